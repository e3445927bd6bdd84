/*
 * Gives the clocks, the date and the symbol a shared layout, hit test and touch editing. Each
 * part's centre and size live in parallel arrays, loaded by setLayout either from float
 * preferences or from the subclass's getDefaults. Drawing fills in the half extents, so a part can
 * only be selected after it has been drawn once. onDoubleTapping chooses the part, onMultiTouch
 * then drags or pinches it, and ACTION_UP writes that part's three values back to the preferences.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Select, drag, pinch and keep logic shared by the clocks, the date and the symbol. An item has
 * one or more parts; each part has a centre and a size stored under three float preferences
 * (posx, posy, size), with the default layout that InitializeStatusDialog computes when they are
 * absent. A double tap on a part selects it; one finger then drags it, two fingers pinch its
 * size, and the lift writes it back to the preferences.
 */
public abstract class MovableItem {
    protected Context mContext;
    protected SharedPreferences mPrefs;
    protected Paint mPaint;
    public boolean mSelected = false;
    /** 0 when no part is selected, else the selected part's index plus one. */
    public int mChangeType = 0;

    private String[] mKeys;
    protected float[] mX;
    protected float[] mY;
    protected float[] mSize;
    /** Half extents of each part as last drawn; the double tap hits inside them. */
    protected float[] mHalfWidth;
    protected float[] mHalfHeight;
    protected int mWidth;
    protected int mHeight;

    private TouchEffect mColorMap;
    private float mLastX;
    private float mLastY;
    private float mStartDistance;
    private float mStartSize;

    /** keys holds posx, posy and size for each part in turn. */
    protected MovableItem(Context context, SharedPreferences prefs, String... keys) {
        mContext = context;
        mPrefs = prefs;
        mKeys = keys;
        // Keys left over past a multiple of three are ignored.
        int parts = keys.length / 3;
        mX = new float[parts];
        mY = new float[parts];
        mSize = new float[parts];
        mHalfWidth = new float[parts];
        mHalfHeight = new float[parts];
        // This TouchEffect is used only to map colour styles, and it shares the preferences.
        mColorMap = new TouchEffect(context);
        mColorMap.mPrefs = prefs;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // readDisplay must run first because setLayout passes the display size to getDefaults.
        // getDefaults runs here, before a subclass's own field initialisers, so overrides must use
        // only their arguments.
        readDisplay();
        setPrefParams();
    }

    /** The default posx, posy and size of each part for this display, as the reset dialog lays them out. */
    protected abstract float[] getDefaults(int width, int min);

    private void readDisplay() {
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mWidth = display.getWidth();
        mHeight = display.getHeight();
    }

    private void setLayout(boolean fromPrefs) {
        // min is the shorter side. Each stored value falls back to its default independently, so a
        // part with only posx saved still gets its default y and size.
        float[] def = getDefaults(mWidth, Math.min(mWidth, mHeight));
        for (int i = 0; i < mX.length; i++) {
            mX[i] = fromPrefs ? mPrefs.getFloat(mKeys[i * 3], def[i * 3]) : def[i * 3];
            mY[i] = fromPrefs ? mPrefs.getFloat(mKeys[i * 3 + 1], def[i * 3 + 1]) : def[i * 3 + 1];
            mSize[i] = fromPrefs ? mPrefs.getFloat(mKeys[i * 3 + 2], def[i * 3 + 2]) : def[i * 3 + 2];
        }
    }

    public void setPrefParams() {
        setLayout(true);
    }

    /** The reset dialog has already written the layout; this applies it. */
    public void setInitParams() {
        setLayout(true);
    }

    public void setDefault() {
        // Defaults are applied in memory only; the preferences keep their old values.
        setLayout(false);
    }

    public void surfaceChanged(int width, int height) {
        // The surface size replaces the display size for the defaults of any parts not stored.
        mWidth = width;
        mHeight = height;
        setLayout(true);
    }

    public void setOrientation(int orientation) {
        readDisplay();
        setLayout(true);
    }

    /** Effect colour style (key_colorlist) mapped as the touch effects map it. */
    public void setColor(int style) {
        mPaint.setColor(mColorMap.getEffectColor(style));
    }

    public void setShadowing() {
        if (mPrefs.getBoolean("key_set_shadowing_on", false)) {
            // The shadow applies to mPaint only; subclasses' other paints are left alone.
            mPaint.setShadowLayer(4f, 3f, 3f, Color.argb(160, 0, 0, 0));
        } else {
            mPaint.clearShadowLayer();
        }
    }

    /** Draws text centred on the part, sized by it. */
    protected void drawText(Canvas canvas, String text, int part, Paint paint) {
        // The text height equals the part size. The baseline at 0.35 times the size below the
        // centre roughly centres capitals. For example, size 60 at y 100 gives a baseline at 121.
        paint.setTextSize(mSize[part]);
        // The hit box follows the measured text, so it changes width as the time or date text
        // changes.
        mHalfWidth[part] = paint.measureText(text) / 2;
        mHalfHeight[part] = mSize[part] / 2;
        canvas.drawText(text, mX[part], mY[part] + mSize[part] * 0.35f, paint);
    }

    public void onDoubleTapping(MotionEvent event) {
        mChangeType = 0;
        for (int i = mX.length - 1; i >= 0; i--) {
            if (Math.abs(event.getX() - mX[i]) < mHalfWidth[i] && Math.abs(event.getY() - mY[i]) < mHalfHeight[i]) {
                mChangeType = i + 1;
            }
        }
        // A double tap outside every part deselects the item.
        mSelected = mChangeType > 0;
    }

    public void onMultiTouch(MotionEvent event) {
        int part = mChangeType - 1;
        boolean active = mSelected && part >= 0;
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_POINTER_DOWN:
            if (active) {
                // The pinch scales from the size and finger distance at the second finger's press.
                // For example, a size of 60 at distance 100 becomes 90 at distance 150.
                mStartDistance = Const.calcDistance(event);
                mStartSize = mSize[part];
            }
            // Returning skips the update at the end, so the first finger's last point stays the
            // drag origin.
            return;
        case MotionEvent.ACTION_POINTER_UP:
            // The finger that stays becomes the one that drags.
            int stay = event.getActionIndex() == 0 ? 1 : 0;
            mLastX = event.getX(stay);
            mLastY = event.getY(stay);
            // Returning keeps the remaining finger's point rather than pointer 0's, which may be
            // the one lifting.
            return;
        case MotionEvent.ACTION_MOVE:
            if (active && event.getPointerCount() > 1) {
                mSize[part] = mStartSize * Const.calcDistance(event) / mStartDistance;
            } else if (active) {
                // The part moves by the change since the last event. A finger going from x 100 to
                // 112 moves the part 12 pixels.
                mX[part] += event.getX() - mLastX;
                mY[part] += event.getY() - mLastY;
            }
            break;
        case MotionEvent.ACTION_UP:
            // Only the selected part is saved, synchronously, and the selection stays on after the
            // lift.
            if (active) {
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putFloat(mKeys[part * 3], mX[part]);
                editor.putFloat(mKeys[part * 3 + 1], mY[part]);
                editor.putFloat(mKeys[part * 3 + 2], mSize[part]);
                editor.commit();
                Const.Log("MovableItem", "kept " + mKeys[part * 3]);
            }
            break;
        default:
            break;
        }
        // ACTION_DOWN lands here through default, so the first move is measured from the press.
        mLastX = event.getX();
        mLastY = event.getY();
    }
}
