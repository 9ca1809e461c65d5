package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * For the tests only: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which
 * the API 35 android-all jar lacks. Without it WallpaperManager.getInstance fails.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return null;
    }
}
