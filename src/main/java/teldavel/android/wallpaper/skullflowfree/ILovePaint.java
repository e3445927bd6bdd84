/*
 * Draws "I", a mark, "YOU" and an optional message as four independently movable parts, indices 0
 * to 3, laid out in the preferences. draw chooses whether the mark goes behind or in front of the
 * words, and drawMark hands the mark to a private Background instance.
 * setPrefParams(SharedPreferences) reloads only the message and its visibility, while setPosition
 * reloads the part positions. onSlide moves the parts in memory only, so a later reload of the
 * layout puts them back where the preferences hold them.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * The wallpaper's symbol: "I", a mark standing for LOVE, "YOU" and an optional message line. Each
 * is a part of its own (mChangeType 1 to 4 in that order) with a position and size in the
 * preferences. key_symbol_type picks the mark: "0" a heart, "1" to "6" the skulls that the
 * background patterns draw.
 */
public class ILovePaint extends MovableItem {
    private Background mShapes;
    private Path mPath = new Path();
    private Paint mOutline;
    private Typeface mWordFont = Typeface.create(Typeface.SERIF, Typeface.BOLD);
    /**
     * The message uses the word font until setFontOptionMsg replaces it.
     */
    private Typeface mMsgFont = mWordFont;
    private String mMsg = "";
    private boolean mShowMsg = false;
    private int mSymbolType = 0;
    private boolean mMarkOnTop = false;

    public ILovePaint(Context context, SharedPreferences prefs) {
        super(context, prefs, "key_symbol_i_posx", "key_symbol_i_posy", "key_symbol_i_size",
                "key_symbol_love_posx", "key_symbol_love_posy", "key_symbol_love_size",
                "key_symbol_you_posx", "key_symbol_you_posy", "key_symbol_you_size",
                "key_symbol_option_msg_posx", "key_symbol_option_msg_posy", "key_symbol_option_msg_size");
        mShapes = new Background(context, prefs);
        mOutline = new Paint();
        mOutline.setAntiAlias(true);
        mOutline.setColor(Color.BLACK);
    }

    @Override
    protected float[] getDefaults(int width, int min) {
        float sizeI = width / 3;
        float sizeLove = width / 5;
        float sizeYou = width / 4;
        float sizeOp = width / 5;
        int half = min / 2;
        return new float[] { (int) (half - sizeI / 2), half, sizeI, (int) (half + sizeLove / 2), half, sizeLove,
                half, (int) (half + sizeYou), sizeYou, half, (int) (half + sizeOp), sizeOp };
    }

    public void setPrefParams(SharedPreferences prefs) {
        // This overload does not call the base's no-argument setPrefParams, so part positions are
        // left as they are.
        mPrefs = prefs;
        mMsg = prefs.getString("key_symbol_option_msg", "");
        mShowMsg = prefs.getBoolean("key_check_show_symbol_option_msg", false);
    }

    public void setSymbolType(SharedPreferences prefs) {
        // A stored value that is not an integer makes parseInt throw NumberFormatException.
        mSymbolType = Integer.parseInt(prefs.getString("key_symbol_type", "0"));
    }

    public void setPosition() {
        // Calls the inherited no-argument overload, which reloads every part's centre and size
        // from the preferences.
        setPrefParams();
    }

    public void setFontOptionMsg(int font) {
        mMsgFont = Const.getClockFont(mContext, font);
    }

    /** "0" draws the mark behind the words, anything else in front of them. */
    public void setDrawOrder(String order) {
        mMarkOnTop = !order.equals("0");
    }

    public void onSlide(float distance) {
        // Every part moves, and nothing is written back.
        for (int i = 0; i < mX.length; i++) {
            mX[i] += distance;
        }
    }

    public void draw(Canvas canvas, Calendar cal) {
        if (!mMarkOnTop) {
            drawMark(canvas);
        }
        mPaint.setTypeface(mWordFont);
        // Part 1 is the mark, so the words use parts 0 and 2 and the message uses part 3.
        drawText(canvas, "I", 0, mPaint);
        drawText(canvas, "YOU", 2, mPaint);
        // A zero half width can never pass the strict hit test, so a hidden message cannot be
        // double-tapped. drawText sets the width again when the message is shown.
        mHalfWidth[3] = 0;
        if (mShowMsg) {
            mPaint.setTypeface(mMsgFont);
            drawText(canvas, mMsg, 3, mPaint);
        }
        if (mMarkOnTop) {
            drawMark(canvas);
        }
    }

    private void drawMark(Canvas canvas) {
        float x = mX[1];
        float y = mY[1];
        float s = mSize[1];
        // The mark's hit box is the square of side s, whatever shape is drawn.
        mHalfWidth[1] = s / 2;
        mHalfHeight[1] = s / 2;
        switch (mSymbolType) {
        case 1:
            // The skulls take s / 3 as their size argument. The heart takes 0.6 * s and is drawn
            // 0.35 * s below the part's centre.
            mShapes.drawNormalSkull(canvas, x, y, s / 3, mPath, mPaint, mOutline, 0);
            break;
        case 2:
            mShapes.drawGlowerSkull(canvas, x, y, s / 3, mPath, mPaint, mOutline, 0);
            break;
        case 3:
            mShapes.drawTooGlowerSkull(canvas, x, y, s / 3, mPath, mPaint, mOutline, 0);
            break;
        case 4:
            mShapes.drawUnbalanceEyeSkull(canvas, x, y, s / 3, mPath, mPaint, mOutline, 0);
            break;
        case 5:
            mShapes.drawDoubleStarSkull(canvas, x, y, s / 3, mPath, mPaint, mOutline, 0);
            break;
        case 6:
            mShapes.drawDoubleHeartSkull(canvas, x, y, s / 3, mPath, mPaint, mOutline, 0);
            break;
        // Covers "0" and any other number that parses.
        default:
            mShapes.drawNormalHeart(canvas, x, y + 0.35f * s, 0.6f * s, mPath, mPaint, 0);
            break;
        }
    }
}
