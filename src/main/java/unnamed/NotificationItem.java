/*
 * Holds one captured notification as public fields, with strings defaulting to empty, postTime to
 * 0 and notificationId to -1. It resolves its cached icon file under the app's cache directory and
 * formats its post time relative to now. Items are equal when their logicId strings match.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import java.io.File;

public class NotificationItem {
    public String title = "";
    public String cacheFileName = "";
    public String content = "";
    public IntentInfo intentInfo;
    public String logicId = "";
    public String packageName = "";
    public long postTime = 0;
    public int notificationId = -1;
    public String summary = "";

    public NotificationItem() {
    }

    public String getIntentInfoJson() {
        // Empty string when there is no IntentInfo.
        return intentInfo == null ? "" : intentInfo.toJson();
    }

    public String getCacheFilePath(@NonNull Context context) {
        // The path joins the app cache directory and cacheFileName with the platform separator.
        return context.getCacheDir().getAbsolutePath() + File.separator + this.cacheFileName;
    }

    public File getCacheFile(@NonNull Context context) {
        File file = new File(getCacheFilePath(context));
        // Returns null when no file is at the path (an empty cacheFileName names the cache
        // directory), which callers use to choose the fallback icon.
        return !file.isFile() ? null : file;
    }

    public Uri getCacheUri(Context context) {
        return Uri.fromFile(new File(getCacheFilePath(context)));
    }

    public CharSequence getRelativeTime() {
        // Resolution is one minute and the output abbreviated, so a post three minutes old reads
        // as about "3 min. ago".
        return DateUtils.getRelativeTimeSpanString(this.postTime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
    }

    public String toString() {
        return this.logicId;
    }

    public boolean equals(Object obj) {
        // Non-items fall back to identity equality.
        return obj instanceof NotificationItem ? ((NotificationItem) obj).logicId.equals(this.logicId) : super.equals(obj);
    }
}
