/*
 * Keeps a process-wide map from a string key to weakly held bitmaps, so cached images can still be
 * reclaimed by the garbage collector.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ImageCache {
	private static HashMap<String, WeakReference<Bitmap>> cache = new HashMap<String, WeakReference<Bitmap>>();
	
	public static Bitmap getImage(String url) {
		WeakReference<Bitmap> ref = cache.get(url);
		// Null when the key was never set or its bitmap was collected.
		return ref != null ? ref.get() : null;
	}
	
	public static void setImage(String url, Bitmap image) {
		cache.put(url, new WeakReference<Bitmap>(image));
		
		Const.Log("ImageCache", ""+cache.size());
	}
}
