/*
 * Reads and writes NotificationItem rows in the DeletedDB table through ChatController's readable
 * and writable databases. getContentValues and getNewNotification are the two halves of one
 * mapping, so a column and its field must change together: the column named logicId holds the
 * item's summary, and the column named jsonData holds the item's logicId. List queries return the
 * newest items first, either by ORDER BY or by sorting with mComp, and getByJsonData merges in
 * rows that share a title.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.idcdltchtrcvrsadp.ChatController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class NotificationRepository {

    /**
     * Orders by postTime alone; getByJsonData uses it after merging the results of two queries.
     */
    private static Comparator<NotificationItem> mComp = new Comparator<NotificationItem>() {
        @Override
        public int compare(NotificationItem item1, NotificationItem item2) {
            return compareByPostTime(item1, item2);
        }

        public int compareByPostTime(NotificationItem item1, NotificationItem item2) {
            // Newest first. For example, postTime 200 sorts before 100; equal times give 0.
            return Long.compare(item2.postTime, item1.postTime);
        }
    };

    @NonNull
    private static NotificationItem getNewNotification(Cursor cursor) {
        // The cursor must already sit on a row, and columns are looked up by name.
        // jsonContentIntent goes through IntentInfo.parse, so an empty or malformed value gives an
        // IntentInfo of empty strings, never null.
        NotificationItem item = new NotificationItem();
        item.summary = cursor.getString(cursor.getColumnIndex("logicId"));
        item.notificationId = cursor.getInt(cursor.getColumnIndex("notificationId"));
        item.packageName = cursor.getString(cursor.getColumnIndex("packageName"));
        item.postTime = cursor.getLong(cursor.getColumnIndex("postTime"));
        item.title = cursor.getString(cursor.getColumnIndex("title"));
        item.content = cursor.getString(cursor.getColumnIndex("content"));
        item.cacheFileName = cursor.getString(cursor.getColumnIndex("iconName"));
        item.logicId = cursor.getString(cursor.getColumnIndex("jsonData"));
        item.intentInfo = IntentInfo.parse(cursor.getString(cursor.getColumnIndex("jsonContentIntent")));
        return item;
    }

    @Nullable
    public static NotificationItem findDeleted(String id) {
        // Matches the id against the logicId column, which is the item's summary. Only the first
        // matching row is read; with no match the result is null.
        SQLiteDatabase db = ChatController.getInstance().getReadableDb();
        Cursor cursor = db.query("DeletedDB", null, "logicId = ?", new String[]{id}, null, null, null);
        NotificationItem item = null;
        if (cursor.moveToNext()) {
            item = getNewNotification(cursor);
        }
        cursor.close();
        return item;
    }

    public static void clearDeleted() {
        SQLiteDatabase db = ChatController.getInstance().getWritableDb();
        // Deletes every row of the table.
        db.delete("DeletedDB", null, null);
    }

    public static void insertDeleted(NotificationItem item) {
        SQLiteDatabase db = ChatController.getInstance().getWritableDb();
        db.insert("DeletedDB", null, getContentValues(item));
    }

    public static void updateDeleted(NotificationItem item) {
        SQLiteDatabase db = ChatController.getInstance().getWritableDb();
        // Finds rows by the logicId column against item.summary, the same key that findDeleted
        // uses; every matching row is overwritten.
        db.update("DeletedDB", getContentValues(item), "logicId = ?", new String[]{item.summary});
    }

    public static void deleteByJsonData(String id) {
        SQLiteDatabase db = ChatController.getInstance().getWritableDb();
        // Removes every row whose jsonData column equals id, the same key that getByJsonData reads
        // by.
        db.delete("DeletedDB", "jsonData = ?", new String[]{id});
    }

    private static ContentValues getContentValues(NotificationItem item) {
        ContentValues values = new ContentValues();
        values.put("logicId", item.summary);
        values.put("notificationId", item.notificationId);
        values.put("packageName", item.packageName);
        values.put("postTime", item.postTime);
        values.put("title", item.title);
        values.put("content", item.content);
        values.put("iconName", item.cacheFileName);
        values.put("jsonData", item.logicId);
        // Stored as JSON text and read back through IntentInfo.parse in getNewNotification.
        values.put("jsonContentIntent", item.getIntentInfoJson());
        return values;
    }

    @NonNull
    public static ArrayList<NotificationItem> getAllByPostTime() {
        ArrayList<NotificationItem> list = new ArrayList<>();
        SQLiteDatabase db = ChatController.getInstance().getReadableDb();
        // ORDER BY postTime DESC already gives the newest first, so no sort is needed here.
        Cursor cursor = db.query("DeletedDB", null, null, null, null, null, "postTime DESC");
        while (cursor.moveToNext()) {
            list.add(getNewNotification(cursor));
        }
        cursor.close();
        return list;
    }

    @NonNull
    public static ArrayList<NotificationItem> getAllByTitle() {
        ArrayList<NotificationItem> list = new ArrayList<>();
        SQLiteDatabase db = ChatController.getInstance().getReadableDb();
        // GROUP BY title gives one row per distinct title. SQLite picks which row of each group
        // supplies the other columns, and the groups are then ordered by that row's postTime,
        // newest first.
        Cursor cursor = db.query("DeletedDB", null, null, null, "title", null, "postTime DESC");
        while (cursor.moveToNext()) {
            list.add(getNewNotification(cursor));
        }
        cursor.close();
        return list;
    }

    public static ArrayList<NotificationItem> getNoTagByTitle(String title) {
        ArrayList<NotificationItem> list = new ArrayList<>();
        SQLiteDatabase db = ChatController.getInstance().getReadableDb();
        // Reads every row with exactly this title and keeps only those whose logicId field, read
        // from the jsonData column, is "NOTAG".
        Cursor cursor = db.query("DeletedDB", null, "title=?", new String[]{title}, null, null, null);
        while (cursor.moveToNext()) {
            NotificationItem item = getNewNotification(cursor);
            if (item.logicId.equals("NOTAG")) {
                list.add(item);
            }
        }
        cursor.close();
        return list;
    }

    public static ArrayList<NotificationItem> getByJsonData(String id) {
        ArrayList<NotificationItem> list = new ArrayList<>();
        SQLiteDatabase db = ChatController.getInstance().getReadableDb();
        Cursor cursor = db.query("DeletedDB", null, "jsonData = ?", new String[]{id}, null, null, null);
        while (cursor.moveToNext()) {
            list.add(getNewNotification(cursor));
        }
        cursor.close();

        // The title comes from the first matching row. Rows with that title whose logicId is
        // "NOTAG" are appended, unless the id is "NOTAG" and the query already gave them.
        if (list.size() > 0 && !id.equals("NOTAG")) {
            // The first query matched jsonData = id, and id here is not "NOTAG", so the appended
            // rows cannot repeat any row already in the list.
            ArrayList<NotificationItem> noTagItems = getNoTagByTitle(list.get(0).title);
            if (noTagItems.size() > 0) {
                list.addAll(noTagItems);
            }
        }
        // Both sets are sorted together, newest first; for example, postTimes 100, 300 and 200 end
        // up as 300, 200, 100.
        Collections.sort(list, mComp);
        return list;
    }
}
