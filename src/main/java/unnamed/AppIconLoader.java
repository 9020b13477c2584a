/*
 * Loads app and activity icons into ImageViews off the main thread. displayImage records which
 * package-and-class key each view now wants. It then shows a cached bitmap at once, or shows the
 * stub drawable while a pool task fetches and scales the icon. The task caches the result and
 * posts a display task to the main looper. Both tasks check the view's current key again before
 * loading and before showing, so a recycled row does not get an icon meant for an earlier binding.
 * getInstance returns null until initialize has run, while the static icon helpers need no
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.idcdltchtrcvrsadp.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppIconLoader {
    private static AppIconLoader _instance;
    /**
     * Target edge in pixels for getIconBitmap, set by the constructor to 32 density-independent
     * pixels, e.g. 64 on a density of 2.0. It is static, so every getIconBitmap call uses the
     * value from the constructor, or 60 before one has run.
     */
    private static int iconSize = 60;
    /**
     * Maps each view to the key it last asked for, and is read by pool threads, hence the
     * synchronized wrapper; weak keys let released views be collected.
     */
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<>());
    private ExecutorService executorService;
    /**
     * Bound to the main looper so display tasks touch views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private MemoryCache memoryCache = new MemoryCache();
    private PackageManager manager;
    private final int stub_id;


    private AppIconLoader(Context context, int stubId) {
        iconSize = (int) (32 * context.getResources().getDisplayMetrics().density);
        this.manager = context.getPackageManager();
        this.stub_id = stubId;
        // Up to 20 icon loads run at once, and further tasks queue.
        this.executorService = Executors.newFixedThreadPool(20);
    }

    public static AppIconLoader getInstance() {
        return _instance;
    }

    /**
     * Only the first call builds the loader; later calls, even from another activity, keep the
     * first stub and size.
     */
    public static void initialize(Activity activity) {
        if (_instance == null) {
            _instance = new AppIconLoader(activity, R.drawable.icon);
        }
    }

    public void displayImage(String packageName, String className, ImageView imageView) {
        // Key is the package name joined directly to the class name; it is stored before the cache
        // lookup so any task still pending for this view's earlier key sees the view as reused.
        this.imageViews.put(imageView, packageName + className);
        Bitmap bitmap = this.memoryCache.getBitmap(packageName + className);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            queuePhoto(packageName, className, imageView);
            // The stub stays until a display task for this same key replaces it.
            imageView.setImageResource(this.stub_id);
        }
    }

    /**
     * Returns null when the package is not installed or its icon is a nine-patch. Any other
     * non-bitmap drawable is drawn at its intrinsic size, with an opaque RGB_565 config when
     * getOpacity is PixelFormat.OPAQUE.
     */
    public static Bitmap getAppIconBitmap(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Drawable icon = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
            if (icon instanceof NinePatchDrawable) {
                return null;
            }
            if (icon instanceof BitmapDrawable) {
                return ((BitmapDrawable) icon).getBitmap();
            }
            Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), icon.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, since a drawable draws into its bounds rectangle.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            icon.draw(canvas);
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void queuePhoto(String packageName, String className, ImageView imageView) {
        this.executorService.submit(new PhotoLoadTask(new PhotoToLoad(packageName, className, imageView)));
    }

    public static Bitmap getIconBitmap(PackageManager packageManager, String packageName, String className) {
        return getScaledIconBitmap(packageManager, packageName, className, iconSize);
    }

    public static Bitmap getScaledIconBitmap(PackageManager packageManager, String packageName, String className, int size) {
        Drawable drawable;
        // An empty class name, as DeletedChatsAdapter passes, skips the activity lookup and goes
        // straight to the application icon.
        if (className == null || className.isEmpty()) {
            drawable = null;
        } else {
            try {
                drawable = packageManager.getActivityIcon(new ComponentName(packageName, className));
            } catch (Exception e) {
                drawable = null;
            }
        }
        if (drawable == null) {
            try {
                drawable = packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager);
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        // Null only when both the activity and application lookups gave nothing.
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Re-encoded to PNG bytes so BitmapFactory can decode them again with a sample size;
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            byte[] png = byteArrayOutputStream.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            int sampleSize = 1;
            BitmapFactory.decodeStream(new ByteArrayInputStream(png), null, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // halve the sample size until the icon would fall below the requested size
            while (width / 2 >= size && height / 2 >= size) {
                // Example with size 64: a 192x192 icon halves to 96x96 with sample 2, then stops
                // because 48 is below 64, so it decodes at 96x96, never below the requested size.
                width /= 2;
                height /= 2;
                sampleSize *= 2;
            }
            // A fresh Options object leaves inJustDecodeBounds false, so this pass decodes pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeStream(new ByteArrayInputStream(png), null, options);
        }
        // Non-bitmap drawables such as vectors and adaptive icons are drawn stretched into an
        // exact size-by-size square.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * True when the view is now bound to another key, or has no entry at all.
     */
    private boolean imageViewReused(PhotoToLoad photoToLoad) {
        String key = this.imageViews.get(photoToLoad.imageView);
        return key == null || !key.equals(photoToLoad.packageName + photoToLoad.className);
    }

    class PhotoLoadTask implements Runnable {
        PhotoToLoad photoToLoad;

        PhotoLoadTask(PhotoToLoad photoToLoad) {
            this.photoToLoad = photoToLoad;
        }

        public void run() {
            // Skips the load entirely when the view has already moved on to another key.
            if (!AppIconLoader.this.imageViewReused(this.photoToLoad)) {
                Bitmap iconBitmap = AppIconLoader.getIconBitmap(AppIconLoader.this.manager, this.photoToLoad.packageName, this.photoToLoad.className);
                // Cached before the second check, so the result serves later requests even if this
                // view no longer wants it.
                AppIconLoader.this.memoryCache.putBitmap(this.photoToLoad.packageName + this.photoToLoad.className, iconBitmap);
                if (!AppIconLoader.this.imageViewReused(this.photoToLoad)) {
                    // Checked again because getIconBitmap can take long enough for the row to be
                    // rebound.
                    AppIconLoader.this.mHandler.post(new BitmapDisplayTask(iconBitmap, this.photoToLoad));
                }
            }
        }
    }

    /**
     * One request, holding the package, class and target view.
     */
    static class PhotoToLoad {
        String className;
        public ImageView imageView;
        String packageName;

        public PhotoToLoad(String packageName, String className, ImageView imageView) {
            this.packageName = packageName;
            this.className = className;
            this.imageView = imageView;
        }
    }

    static class MemoryCache {
        /**
         * Third constructor argument true orders entries by access rather than insertion; 50 is
         * the initial capacity and 1.5 the load factor.
         */
        private Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<>(50, 1.5f, true));

        public Bitmap getBitmap(String key) {
            Bitmap bitmap = null;
            try {
                if (this.cache.containsKey(key)) {
                    bitmap = this.cache.get(key);
                }
            } catch (NullPointerException e) {
            }
            return bitmap;
        }

        void putBitmap(String key, Bitmap bitmap) {
            try {
                // The first value stored for a key is kept, and later puts for that key are
                // ignored.
                if (!this.cache.containsKey(key)) {
                    this.cache.put(key, bitmap);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    class BitmapDisplayTask implements Runnable {
        Bitmap bitmap;
        PhotoToLoad photoToLoad;

        BitmapDisplayTask(Bitmap bitmap, PhotoToLoad photoToLoad) {
            this.bitmap = bitmap;
            this.photoToLoad = photoToLoad;
        }

        public void run() {
            // Checked once more on the main thread, since the view may have been rebound between
            // posting and running.
            if (AppIconLoader.this.imageViewReused(this.photoToLoad)) {
                return;
            }
            if (this.bitmap != null) {
                this.photoToLoad.imageView.setImageBitmap(this.bitmap);
            } else {
                // A null result, from both lookups failing, shows the stub drawable.
                this.photoToLoad.imageView.setImageResource(AppIconLoader.this.stub_id);
            }
        }
    }
}
