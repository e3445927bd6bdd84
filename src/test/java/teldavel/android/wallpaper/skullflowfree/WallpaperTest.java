/*
 * Checks the wallpaper's behaviour through WallpaperHost under Robolectric's default LEGACY
 * graphics, where each posted Canvas records draw calls instead of pixels. Each test writes
 * preferences, starts a host and waits for frames. It then reads texts, circles, lines, paths and
 * the description back from the shadow canvas. Preferences changed mid-test check that later
 * frames pick up the new values. setUp resets shared state and turns off automatic and dot
 * effects, so a frame holds only what the test starts. tearDown stops the host so its drawing
 * thread ends before the next test.
 */
package teldavel.android.wallpaper.skullflowfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The wallpaper's jobs, run through the engine as the framework drives it (LEGACY graphics). */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    private SharedPreferences mPrefs;
    private WallpaperHost mHost;

    @Before
    public void setUp() throws Exception {
        HostWallpaperManager.reset();
        // A static field, so without this it would keep whatever an earlier test in the same JVM
        // left.
        Const.INIT_STATE = false;
        mPrefs = mContext.getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // Effects only where a test starts them; normal skulls draw two circles at their centre.
        mPrefs.edit().putBoolean("key_autoeffect", false).putBoolean("key_option_effect_dots", false).commit();
    }

    @After
    public void tearDown() {
        // Null when a test never started a host.
        if (mHost != null) {
            mHost.stop();
        }
    }

    private void start() throws Exception {
        mHost = new WallpaperHost().start();
    }

    private ShadowLegacyCanvas frame() throws InterruptedException {
        // Two frames, so the canvas returned was drawn wholly after the previous step.
        return Shadow.extract(mHost.awaitFrames(2));
    }

    private static List<ShadowCanvas.TextHistoryEvent> texts(ShadowLegacyCanvas canvas) {
        List<ShadowCanvas.TextHistoryEvent> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.add(canvas.getDrawnTextEvent(i));
        }
        return texts;
    }

    /**
     * First text matching exactly, or null when the frame did not draw it.
     */
    private static ShadowCanvas.TextHistoryEvent text(ShadowLegacyCanvas canvas, String text) {
        for (ShadowCanvas.TextHistoryEvent event : texts(canvas)) {
            if (event.text.equals(text)) {
                return event;
            }
        }
        return null;
    }

    private static List<ShadowCanvas.CirclePaintHistoryEvent> circles(ShadowLegacyCanvas canvas) {
        List<ShadowCanvas.CirclePaintHistoryEvent> circles = new ArrayList<>();
        for (int i = 0; i < canvas.getCirclePaintHistoryCount(); i++) {
            circles.add(canvas.getDrawnCircle(i));
        }
        return circles;
    }

    private static String fontOf(Paint paint) {
        // The family name the legacy typeface shadow records, which here is the font's asset path.
        return ((ShadowLegacyTypeface) Shadow.extract(paint.getTypeface())).getFontDescription().getFamilyName();
    }

    private static String now(String format) {
        return DateFormat.format(format, Calendar.getInstance()).toString();
    }

    /** The clock or date text in this format, drawn this minute or the one before. */
    private static ShadowCanvas.TextHistoryEvent shown(ShadowLegacyCanvas canvas, String format) {
        ShadowCanvas.TextHistoryEvent event = text(canvas, now(format));
        // Falls back to the previous minute in case the minute turned between drawing and
        // checking, e.g. drawn at 10:59:59 and checked at 11:00:00.
        return event != null ? event : text(canvas, DateFormat.format(format, System.currentTimeMillis() - 60000).toString());
    }

    @Test
    public void drawsBackgroundEffectsSymbolClockDateInOrder() throws Exception {
        start();
        // One touch starts one effect, which setUp limits to two circles.
        mHost.touch(MotionEvent.ACTION_DOWN, 60, 60);
        // Taken before the frame so the clock text may match either this minute or the next.
        String before = now("HH:mm");
        ShadowLegacyCanvas canvas = frame();
        List<ShadowCanvas.TextHistoryEvent> texts = texts(canvas);
        // Texts in draw order: the two symbol words, then the clock, then the date.
        assertEquals(4, texts.size());
        assertEquals("I", texts.get(0).text);
        assertEquals("YOU", texts.get(1).text);
        assertTrue(texts.get(2).text.equals(before) || texts.get(2).text.equals(now("HH:mm")));
        assertEquals(now("yyyy/MM/dd"), texts.get(3).text);
        // -16777216 is 0xFF000000, opaque black, so the first call on the 320 x 470 surface is the
        // background fill.
        assertTrue(canvas.getDescription().startsWith("Bitmap (320 x 470)draw color -16777216"));
        assertEquals(2, circles(canvas).size());
    }

    @Test
    public void touchStartsEffectsAtTheFingerThatFallFadeAndEnd() throws Exception {
        // The circle size preference is expected to become the radius.
        mPrefs.edit().putString("key_circlesizelist", "30").commit();
        start();
        mHost.touch(MotionEvent.ACTION_DOWN, 100, 400);
        List<ShadowCanvas.CirclePaintHistoryEvent> first = circles(frame());
        assertEquals(2, first.size());
        assertEquals(100, first.get(1).centerX, 0.01);
        // The y tolerance of 30 allows for the fall between the touch and the frame.
        assertEquals(400, first.get(1).centerY, 30);
        assertEquals(30, first.get(1).radius, 0.01);
        List<ShadowCanvas.CirclePaintHistoryEvent> next = circles(frame());
        // Larger y is lower on screen, so the effect is falling.
        assertTrue(next.get(1).centerY > first.get(1).centerY);
        int frames = 0;
        // Fails if the effect still draws after 39 more frames; it must fade and end before then.
        while (!circles(frame()).isEmpty()) {
            assertTrue(++frames < 40);
        }
    }

    @Test
    public void messageEffectsDrawInTheChosenFont() {
        // No engine needed: the effect draws directly onto a bare Canvas.
        TouchEffect message = new TouchEffect(mContext);
        message.setFont("1");
        Paint paint = new Paint();
        message.drawMessage(new Canvas(), paint);
        assertEquals("font/7barPBd.TTF", fontOf(paint));
    }

    @Test
    public void oneTouchStartsTheChosenNumberOfEffects() throws Exception {
        mPrefs.edit().putString("key_numberofdotslist", "3").commit();
        start();
        mHost.touch(MotionEvent.ACTION_DOWN, 100, 100);
        // Three effects at two circles each gives 6.
        assertEquals(6, circles(frame()).size());
    }

    @Test
    public void aFullPoolReusesItsOldestEffect() throws Exception {
        start();
        // 1 + 179 + 1 = 181 moves, each starting one effect, against 360 circles, i.e. 180
        // effects. The one at x = 10 must be the one replaced by the one at x = 300.
        mHost.touch(MotionEvent.ACTION_MOVE, 10, 100);
        for (int i = 0; i < 179; i++) {
            mHost.touch(MotionEvent.ACTION_MOVE, 200, 100);
        }
        mHost.touch(MotionEvent.ACTION_MOVE, 300, 100);
        List<ShadowCanvas.CirclePaintHistoryEvent> circles = circles(frame());
        assertEquals(360, circles.size());
        boolean oldest = false;
        boolean newest = false;
        for (ShadowCanvas.CirclePaintHistoryEvent circle : circles) {
            oldest |= circle.centerX < 50;
            newest |= circle.centerX > 250;
        }
        assertFalse(oldest);
        assertTrue(newest);
    }

    @Test
    public void blurReachesTheEffects() throws Exception {
        mPrefs.edit().putBoolean("key_effect_blur", true).commit();
        start();
        mHost.touch(MotionEvent.ACTION_DOWN, 100, 100);
        assertTrue(circles(frame()).get(0).paint.getMaskFilter() instanceof BlurMaskFilter);
        mPrefs.edit().putBoolean("key_effect_blur", false).commit();
        mHost.touch(MotionEvent.ACTION_DOWN, 100, 100);
        List<ShadowCanvas.CirclePaintHistoryEvent> circles = circles(frame());
        assertNull(circles.get(circles.size() - 1).paint.getMaskFilter());
    }

    @Test
    public void autoEffectsAppearOnlyWhileSwitchedOnInSeconds0_20_40() throws Exception {
        start();
        // Milliseconds to the next multiple of 20 s, e.g. at 47 s past the minute it is 13 s; the
        // extra 50 ms lands just after the boundary.
        long toNext = 20000 - System.currentTimeMillis() % 20000;
        Thread.sleep(toNext + 50);
        // With auto effects off, nothing appears even at a boundary.
        assertTrue(circles(frame()).isEmpty());
        mPrefs.edit().putBoolean("key_autoeffect", true).putBoolean("key_option_effect_dots", true).commit();
        // Each frame adds one auto effect, and 2 in 7 dot rolls keep no shape: wait for several.
        assertFalse(circles(Shadow.extract(mHost.awaitFrames(8))).isEmpty());
    }

    @Test
    public void tiltSteersNewEffects() throws Exception {
        SensorManager sensors = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer must be registered before start, or the engine has none to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        mPrefs.edit().putBoolean("key_effect_orientation_on", true).commit();
        start();
        // Right side down: effects go right and no longer fall.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] { -9, 0, 0 }).build());
        // A slide to the leftmost page (offset 0) leaves the direction usable.
        mHost.engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -80, 0);
        mHost.engine.onOffsetsChanged(0, 0, 0.25f, 0, 0, 0);
        mHost.touch(MotionEvent.ACTION_DOWN, 100, 100);
        ShadowCanvas.CirclePaintHistoryEvent first = circles(frame()).get(0);
        ShadowCanvas.CirclePaintHistoryEvent next = circles(frame()).get(0);
        // Moves right each frame yet stays inside the 320-pixel width.
        assertTrue(next.centerX > first.centerX && next.centerX < 320);
        // Same y in both frames: with the tilt sideways, effects no longer fall.
        assertEquals(first.centerY, next.centerY, 0.01);
    }

    @Test
    public void backgroundTypesColoursAndSlides() throws Exception {
        // List value "999" is expected to use the custom colour, which must show up as the fill.
        mPrefs.edit().putString("key_backcolorslist", "999").putInt("key_customcolor_background", 0xff123456).commit();
        start();
        assertTrue(frame().getDescription().contains("draw color " + 0xff123456));
        mPrefs.edit().putString("key_background_type", "3").commit();
        // Type 3 is expected to draw the device wallpaper, which WallpaperHost fills with rgb(40,
        // 90, 160), i.e. 0xff285aa0, shifted by xPixels -80.
        mHost.engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, -80, 0);
        assertTrue(frame().getDescription().contains("erased with 0xff285aa0 at (-80,0)"));
        mPrefs.edit().putString("key_background_type", "12").commit();
        // Type 12 is expected to draw a bitmap twice the surface width.
        assertTrue(frame().getDescription().contains("Bitmap (640 x 470)"));
    }

    @Test
    public void digitalClockFormatFontColourShadowAndHiding() throws Exception {
        // Clock format "1" is expected to draw the 12-hour "h:mm a" text.
        mPrefs.edit().putString("key_clock_format", "1").putString("key_digitalclock_font", "1").commit();
        start();
        ShadowCanvas.TextHistoryEvent clock = shown(frame(), "h:mm a");
        assertEquals("font/liqc.ttf", fontOf(clock.paint));
        mPrefs.edit().putString("key_colorlist", "5").putBoolean("key_set_shadowing_on", true).commit();
        mHost.touch(MotionEvent.ACTION_DOWN, 100, 100);
        mHost.touch(MotionEvent.ACTION_UP, 100, 100);
        clock = shown(frame(), "h:mm a");
        // Colour "5" is expected to give a green-dominant clock: green at least 200, red under 55.
        assertTrue(Color.green(clock.paint.getColor()) >= 200 && Color.red(clock.paint.getColor()) < 55);
        assertTrue(shadowOf(clock.paint).getShadowRadius() > 0);
        mPrefs.edit().putBoolean("key_showclock", false).commit();
        // Hidden clock means neither minute's text is drawn.
        assertNull(shown(frame(), "h:mm a"));
    }

    @Test
    public void dateFormatFontAndHiding() throws Exception {
        mPrefs.edit().putString("key_date_format", "2").putString("key_date_font", "3").commit();
        start();
        assertEquals("font/GOSOUL__.TTF", fontOf(shown(frame(), "MM/dd/yyyy").paint));
        mPrefs.edit().putBoolean("key_showdate", false).commit();
        assertNull(shown(frame(), "MM/dd/yyyy"));
    }

    @Test
    public void analogClockHandsPointAtTheTime() throws Exception {
        mPrefs.edit().putBoolean("key_showanalogclock", true).commit();
        start();
        Calendar cal = Calendar.getInstance();
        ShadowLegacyCanvas canvas = frame();
        // Expects 15 lines, with the hour hand at index 12 and the minute hand at 13.
        assertEquals(15, canvas.getLinePaintHistoryCount());
        // 30 degrees per hour plus the minute's share, e.g. 3:30 gives (3 + 0.5) * 30 = 105
        // degrees.
        double hour = (cal.get(Calendar.HOUR) + cal.get(Calendar.MINUTE) / 60.0) * 30;
        double minute = cal.get(Calendar.MINUTE) * 6;
        assertEquals(0, turn(hour, canvas.getDrawnLine(12)), 1);
        // Seven degrees of slack is just over one minute step of 6 degrees.
        assertEquals(0, turn(minute, canvas.getDrawnLine(13)), 7);
        mPrefs.edit().putString("key_analogclock_format", "1").putString("key_analogclock_style", "102").commit();
        canvas = frame();
        // Format "1" with style "102" is expected to draw 2 lines and 13 circles.
        assertEquals(2, canvas.getLinePaintHistoryCount());
        assertEquals(12 + 1, canvas.getCirclePaintHistoryCount());
    }

    /** Degrees from where the hand should point to where it points, -180 to 180. */
    private static double turn(double expected, ShadowCanvas.LinePaintHistoryEvent hand) {
        // atan2(dx, -dy) measures clockwise from twelve o'clock, because canvas y grows downward;
        // a hand pointing right gives 90.
        double degrees = Math.toDegrees(Math.atan2(hand.stopX - hand.startX, hand.startY - hand.stopY));
        // Wraps the difference into -180..180: a hand at 350 against 10 expected gives (340 % 360
        // + 540) % 360 - 180 = -20.
        return ((degrees - expected) % 360 + 540) % 360 - 180;
    }

    @Test
    public void symbolMarkMessageTypeAndSlides() throws Exception {
        start();
        ShadowLegacyCanvas canvas = frame();
        // The default symbol draws one path, and the frame holds four texts.
        assertEquals(1, canvas.getPathPaintHistoryCount());
        assertEquals(4, texts(canvas).size());
        float x = text(canvas, "I").x;
        for (int i = 0; i < 10; i++) {
            // Ten slides with offsets 0.5 to 0.95, xPixels always -80.
            mHost.engine.onOffsetsChanged(0.5f + i * 0.05f, 0, 0.25f, 0, -80, 0);
        }
        // After the slides the "I" text is expected 2.4 px left, i.e. -3 + 0.6.
        assertEquals(x - 3 + 0.6f, text(frame(), "I").x, 0.01);
        mPrefs.edit().putBoolean("key_check_show_symbol_option_msg", true).putString("key_symbol_option_msg", "forever")
                .putString("key_symbol_option_msg_font", "2").putString("key_symbol_type", "1").commit();
        canvas = frame();
        assertEquals("font/Anja Eliane.ttf", fontOf(text(canvas, "forever").paint));
        // Symbol type "1" with a message is expected to draw two circles.
        assertEquals(2, canvas.getCirclePaintHistoryCount());
    }

    @Test
    public void doubleTapDragMovesTheClockAndKeepsIt() throws Exception {
        start();
        frame();
        // A third of the 320-pixel width across and 160 down, where the digital clock is expected.
        float x = 320 / 3f;
        mHost.doubleTapAndHold(x, 160);
        mHost.touch(MotionEvent.ACTION_MOVE, x + 30, 190);
        mHost.touch(MotionEvent.ACTION_UP, x + 30, 190);
        // The drop position is written to preferences as floats.
        assertEquals(x + 30, mPrefs.getFloat("key_background_wallclock_posx", 0), 0.01);
        assertEquals(190, mPrefs.getFloat("key_background_wallclock_posy", 0), 0.01);
        assertEquals(x + 30, shown(frame(), "HH:mm").x, 0.01);
        // The symbol's "I" stays at 107, so only the clock moved.
        assertEquals(107, text(frame(), "I").x, 0.01);
        mHost.stop();
        // A new host must read the saved position back.
        start();
        assertEquals(x + 30, shown(frame(), "HH:mm").x, 0.01);
    }

    @Test
    public void pinchResizesTheSelectedClock() throws Exception {
        start();
        frame();
        float x = 320 / 3f;
        mHost.doubleTapAndHold(x, 160);
        mHost.pinch(x, 160, 50, 100);
        // The pinch gap doubles from 50 to 100, so the expected size is twice 320 / 6, about
        // 106.67.
        assertEquals(320 / 6f * 2, mPrefs.getFloat("key_background_wallclock_size", 0), 0.01);
        assertEquals(320 / 6f * 2, shown(frame(), "HH:mm").paint.getTextSize(), 0.01);
    }

    @Test
    public void doubleTapGivesTheDatePriorityUnlessItIsHidden() throws Exception {
        float x = 320 / 3f;
        // The date is placed on the clock's spot, so both lie under the double tap.
        mPrefs.edit().putFloat("key_background_wallcalendar_posx", x).putFloat("key_background_wallcalendar_posy", 160).commit();
        start();
        frame();
        mHost.doubleTapAndHold(x, 160);
        mHost.touch(MotionEvent.ACTION_MOVE, x, 200);
        mHost.touch(MotionEvent.ACTION_UP, x, 200);
        assertEquals(200, mPrefs.getFloat("key_background_wallcalendar_posy", 0), 0.01);
        // The clock's position key was never written, so the date alone took the drag.
        assertFalse(mPrefs.contains("key_background_wallclock_posy"));
        // Date back on the shared spot but hidden, so the same gesture must now pick the clock.
        mPrefs.edit().putFloat("key_background_wallcalendar_posy", 160).putBoolean("key_showdate", false).commit();
        mHost.doubleTapAndHold(x, 160);
        mHost.touch(MotionEvent.ACTION_MOVE, x, 220);
        mHost.touch(MotionEvent.ACTION_UP, x, 220);
        assertEquals(220, mPrefs.getFloat("key_background_wallclock_posy", 0), 0.01);
    }

    @Test
    public void doubleTapOnYouMovesThatPartOnly() throws Exception {
        start();
        frame();
        // Double tap on the "YOU" text, then drag it by (20, 20).
        mHost.doubleTapAndHold(160, 240);
        mHost.touch(MotionEvent.ACTION_MOVE, 180, 260);
        mHost.touch(MotionEvent.ACTION_UP, 180, 260);
        assertEquals(180, mPrefs.getFloat("key_symbol_you_posx", 0), 0.01);
        ShadowLegacyCanvas canvas = frame();
        assertEquals(180, text(canvas, "YOU").x, 0.01);
        // "I" keeps its place; only "YOU" moved.
        assertEquals(107, text(canvas, "I").x, 0.01);
    }

    @Test
    public void savesTheThumbnailNamedAfterTheDesign() throws Exception {
        start();
        frame();
        mPrefs.edit().putString("key_save_thumbnail_name", "pink").commit();
        // Committed after the name, each in its own commit; the file must exist once the time
        // value is written.
        mPrefs.edit().putString("key_save_thumbnail_time", "1").commit();
        File file = new File(Environment.getExternalStorageDirectory(), "SkullFlow/pink.jpg");
        // length() is 0 for a missing file, so this also checks that the file exists.
        assertTrue(file.length() > 0);
        // The media store refuses the insert here, which comes back as null.
        assertNull(Const.addImageAsCamera(mContext.getContentResolver(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void hiddenPausesDrawingAndSensorsAndTheEndStopsTheThread() throws Exception {
        SensorManager sensors = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        start();
        frame();
        mHost.engine.onVisibilityChanged(false);
        // Hiding must unregister the engine's sensor listener.
        assertFalse(shadowOf(sensors).hasListener(mHost.engine));
        // Lets any frame already in progress post before the count is taken.
        Thread.sleep(100);
        int frames = mHost.frameCount();
        Thread.sleep(300);
        // No frame posted in 300 ms while hidden.
        assertEquals(frames, mHost.frameCount());
        mHost.engine.onVisibilityChanged(true);
        assertTrue(shadowOf(sensors).hasListener(mHost.engine));
        // awaitFrames throws if none arrive in 5 s, so showing again must resume drawing.
        assertNotEquals(null, mHost.awaitFrames(3));
        // The thread is kept before the surface goes, so it can be checked after it is destroyed.
        LivePaint paint = mHost.engine.mLivePaint;
        mHost.engine.onSurfaceDestroyed(mHost);
        // Waits up to one second for the drawing thread to end.
        paint.join(1000);
        assertFalse(paint.isAlive());
    }
}
