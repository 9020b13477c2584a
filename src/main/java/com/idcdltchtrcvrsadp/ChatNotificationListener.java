package com.idcdltchtrcvrsadp;

import android.app.Notification;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import unnamed.NotificationItem;
import unnamed.NotificationRepository;
import unnamed.NotificationUtils;

/** Keeps each notification that is posted with a title and a text as one DeletedDB row. */
public class ChatNotificationListener extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (title == null || text == null) {
            return;
        }
        NotificationItem item = new NotificationItem();
        item.packageName = sbn.getPackageName();
        item.notificationId = sbn.getId();
        item.postTime = sbn.getPostTime();
        item.title = title.toString();
        item.content = text.toString();
        // The tag is the chat key that getByJsonData and the screens use.
        item.logicId = sbn.getTag() == null ? "NOTAG" : sbn.getTag();
        item.summary = NotificationUtils.generateUuid();
        item.cacheFileName = NotificationUtils.generateUuid();
        Icon largeIcon = notification.getLargeIcon();
        Drawable drawable = largeIcon == null ? null : largeIcon.loadDrawable(this);
        if (drawable instanceof BitmapDrawable) {
            NotificationUtils.saveBitmapToFile(item.getCacheFilePath(this), ((BitmapDrawable) drawable).getBitmap());
        }
        if (notification.contentIntent != null) {
            item.intentInfo = NotificationUtils.extractIntentInfo(notification.contentIntent);
        }
        NotificationRepository.insertDeleted(item);
    }
}
