/*
 * Renders the live wallpaper end to end and saves PNG snapshots of it. A WallpaperHost starts the
 * engine on a bitmap surface. The run then waits, touches, double-taps and drags, and saves the
 * surface after each stage. It stops the host before building the settings activity and drawing
 * its decor view into a separate bitmap. Each save waits for two more posted frames, so every PNG
 * shows drawing done after the step before it.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the wallpaper in its host as the framework would, lets it draw, delivers a touch and a
 * double tap, and writes the frames it posted to target/wallpaper/*.png; then does the same for
 * the settings screen. Not part of the test suite: mvn test -Dtest=StartWallpaper. NATIVE graphics
 * draw real pixels, which the pinned native runtime offers on Linux x86_64 only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWallpaper {
    /**
     * Relative path, so the PNGs land under the working directory the run starts in.
     */
    private final File mOut = new File("target/wallpaper");

    @Test
    public void run() throws Exception {
        mOut.mkdirs();
        // Clears wallpaper state before the host's constructor sets the device wallpaper.
        HostWallpaperManager.reset();
        WallpaperHost host = new WallpaperHost().start();
        int width = host.surface.getWidth();
        int height = host.surface.getHeight();
        save(host, "1-started");
        // Three seconds of animation, so the second snapshot differs from the first frame.
        Thread.sleep(3000);
        save(host, "2-running");
        host.touch(MotionEvent.ACTION_DOWN, width / 2f, height * 0.6f);
        host.touch(MotionEvent.ACTION_MOVE, width / 2f + 40, height * 0.65f);
        host.touch(MotionEvent.ACTION_UP, width / 2f + 40, height * 0.65f);
        save(host, "3-touched");
        // The digital clock stands at a third of the short side across and half down.
        host.doubleTapAndHold(width / 3f, width / 2f);
        // Drag the held clock by (50, 120); the up that follows ends the drag.
        host.touch(MotionEvent.ACTION_MOVE, width / 3f + 50, width / 2f + 120);
        host.touch(MotionEvent.ACTION_UP, width / 3f + 50, width / 2f + 120);
        save(host, "4-clock-moved");
        // Ends the engine and its drawing thread before the settings screen is built.
        host.stop();

        Activity settings = Robolectric.buildActivity(WallpaperSettings.class).setup().get();
        View screen = settings.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        write(picture, "settings");
    }

    private void save(WallpaperHost host, String name) throws Exception {
        // The first frame counted may already have been under way before the step, so a second one
        // is awaited.
        host.awaitFrames(2);
        write(host.surface, name);
    }

    private void write(Bitmap bitmap, String name) throws Exception {
        File file = new File(mOut, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints the path so a manual run shows where each image went.
        System.out.println("wrote " + file);
    }
}
