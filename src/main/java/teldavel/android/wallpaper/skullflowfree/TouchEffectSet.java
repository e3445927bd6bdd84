/*
 * Keeps a fixed ring of TouchEffects and restarts them from a cursor that wraps around. A touch
 * restarts mUnit effects, and the auto effect restarts one. Each restart copies the current style,
 * direction, size, types, text and orientation into the effect, so the setters affect only effects
 * started later. setSensorOrientation supplies the azimuth and pitch that set each new effect's
 * velocity, and the getters hand them back to the caller.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;

/**
 * A pool of TouchEffects. Each touch starts mUnit effects at the finger, taking the pool in turn,
 * so the oldest effects are reused once all are busy. New effects take their velocity from the
 * orientation: they fall along the pitch and drift sideways against the azimuth.
 */
public class TouchEffectSet {
    private Context mContext;
    private SharedPreferences mPrefs;
    private TouchEffect[] mEffects;
    private int mNext = 0;
    private int mUnit;
    private int mStyle;
    private int mDirection;
    private int mSize;
    private String mTypes;
    private String mText = "LOVE";
    private float mAzimuth;
    private float mPitch;

    public TouchEffectSet(int count, int unit, int width, int height, int style, int direction, int size,
            String types, SharedPreferences prefs, Context context) {
        mContext = context;
        mPrefs = prefs;
        mUnit = unit;
        mStyle = style;
        mDirection = direction;
        mSize = size;
        mTypes = types;
        // Effects fall towards the bottom of the screen until a reading or a slide says otherwise.
        mAzimuth = width < height ? 0.0f : 9.0f;
        mPitch = width < height ? 9.0f : 0.0f;
        mEffects = new TouchEffect[count];
        for (int i = 0; i < count; i++) {
            mEffects[i] = new TouchEffect(mContext);
        }
    }

    public void setEffects(float x, float y) {
        // Each effect gets its own random speed, so effects from one touch spread apart.
        for (int i = 0; i < mUnit; i++) {
            startEffect(x, y);
        }
    }

    /** The render loop's automatic effect: one effect at the point, with the settings of the last touch. */
    public void setAutoEffect(float x, float y) {
        startEffect(x, y);
    }

    private void startEffect(float x, float y) {
        TouchEffect effect = mEffects[mNext];
        // count must be at least one, otherwise the array access above throws. With 10 effects,
        // the eleventh start reuses effect 0.
        mNext = (mNext + 1) % mEffects.length;
        // speed is in [0.3, 0.7), so with pitch 9 the vertical velocity falls between 2.7 and 6.3.
        float speed = 0.3f + (float) Math.random() * 0.4f;
        effect.setValues(x, y, mSize, 0, 40, -mAzimuth * speed, mPitch * speed, mStyle, mDirection, mTypes,
                mText, mPrefs);
    }

    public void drawEffects(Canvas canvas) {
        for (TouchEffect effect : mEffects) {
            effect.drawEffect(canvas);
        }
    }

    public void setEffectStyle(int style) {
        mStyle = style;
    }

    public void setEffectDirection(int direction) {
        mDirection = direction;
    }

    public void setEffectSize(int size) {
        mSize = size;
    }

    public void setEffectTypes(String types) {
        mTypes = types;
    }

    public void setEffectUnit(int unit) {
        mUnit = unit;
    }

    public void setEffectText(String text) {
        mText = text;
    }

    public void setSensorOrientation(float azimuth, float pitch) {
        mAzimuth = azimuth;
        mPitch = pitch;
    }

    public float getAzimuth() {
        return mAzimuth;
    }

    public float getPitch() {
        return mPitch;
    }
}
