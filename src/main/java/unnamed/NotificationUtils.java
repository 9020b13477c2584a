/*
 * Notification helpers. One checks whether this app is among the enabled notification listeners.
 * Another rebuilds a stored notification's intent from IntentInfo and starts it, falling back to
 * the posting app's launcher intent. extractIntentInfo reads a PendingIntent's wrapped intent into
 * IntentInfo through reflection. The rest save a bitmap as PNG, delete a file by path and make
 * compact random ids.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

public class NotificationUtils {
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    public static boolean isNotificationListenerEnabled(@NonNull Context context) {
        boolean result = false;
        String packageName = context.getPackageName();
        // The secure setting holds flattened component names separated by colons.
        String flat = Settings.Secure.getString(context.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            String[] names = flat.split(":");
            for (String name : names) {
                ComponentName cn = ComponentName.unflattenFromString(name);
                // Matches on package only, so any listener service of this app counts.
                if (cn != null && TextUtils.equals(packageName, cn.getPackageName())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    @NonNull
    public String getShareUrl(@NonNull Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                // The delete result is ignored, and so is any exception.
                new File(path).delete();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Opens what the stored notification would have opened, rebuilt from its IntentInfo. When that
     * names no component and no action, or cannot be started, the posting app is launched instead.
     * Throws when neither can be started.
     */
    public static void handleNotification(@NonNull Context context, @NonNull NotificationItem notificationItem) {
        // A missing IntentInfo is replaced by a new one, so the field reads below never touch
        // null.
        IntentInfo info = notificationItem.intentInfo == null ? new IntentInfo() : notificationItem.intentInfo;
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(info.action)) {
            intent.setAction(info.action);
        }
        // Data and type are set in one call because setData alone clears the type and setType
        // alone clears the data.
        intent.setDataAndType(TextUtils.isEmpty(info.dataString) ? null : Uri.parse(info.dataString),
                TextUtils.isEmpty(info.type) ? null : info.type);
        if (info.categoryList != null) {
            for (String category : info.categoryList) {
                intent.addCategory(category);
            }
        }
        // The component is set only when both the package and class names are known.
        if (!TextUtils.isEmpty(info.packageName) && !TextUtils.isEmpty(info.className)) {
            intent.setClassName(info.packageName, info.className);
        }
        // Only an intent with an explicit component or an action is tried; a failure to start it
        // falls through to the launcher intent.
        if (intent.getComponent() != null || intent.getAction() != null) {
            try {
                // NEW_TASK is added because the context may not be an activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (Exception e) {
            }
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(notificationItem.packageName);
        if (launch == null) {
            // Thrown when the posting app has no launcher intent, e.g. because it is no longer
            // installed.
            throw new ActivityNotFoundException("Nothing to open for " + notificationItem.packageName);
        }
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    public static String generateUuid() {
        // 32 hex characters, with the four hyphens of the standard form removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    // reads the wrapped Intent of a PendingIntent through its hidden getIntent() method
    @NonNull
    public static IntentInfo extractIntentInfo(@NonNull PendingIntent pendingIntent) {
        IntentInfo intentInfo = new IntentInfo();
        try {
            // Looked up on the PendingIntent's runtime class; any failure is caught below,
            // returning whatever fields were set so far.
            Method getIntent = pendingIntent.getClass().getDeclaredMethod("getIntent");
            getIntent.setAccessible(true);
            Intent intent = (Intent) getIntent.invoke(pendingIntent);
            intentInfo.action = intent.getAction();
            intentInfo.type = intent.getType();
            intentInfo.dataString = intent.getDataString();
            intentInfo.scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            if (categories != null) {
                // Categories are copied only when present, otherwise categoryList is left as is.
                intentInfo.categoryList = new ArrayList<>();
                for (String category : categories) {
                    intentInfo.categoryList.add(category);
                }
            }
            ComponentName component = intent.getComponent();
            // Class and package names are filled only for an explicit component.
            if (component != null) {
                intentInfo.className = component.getClassName();
                intentInfo.packageName = component.getPackageName();
            }
        } catch (Exception e) {
        }
        return intentInfo;
    }

    public static File saveBitmapToFile(@NonNull String path, @NonNull Bitmap bitmap) {
        File file;
        try {

            file = new File(path);
            // getParentFile is null for a bare file name, which is written to the working folder.
            if (file.getParentFile() != null && !file.getParentFile().exists()) {

                // Missing parent folders are created first; the mkdirs result is not checked.
                file.getParentFile().mkdirs();

            }

            // The stream is closed before the method returns.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so quality 100 has no effect; the compress result is not
                // checked.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;

        } catch (IOException e) {

            e.printStackTrace();

            // Null signals that the file could not be opened or written.
            return null;

        }
    }
}
