package com.idcdltchtrcvrsadp;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import unnamed.DeletedDbHelper;
import unnamed.NotificationItem;
import unnamed.NotificationRepository;

/**
 * The app's Application: it owns the one DeletedDbHelper, and getInstance() reaches it from the
 * moment the app starts.
 */
public class ChatController extends Application {
    private static ChatController instance;
    private DeletedDbHelper dbHelper;

    public static ChatController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new DeletedDbHelper(this);
        instance = this;
    }

    public SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    /** Removes every stored row of the item's chat. */
    public void deleteNotification(NotificationItem item) {
        NotificationRepository.deleteByJsonData(item.logicId);
    }

    public void clearAll() {
        NotificationRepository.clearDeleted();
    }
}
