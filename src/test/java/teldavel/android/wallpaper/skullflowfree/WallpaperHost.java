/*
 * Plays the wallpaper framework's part for a FlareLiveWallPaper engine. The constructor sets a
 * solid device wallpaper, creates the service and its engine, and attaches an engine wrapper built
 * without a constructor. start then sends the callbacks in the framework's order, and the touch
 * helpers feed MotionEvents stamped from a private clock. The class is also the engine's
 * SurfaceHolder. Every lockCanvas wraps the shared bitmap, and every unlockCanvasAndPost counts a
 * frame under mFrameLock and wakes awaitFrames. That hand-off is how the test thread keeps step
 * with the drawing thread.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * The wallpaper framework's side of a run, shared by the tests and the runner: it sets the
 * device's wallpaper, starts the service, attaches its engine, hands it a surface backed by a
 * bitmap of the display's size, and delivers what the framework delivers (visibility, touches,
 * home-screen slides, the end).
 */
public class WallpaperHost implements SurfaceHolder {
    public final Context context = RuntimeEnvironment.getApplication();
    public final FlareLiveWallPaper.WallpaperEngine engine;
    public final Bitmap surface;
    /**
     * Guards mFrames and mFrame, which the drawing thread writes and the test thread reads.
     */
    private final Object mFrameLock = new Object();
    /**
     * Total frames posted since construction; only ever grows.
     */
    private int mFrames;
    /**
     * Canvas of the most recent post.
     */
    private Canvas mFrame;
    /**
     * Event clock in milliseconds, advanced by every synthetic event so event times keep
     * increasing.
     */
    private long mTime = 1000;

    public WallpaperHost() throws Exception {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid rgb(40, 90, 160) device wallpaper, so tests can recognise it when the engine
        // draws it as a background.
        Bitmap device = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        device.eraseColor(Color.rgb(40, 90, 160));
        WallpaperManager.getInstance(context).setBitmap(device);

        FlareLiveWallPaper service = Robolectric.setupService(FlareLiveWallPaper.class);
        engine = (FlareLiveWallPaper.WallpaperEngine) service.onCreateEngine();
        // allocateInstance creates the wrapper without running its constructor; only mIsPreview is
        // set on it, so the engine is not treated as a preview.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe,
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        ReflectionHelpers.setField(wrapper, "mIsPreview", false);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
    }

    /** Creates the surface and shows the wallpaper, as the framework does when it is set. */
    public WallpaperHost start() {
        // Same order as the framework: create, surface created, surface sized, then visible.
        engine.onCreate(this);
        engine.onSurfaceCreated(this);
        // The size reported is the bitmap's, which matches the display metrics.
        engine.onSurfaceChanged(this, PixelFormat.RGBA_8888, surface.getWidth(), surface.getHeight());
        engine.onVisibilityChanged(true);
        return this;
    }

    public void stop() {
        engine.onSurfaceDestroyed(this);
        engine.onDestroy();
    }

    /** Waits for the next frames that LivePaint posts and returns the last one. */
    public Canvas awaitFrames(int count) throws InterruptedException {
        synchronized (mFrameLock) {
            // The target is counted from the current total, so only later posts count: with
            // mFrames at 7 and count 2, the wait lasts until the ninth post.
            int target = mFrames + count;
            // Five-second deadline; the loop re-checks every 100 ms in case a notify is missed.
            long end = System.currentTimeMillis() + 5000;
            while (mFrames < target && System.currentTimeMillis() < end) {
                // wait releases mFrameLock, letting unlockCanvasAndPost on the drawing thread take
                // it and increment.
                mFrameLock.wait(100);
            }
            if (mFrames < target) {
                throw new AssertionError("no frame posted");
            }
            // Under LEGACY graphics this canvas carries that frame's draw history, which the tests
            // read through its shadow.
            return mFrame;
        }
    }

    public int frameCount() {
        synchronized (mFrameLock) {
            return mFrames;
        }
    }

    public void touch(int action, float x, float y) {
        // A DOWN jumps 1000 ms, so it lies far from any earlier tap; other actions advance 20 ms.
        mTime += action == MotionEvent.ACTION_DOWN ? 1000 : 20;
        engine.onTouchEvent(MotionEvent.obtain(mTime, mTime, action, x, y, 0));
    }

    /** Two taps 60 ms apart; the finger stays down after the second, for a drag. */
    public void doubleTapAndHold(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Up 60 ms after the first down, then the second down 60 ms later; no final UP, so a
        // following MOVE drags.
        mTime += 60;
        engine.onTouchEvent(MotionEvent.obtain(mTime, mTime, MotionEvent.ACTION_UP, x, y, 0));
        mTime += 60;
        engine.onTouchEvent(MotionEvent.obtain(mTime, mTime, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** A second finger goes down, both spread to the given distance apart, then both lift. */
    public void pinch(float x, float y, float startGap, float endGap) {
        // Pointer index 1 is packed into the action bits, marking the second finger as the one
        // going down.
        pointers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, startGap);
        pointers(MotionEvent.ACTION_MOVE, x, y, endGap);
        pointers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, endGap);
        // The first finger lifts last, with a plain UP at the start point.
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void pointers(int action, float x, float y, float gap) {
        mTime += 20;
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
        // Ids 0 and 1 tell the two pointers apart; the first keeps the default id.
        props[1].id = 1;
        coords[0].x = x;
        coords[0].y = y;
        // Second finger sits gap pixels to the right on the same row, so gap is the finger
        // distance.
        coords[1].x = x + gap;
        coords[1].y = y;
        // Two pointers with meta and button state 0, precision 1, device 0, edge flags 0, source 0
        // and flags 0.
        engine.onTouchEvent(MotionEvent.obtain(mTime, mTime, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    // SurfaceHolder: a surface backed by the bitmap.

    @Override
    public Canvas lockCanvas() {
        // A fresh Canvas on each lock over the same bitmap: pixels persist across frames, while
        // each canvas's draw history covers one frame only.
        return new Canvas(surface);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        // The dirty rectangle is ignored; the whole bitmap is always drawable.
        return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        // Counting and storing under the lock keeps mFrames and mFrame consistent for awaitFrames;
        // notifyAll wakes every waiter.
        synchronized (mFrameLock) {
            mFrames++;
            mFrame = canvas;
            mFrameLock.notifyAll();
        }
    }

    @Override
    public Rect getSurfaceFrame() {
        return new Rect(0, 0, surface.getWidth(), surface.getHeight());
    }

    @Override
    public Surface getSurface() {
        // No Surface object exists; drawing goes only through lockCanvas.
        return null;
    }

    @Override
    public boolean isCreating() {
        // start and stop call the engine's surface callbacks directly, so no creation is ever
        // reported as in progress.
        return false;
    }

    /**
     * Callbacks are not kept; start and stop call the engine themselves.
     */
    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }
}
