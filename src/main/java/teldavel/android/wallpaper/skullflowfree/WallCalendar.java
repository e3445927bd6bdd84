/*
 * Draws today's date as a single-part MovableItem, with the pattern chosen by setDateFormat and
 * the typeface and colour set on the shared paint. The hit box is refreshed on every draw.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * The date in the key_date_format format, in the key_date_font font, centred at its position.
 */
public class WallCalendar extends MovableItem {
    /** Indexed by the key_date_format values. */
    private static final String[] FORMATS = { "yyyy/MM/dd", "EEE, MMM d", "MM/dd/yyyy" };
    /**
     * A value outside 0 to 2 makes onDraw throw ArrayIndexOutOfBoundsException.
     */
    private int mDateFormat = 0;

    public WallCalendar(Context context, SharedPreferences prefs) {
        super(context, prefs, "key_background_wallcalendar_posx", "key_background_wallcalendar_posy",
                "key_background_wallcalendar_size");
        setShadowing();
    }

    @Override
    protected float[] getDefaults(int width, int min) {
        // For min 320 the date sits at (160, 213.3) with size 45.7.
        return new float[] { min / 2.0f, ((float) min / 3) * 2, min / 7.0f };
    }

    public void setDateFormat(int format) {
        mDateFormat = format;
    }

    public void setFontForCalendar(int font) {
        mPaint.setTypeface(Const.getClockFont(mContext, font));
    }

    public void setCalendarColor(int style) {
        setColor(style);
    }

    public void onDraw(Canvas canvas, Calendar cal) {
        // The format is looked up on every draw, so a change of setDateFormat shows on the next
        // frame.
        drawText(canvas, DateFormat.format(FORMATS[mDateFormat], cal).toString(), 0, mPaint);
    }
}
