/*
 * Opens DeletedDB.db at schema version 1 and, on first creation, makes the DeletedDB table, one
 * row per captured notification with its ids, package, time, text fields, LED and vibration
 * settings, and JSON data.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DeletedDbHelper extends SQLiteOpenHelper {
    public DeletedDbHelper(Context context) {
        super(context, "DeletedDB.db", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            // The transaction commits only when execSQL succeeds; an error is swallowed and leaves
            // no table.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS DeletedDB (_id INTEGER PRIMARY KEY AUTOINCREMENT,logicId TEXT, notificationId INTEGER, packageName TEXT, postTime TEXT,title TEXT,subText TEXT,content TEXT,iconName TEXT,ledARGB INTEGER,ledOnMS INTEGER,ledOffMS INTEGER,vibrateArray TEXT, jsonData TEXT,jsonContentIntent TEXT);");
            db.setTransactionSuccessful();
        } catch (Exception exception) {
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Nothing happens on upgrade, as the only schema version is 1.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
