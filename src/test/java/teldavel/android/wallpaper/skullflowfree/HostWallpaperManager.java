/*
 * Robolectric shadow of WallpaperManager that stands in for the device's wallpaper store.
 * setBitmap keeps the bitmap in a static field, getDrawable wraps it, and the resetter clears it
 * between tests.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's wallpaper manager as the host plays it: it keeps the bitmap that the host sets and
 * hands it back as the current wallpaper.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperManager {
    /**
     * The field is static, so every manager instance shares one wallpaper until reset.
     */
    private static Bitmap sWallpaper;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        sWallpaper = bitmap;
    }

    @Implementation
    protected Drawable getDrawable() {
        // A new drawable is created on each call, wrapping whatever was last set, or null if
        // nothing was.
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), sWallpaper);
    }

    @Resetter
    public static void reset() {
        sWallpaper = null;
    }
}
