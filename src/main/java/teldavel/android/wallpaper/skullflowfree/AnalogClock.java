/*
 * Draws an analog clock as a single-part MovableItem whose stored size is the radius. onDraw
 * paints the translucent face, then the twelve marks and the hands with the shared mPaint,
 * changing its stroke width before each. The settings held by setFontForClock and setClockFormat
 * are read on every draw, so a change shows on the next frame. onDraw also refreshes the half
 * extents that the double tap uses to hit the clock.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Calendar;

/**
 * The analog clock: a translucent face, twelve hour marks ("bars") and the hands, around its
 * centre with its radius. key_analogclock_style picks the marks ("101" lines, "102" dots) and
 * key_analogclock_format the hands ("0" with a second hand, "1" without).
 */
public class AnalogClock extends MovableItem {
    private int mStyle = 101;
    private int mClockFormat = 0;
    private Paint mFacePaint;

    public AnalogClock(Context context, SharedPreferences prefs) {
        super(context, prefs, "key_background_analogclock_posx", "key_background_analogclock_posy",
                "key_background_analogclock_radius");
        mFacePaint = new Paint();
        mFacePaint.setAntiAlias(true);
        mFacePaint.setColor(Color.argb(70, 0, 0, 0));
        setShadowing();
    }

    @Override
    protected float[] getDefaults(int width, int min) {
        // Integer division comes first: for min 320 the radius is (320 / 5) * 2 = 128, with the
        // centre at (160, 160).
        return new float[] { min / 2.0f, min / 2.0f, (min / 5) * 2 };
    }

    public void setFontForClock(int style) {
        mStyle = style;
    }

    public void setClockFormat(int format) {
        mClockFormat = format;
    }

    public void setBarsColor(int style) {
        setColor(style);
    }

    public void onDraw(Canvas canvas, Calendar cal) {
        float x = mX[0];
        float y = mY[0];
        float r = mSize[0];
        // The hit box is the square around the face, so a tap near a corner of that square also
        // selects the clock.
        mHalfWidth[0] = r;
        mHalfHeight[0] = r;
        canvas.drawCircle(x, y, r, mFacePaint);
        mPaint.setStrokeWidth(r / 30);
        for (int i = 0; i < 12; i++) {
            // Mark i sits at i * 30 degrees clockwise from twelve. Adding sin to x and subtracting
            // cos from y puts i = 0 at the top and i = 3 at the right.
            double a = Math.PI * i / 6;
            float sin = (float) Math.sin(a);
            float cos = (float) Math.cos(a);
            if (mStyle == 102) {
                canvas.drawCircle(x + 0.9f * r * sin, y - 0.9f * r * cos, r / 25, mPaint);
            } else {
                canvas.drawLine(x + 0.82f * r * sin, y - 0.82f * r * cos, x + 0.95f * r * sin, y - 0.95f * r * cos, mPaint);
            }
        }
        int second = cal.get(Calendar.SECOND);
        float minute = cal.get(Calendar.MINUTE) + second / 60f;
        // Calendar.HOUR runs 0 to 11, and the fractions make the hands sweep. For 3:30:00 the
        // minute is 30 and the hour is 3.5, which gives an hour hand at 105 degrees and a minute
        // hand at 180.
        float hour = cal.get(Calendar.HOUR) + minute / 60f;
        mPaint.setStrokeWidth(r / 15);
        drawHand(canvas, hour * 30, 0.5f * r);
        mPaint.setStrokeWidth(r / 25);
        drawHand(canvas, minute * 6, 0.75f * r);
        if (mClockFormat == 0) {
            mPaint.setStrokeWidth(r / 60);
            // second is a whole number, so the second hand jumps in 6-degree steps.
            drawHand(canvas, second * 6, 0.9f * r);
        }
    }

    /** A hand from the centre, degrees clockwise from twelve o'clock. */
    private void drawHand(Canvas canvas, float degrees, float length) {
        double a = Math.toRadians(degrees);
        canvas.drawLine(mX[0], mY[0], mX[0] + length * (float) Math.sin(a), mY[0] - length * (float) Math.cos(a), mPaint);
    }
}
