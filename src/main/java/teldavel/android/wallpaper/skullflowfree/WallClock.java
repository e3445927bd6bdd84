/*
 * Draws the time as a single-part MovableItem, using 24-hour or 12-hour text and the typeface and
 * colour set on the shared paint. The hit box is refreshed on every draw.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * The digital clock: the time in the key_clock_format format ("0" 24-hour, "1" 12-hour), in the
 * key_digitalclock_font font, centred at its position.
 */
public class WallClock extends MovableItem {
    private int mClockFormat = 0;

    public WallClock(Context context, SharedPreferences prefs) {
        super(context, prefs, "key_background_wallclock_posx", "key_background_wallclock_posy",
                "key_background_wallclock_size");
        setShadowing();
    }

    @Override
    protected float[] getDefaults(int width, int min) {
        // For min 320 the clock sits at (106.7, 160) with size 53.3.
        return new float[] { min / 3.0f, min / 2.0f, min / 6.0f };
    }

    public void setClockFormat(int format) {
        mClockFormat = format;
    }

    public void setFontForClock(int font) {
        mPaint.setTypeface(Const.getClockFont(mContext, font));
    }

    public void setClockColor(int style) {
        setColor(style);
    }

    public void onDraw(Canvas canvas, Calendar cal) {
        // Any value other than 1 gives the 24-hour form. In the 12-hour form 14:05 becomes "2:05
        // PM", which is wider.
        String format = mClockFormat == 1 ? "h:mm a" : "HH:mm";
        drawText(canvas, DateFormat.format(format, cal).toString(), 0, mPaint);
    }
}
