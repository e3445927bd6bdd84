/*
 * Runs a live wallpaper's render loop on its own thread. Each frame draws a background, touch
 * effects, a symbol layer, a digital clock, a date and an analog clock onto a SurfaceHolder's
 * canvas, about every 30 ms plus draw time. Public methods feed it touch, double-tap, tilt and
 * home-screen slide events and preference changes; they update shared settings fields and forward
 * to the drawing objects. pausePainting, resumePainting and stopPainting coordinate with the loop
 * through the mWaiting and mRunning flags and notify on this object. setSurfaceSize rereads all
 * preferences and resizes each drawing object, and saveThumbnail renders one frame off screen to a
 * scaled image file.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.util.Calendar;

/**
 * Each instance owns its drawing objects, which are built once in the constructor; later calls
 * change their settings rather than replacing them.
 */
public class LivePaint extends Thread {
    
    private SurfaceHolder mSurfaceHolder;
    private Context mContext; 
    private SharedPreferences mPrefs;
    private TouchEffectSet mTouchEffectSet;
    private WallClock mWallClock;
    private AnalogClock mAnalogClock;
    private WallCalendar mWallCalendar;
    private Background mBackground;
    private Calendar mCal;
    private ILovePaint mILovePaint;
    private WindowManager windowManager;
    private Display mDisplay;
    private int mWidth;
    private int mHeight;
        
    /**
     * Set by pausePainting and cleared by resumePainting. The loop checks it only after a frame is
     * posted, so a pause takes effect at the end of the current frame.
     */
    private boolean mWaiting;   
    /**
     * Set true at the start of run and false by stopPainting; once it is false, the loop exits
     * after the frame in progress.
     */
    private boolean mRunning;
    /**
     * Scale factor from a 480-pixel base width, never below 1; effect sizes are multiplied by it.
     */
    private float mDisplayRate = 1.0f;
    
    private boolean mShowClock = true;
    private boolean mShowDate  = true;
    private boolean mShowAnalogClock = false;
    private boolean mShowAutoEffect = true;
    private boolean mSetRollingEffect = false;
    private boolean mSetBlurEffect = false;
    private int mEffectStyle = 0;
    private int mEffectDirection = 0;
    private int mEffectSize = 20;
    private int mEffectType = 0;
    private int mEffectUnit = 1;
    private String mEffectText = "LOVE";
    
    private boolean mSensorError = false;
    private boolean mLongPressMultiTouchIsOK = false;
    
    private int mClockChangeMethodType = 0; 
    private String mEffectTypes = "";
    private boolean mSetEffectWithScreenOrientation = false;
    
    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;
    /**
     * Previous wallpaper x offset, starting at 1.0; onSlideEvent compares against it to tell the
     * slide direction and to form offset ratios.
     */
    private float mLastXOffset = 1.0f;
    /**
     * Set together with mDrawOK by setPreviewState and read by the render loop on each frame.
     */
    private boolean mIsPreview = false;
    private boolean mDrawOK = true ;
    
    /**
     * Draws back to front: background first, then touch effects and the symbol layer, then the
     * clock, date and analog clock on top when their flags are on. All layers share one Calendar
     * snapshot, so they show the same instant. Because of the catch below, a failed frame,
     * including one with a null canvas, is dropped while the loop keeps running.
     */
    private void doDraw(Canvas c) {
        try {
            mCal = Calendar.getInstance();
            // Draw the background.
            mBackground.drawBackground(c,mCal);
            
            mTouchEffectSet.drawEffects(c);
            mILovePaint.draw(c,mCal);
            
            if(mShowClock){
                mWallClock.onDraw(c,mCal);
                }

            if (mShowDate) {
                mWallCalendar.onDraw(c,mCal);
            }
            if(mShowAnalogClock){
                mAnalogClock.onDraw(c,mCal);
            }
        } catch(Exception ne){
            // 描画中の例外は無視する
        }
    }
    
    //*** Constructor ***
    public LivePaint(SurfaceHolder surfaceHolder, Context context, SharedPreferences prefs) {
        // Sizes everything to the default display and builds every drawing object, so the setters
        // below work on the instance even before run starts.
        mSurfaceHolder = surfaceHolder;
        mContext = context;
        mPrefs = prefs;
        mCal = Calendar.getInstance();
        
        //get display size
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
        mWidth = mDisplay.getWidth();
        mHeight = mDisplay.getHeight();
        // The division is done on ints before the cast, so the rate is a whole number. For
        // example, 1080 / 480 gives 2, 720 / 480 gives 1, and 320 / 480 gives 0, which the next
        // line raises to 1.
        mDisplayRate = (float)(mWidth / 480);
        
        if (mDisplayRate < 1.0f) mDisplayRate = 1.0f;
        
        // Scales the default size of 20; at rate 2 it becomes 40.
        mEffectSize = (int)(mEffectSize * mDisplayRate);
        
        String type = mPrefs.getString("key_effecttypelist", "0");
        // Integer.parseInt throws NumberFormatException if the stored value is not a decimal
        // integer, which fails construction.
        mEffectType = Integer.parseInt(type);
        
        // The touch effects get the style, direction, size and type string still at their field
        // defaults; doTouchEvent re-sends the live values before each new effect.
        mTouchEffectSet = new TouchEffectSet(180,1,mWidth,mHeight,mEffectStyle, mEffectDirection,mEffectSize, mEffectTypes, mPrefs, mContext);
        mWallClock = new WallClock(mContext, mPrefs);
        mAnalogClock = new AnalogClock(mContext, mPrefs);
        mWallCalendar = new WallCalendar(mContext, mPrefs);
        mBackground = new Background(mContext, mPrefs);
        
        mILovePaint = new ILovePaint(mContext, mPrefs);
    }
    
    //*** Override Thread.run ***
    @Override
    public void run() {
        // Each pass locks the canvas, waits up to 30 ms on the holder's monitor, draws, posts, and
        // then blocks while paused.
        Canvas c = null;

        mRunning = true;
        while (mRunning) {
            try {
                // lockCanvas returns null when the surface is not ready. The null then reaches
                // doDraw, whose catch absorbs it, and posting is skipped.
                c = mSurfaceHolder.lockCanvas();
                synchronized (mSurfaceHolder) {
                    try {
                        // The timed wait paces frames: unless something notifies the holder, the
                        // loop sleeps the full 30 ms. Drawing sits in finally, so it still happens
                        // if the wait is interrupted.
                        mSurfaceHolder.wait(30);
                    } catch (InterruptedException ex) { 
                        ex.printStackTrace();
                    } finally {
                        if (mShowAutoEffect)
                        {
                            int second = Calendar.getInstance().get(Calendar.SECOND);
                            // The test uses the wall-clock second, so it stays true for every
                            // frame inside a matching second. Each of those frames calls
                            // setAutoEffect with a new random point on the screen.
                            if (second % Const.AUTO_EFFECT_TIME == 0 ){
                                mTouchEffectSet.setAutoEffect((float)Math.random() * mWidth, (float)Math.random() * mHeight); /* 自動表示用のエフェクトセット */
                            }
                        }
                        // Both branches end in doDraw, so a frame is drawn whatever the preview
                        // flags hold.
                        if(mIsPreview && !mDrawOK){
                            if ( mIsPreview ){
                                doDraw(c);
                            }
                        }else{
                            doDraw(c);
                        }
                    }
                }
            } finally {
                if (c != null) {
                    try {
                        // Posting sits in finally, so a locked canvas is released even after a
                        // failed draw; an exception while posting is ignored.
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    } catch (Exception e) {
                        
                    }
                }
            }

            synchronized (this) {
                // While paused, the loop blocks until resumePainting, stopPainting or
                // setSurfaceSize notifies this object. It then loops again and draws one frame
                // before checking the flag once more.
                if (mWaiting) {
                    try {
                        wait();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    //Thread API
    public void pausePainting() {
        // The flag is set before notifying; the loop sees it only after finishing its current
        // frame, and then blocks in wait.
        mWaiting = true;
        synchronized (this) {
            this.notify();
        }
    }

    public void resumePainting() {
        // Clearing the flag before notify lets the woken loop carry on drawing instead of waiting
        // again.
        mWaiting = false;
        synchronized (this) {
            this.notify();
        }
    }

    public void stopPainting() {
        // Notifying wakes a paused loop so it can see the false flag and leave run.
        mRunning = false;
        synchronized (this) {
            this.notify();
        }
    }

    /**
     * Holds this object's lock, which setSurfaceSize also holds, so a preference reload can't
     * interleave with the handling of one event.
     */
    public void doTouchEvent(MotionEvent event) {
        synchronized (this) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    // On press or drag, the current effect settings are pushed to the touch
                    // effects before an effect is created at the touch point, so values from the
                    // setters apply to the next effect.
                    mTouchEffectSet.setEffectStyle(mEffectStyle);
                    mTouchEffectSet.setEffectDirection(mEffectDirection);
                    mTouchEffectSet.setEffectSize(mEffectSize);
                    mTouchEffectSet.setEffectTypes(mEffectTypes);
                    mTouchEffectSet.setEffectUnit(mEffectUnit);
                    mTouchEffectSet.setEffectText(mEffectText);
                    mTouchEffectSet.setEffects(event.getX(), event.getY());
                    /* スクリーンの横幅が高さよりも大きいときは横置きみなす */
                    if (mSensorError || !this.mSetEffectWithScreenOrientation) {
                        if (mWidth < mHeight) {
                            mTouchEffectSet.setSensorOrientation(0.0f, 9.0f);
                        } else {
                            mTouchEffectSet.setSensorOrientation(9.0f, 0.0f);
                        }
                    }
            }
            if(event.getAction() == MotionEvent.ACTION_UP){
                // On release, the clock, analog clock, calendar and symbol layer are recolored to
                // the current effect style, and the long-press flag is cleared.
                mWallClock.setClockColor(mEffectStyle);
                mAnalogClock.setBarsColor(mEffectStyle);
                mWallCalendar.setCalendarColor(mEffectStyle);
                mILovePaint.setColor(mEffectStyle);
                mLongPressMultiTouchIsOK = false;
                Const.Log("ACTION_UP", "ACTION_UP:" + event);
            }
            // Every action, including down, move and up, reaches all four movable symbols.
            mILovePaint.onMultiTouch(event);
            mWallClock.onMultiTouch(event);
            mAnalogClock.onMultiTouch(event);
            mWallCalendar.onMultiTouch(event);
        }
    }

    public void doLongPressAndMultiTouchEvent(MotionEvent event) {
        // The flag stays set until the next ACTION_UP in doTouchEvent.
        mLongPressMultiTouchIsOK = true;
    }
    
    public void onInclination(float azimuth, float pitch) {
        // A fresh reading clears the error flag that onSlideEvent sets, so touches follow the
        // sensor again when orientation tracking is on.
        mSensorError = false;
        mTouchEffectSet.setSensorOrientation(azimuth, pitch);
    }
    
    //ホーム画面でのスライドイベントでの処理
    public void onSlideEvent(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
            int yPixelOffset) {
        /* 方位角が異常値または範囲外の場合 */
        float azim = mTouchEffectSet.getAzimuth();
        // Reads back the orientation last stored in the touch effects, whether it came from the
        // sensor, a touch default or an earlier slide.
        float pitch = mTouchEffectSet.getPitch();
        // An azimuth that is NaN, infinite or outside [-20, 20] sets the error flag, and
        // doTouchEvent then uses the fixed orientation; only onInclination clears the flag.
        if (Float.isNaN(azim) || Float.isInfinite(azim) || azim > 20.0f
                || azim < -20.0f) {
            mSensorError = true; // センサーエラーフラグを有効にする

        }
        // A zero in either offset would be a divisor in one of the ratios below, so that case
        // leaves the orientation alone.
        if (xOffset == 0 || mLastXOffset == 0) {
            // At the leftmost page the ratio of the offsets has no value, so the orientation stays.
            /* スクリーンが縦置きの場合 */
        } else if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            /* 下に回転 */
            if (this.mEffectDirection == Const.EFFECT_DIRECTION_DOWN) {
                if(mLastXOffset < xOffset){
                    // The step is the ratio of the new offset to the previous one. For example,
                    // going from 0.25 to 0.5 gives 2.
                    mTouchEffectSet.setSensorOrientation(azim + 1.0f*(xOffset / mLastXOffset), pitch);
                }else{
                    // Sliding left in downward mode subtracts old over new: going from 0.5 to 0.25
                    // lowers the azimuth by 2.
                    mTouchEffectSet.setSensorOrientation(azim - 1.0f*(mLastXOffset / xOffset), pitch);
                }
                /* 上に回転 */
            } else if(mEffectDirection == Const.EFFECT_DIRECTION_UP) {
                if(mLastXOffset < xOffset){
                    mTouchEffectSet.setSensorOrientation(azim - 1.0f*(mLastXOffset / xOffset), pitch);
                }else{
                    mTouchEffectSet.setSensorOrientation(azim + 1.0f*(mLastXOffset / xOffset), pitch);
                }
            }
            /* 縦置きの場合おしまい */
            /* スクリーンが横置きの場合 */
        } else {
            // In landscape, the slide moves pitch instead of azimuth. In downward mode both
            // branches use new over old, so going from 0.5 to 0.25 adds 0.5 to the pitch.
            if (mEffectDirection == Const.EFFECT_DIRECTION_DOWN) {
                if(mLastXOffset < xOffset){
                    mTouchEffectSet.setSensorOrientation(azim, pitch - 1.0f*(xOffset / mLastXOffset));
                }else{
                    mTouchEffectSet.setSensorOrientation(azim,pitch + 1.0f*(xOffset / mLastXOffset));
                }
            } else if(mEffectDirection == Const.EFFECT_DIRECTION_UP) {
                // Upward landscape uses old over new: going from 0.25 to 0.5 adds 0.5 to the
                // pitch.
                if(mLastXOffset < xOffset){
                    mTouchEffectSet.setSensorOrientation(azim,pitch + 1.0f*(mLastXOffset / xOffset));
                }else{
                    mTouchEffectSet.setSensorOrientation(azim,pitch - 1.0f*(mLastXOffset / xOffset));
                }
            }
        }
        
        // The symbol layer drifts against the slide; an unchanged offset counts as a leftward move
        // and gets +0.3.
        if(mLastXOffset < xOffset){
            mILovePaint.onSlide(-0.3f);
        }else{
            mILovePaint.onSlide(0.3f);
        }
        
        // The background takes the raw pixel offset rather than the fraction.
        mBackground.onSlide(xPixelOffset);
        // Stored last, so the next call compares against this one.
        mLastXOffset = xOffset;
       
    }

    /***** Lifecycle *****/
    public void setSurfaceSize(int width, int height) {
        // Reloads every display and effect preference, then resizes the drawing objects to the
        // size read from the default display.
        synchronized (this) {
            System.gc();
            boolean clockon = mPrefs.getBoolean("key_showclock", true);
            boolean dateon = mPrefs.getBoolean("key_showdate", true);
            boolean analogon = mPrefs.getBoolean("key_showanalogclock", false);

            String clockfont = mPrefs.getString("key_digitalclock_font", "0");

            String datefont = mPrefs.getString("key_date_font", "0");
            String colorStr = mPrefs.getString("key_colorlist", "0");

            String directionstr = mPrefs.getString("key_directionlist", "0");
            // size of circle
            String sizestr = mPrefs.getString("key_circlesizelist", "20");
            String typestr = mPrefs.getString("key_effecttypelist", "0");
            String unitstr = mPrefs.getString("key_numberofdotslist", "1");

            // Clockの表示・非表示設定
            this.setShowClock(clockon);
            // Date表示・非表示設定
            this.setShowDate(dateon);
            // Analog Clock設定
            this.setShowAnalogClock(analogon);

            // Each parseInt throws NumberFormatException on a non-numeric stored string, which
            // leaves the rest of this call's settings unapplied.
            this.setClockFont(Integer.parseInt(clockfont));
            this.setDateFont(Integer.parseInt(datefont));

            // デフォルトの色を設定
            this.setEffectStyle(Integer.parseInt(colorStr));

            this.setEffectDirection(Integer.parseInt(directionstr));

            // 波紋サイズ
            this.setEffectSize(Integer.parseInt(sizestr));
            this.setEffectType(Integer.parseInt(typestr));

            this.setEffectUnit(Integer.parseInt(unitstr));
         
            mBackground.setBackgroundPreferences(mPrefs,"");
            //get Display size
            mDisplay = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            mWidth = mDisplay.getWidth();
            mHeight = mDisplay.getHeight(); 
            // When this switch is off, the clocks, calendar and symbol layer keep their old
            // layout; the background is resized either way.
            if(mPrefs.getBoolean("key_set_symbol_change_on",true)){
                //Preferenceの変更内容を各シンボルに反映させる
                Const.Log("LivePaint","surfaceChanged ** mWidth:" + mWidth + " mHeight:" + mHeight);
                mWallClock.surfaceChanged(mWidth, mHeight);
                mAnalogClock.surfaceChanged(mWidth, mHeight);
                mWallCalendar.surfaceChanged(mWidth, mHeight);
                mILovePaint.surfaceChanged(mWidth, mHeight);
            }
            mBackground.surfaceChanged();
            // Wakes a paused render loop for one frame so the new settings show; the loop then
            // waits again.
            this.notify();
        }
    }

    public void setOrientation(int orientation) {
        // Passes the new orientation to every drawing object except the touch effects.
        mWallClock.setOrientation(orientation);
        mAnalogClock.setOrientation(orientation);
        mWallCalendar.setOrientation(orientation);
        mBackground.setOrientation(orientation);
        mILovePaint.setOrientation(orientation);
    }

    /** Catching the data set into Preferences **/
    public void setShowClock(boolean clockon) {
        mShowClock = clockon;
        Const.Log("setShowClock", "setShowClock");
    }

    // Date表示・非表示設定
    public void setShowDate(boolean dateon) {
        mShowDate = dateon;
        Const.Log("setShowDate", "" + dateon);
    }

    public void setClockFont(int font) {
        mWallClock.setFontForClock(font);
    }

    public void setDateFont(int font) {
        mWallCalendar.setFontForCalendar(font);
    }

    public void setAnalogClockStyle(int style) {
        mAnalogClock.setFontForClock(style);
        Const.Log("setClockFont", "setAnalogClockStyle");
    }

    public void setClockFormat(int format) {
        mWallClock.setClockFormat(format);
    }

    public void setAnalogClockFormat(int format) {
        mAnalogClock.setClockFormat(format);
    }

    public void setFontOptionMsg(int font)
    {
        mILovePaint.setFontOptionMsg(font);
    }
    
    public void setDateFormat(int format) {
        mWallCalendar.setDateFormat(format);
        Const.Log("setDateFormat", "setDateFormat");
    }

    public void setShowAnalogClock(boolean isOn) {
        mShowAnalogClock = isOn;
        Const.Log("setShowAnalogClock", "setShowAnalogClock");
    }

    public void setShowAutoEffect(boolean isOn) {
        mShowAutoEffect = isOn;
    }

    public void setRollingEffect(boolean isOn)
    {
        mSetRollingEffect = isOn;
    }
    
    public void setBlurEffect(boolean isOn)
    {
        mSetBlurEffect = isOn;
    }
    public void setEffectStyle(int style) {
        // doTouchEvent reads this for new effects and, on release, uses it as the color of the
        // clocks, calendar and symbol layer.
        mEffectStyle = style;
    }

    public void setEffectDirection(int direction) {
        mEffectDirection = direction;
    }
    
    public void setEffectSize(int size) {
        mEffectSize = size;
        // Scales by the display rate, so size 30 at rate 2 is stored as 60; the value reaches the
        // touch effects at the next press or drag.
        mEffectSize = (int)(mEffectSize * mDisplayRate);
    }
    
    public void setEffectType(int type) {
        mEffectType = type;
    }
    
    public void setEffectUnit(int unit) {
        mEffectUnit = unit;
    }

    public void setEffectText(String text) {
        mEffectText = text;
    }
    public void setDrawOrder(String order) {
        mILovePaint.setDrawOrder(order);
    }
    
    public void setBgColor(String key) {
        // Passes the key through to the background; setSurfaceSize passes an empty key.
        mBackground.setBackgroundPreferences(mPrefs,key);
    }
    
    public void setClockPositionSizeChangeMethod(int methodType) {
        mClockChangeMethodType = methodType;
        // Method type 0 resets the digital clock, analog clock and calendar to their defaults but
        // leaves the symbol layer as it is. Other types only store the value.
        if(mClockChangeMethodType == 0){
            mWallClock.setDefault();
            mAnalogClock.setDefault();
            mWallCalendar.setDefault();
        }
    }
    
    public void setInitParams(SharedPreferences prefs) {
        mILovePaint.setInitParams();
        mWallClock.setInitParams();
        mWallCalendar.setInitParams();
        mAnalogClock.setInitParams();
        Const.Log("initStatus", "initStatus");
    }

    public void setILovePrefParams(SharedPreferences prefs)
    {
        // Applies the stored parameters and the symbol type to the symbol layer before recomputing
        // its position.
        mILovePaint.setPrefParams(prefs);
        mILovePaint.setSymbolType(prefs);
        mILovePaint.setPosition();
        Const.Log("setILovePrefParams", "setILovePrefParams");
    }
    
    public void setPrefParams(){
        mWallClock.setPrefParams();
        mWallCalendar.setPrefParams();
        mAnalogClock.setPrefParams();
    }
    public void setShadowing()
    {
        mWallClock.setShadowing();
        mWallCalendar.setShadowing();
        mAnalogClock.setShadowing();
    }
    
    public void setEffectOrientation(boolean isOn){
        mSetEffectWithScreenOrientation = isOn;
    }
    
    /**
     * Renders the current scene off screen at full display size and saves a copy scaled to width
     * by height.
     */
    public void saveThumbnail(String target,int width,int height) {
        try {
            if(mBitmap != null){
                // Frees the bitmap from the previous call; the new one is kept after this call
                // until the next call frees it.
                mBitmap.recycle(); 
            }
            // RGB_565 has no alpha channel and uses two bytes per pixel, so a 1080 by 1920 frame
            // takes about 4 MB.
            mBitmap = Bitmap.createBitmap(mWidth, mHeight,Bitmap.Config.RGB_565);
            mBitmapCanvas = new Canvas(mBitmap);
            
            doDraw(mBitmapCanvas);
            
            Matrix matrix = new Matrix();
            
            int imgWidth = mBitmap.getWidth();
            int imgHeight = mBitmap.getHeight();
            // Each axis has its own scale factor: 1080 by 1920 down to 270 by 480 gives 0.25 on
            // both axes, while other targets can stretch the image.
            float scaleWidth = (float)width / imgWidth;
            float scaleHeight = (float)height / imgHeight;
            
            matrix.postScale(scaleWidth, scaleHeight);
            
            // The true flag turns on filtering, which smooths the scaled pixels.
            Bitmap resizeBitmap = Bitmap.createBitmap(mBitmap,0,0,imgWidth,imgHeight,matrix,true);
            
            Const.Log("LivePaint", "fileDir:" + mContext.getFilesDir());
            
            for(String file:mContext.fileList()){
                Const.Log("LivePaint", "file:" +file);
            }
            // Saved under a SkullFlow folder on external storage, named by target. Any exception
            // from here or from the steps before is only logged.
            Const.addImageAsApplication(mContext.getContentResolver(),Environment.getExternalStorageDirectory()+"/SkullFlow",resizeBitmap,target,true);

            mBitmapCanvas = null;
            System.gc();
        } catch (Exception e) {
            Const.Log("LivePaint", "save image error" + e.toString());
        }
    }

    /**
     * Lets every symbol react to the tap, then keeps one selection by priority: a shown calendar,
     * then a shown digital clock, then a shown analog clock. The winner clears the selection of
     * each one ranked after it, with the symbol layer last, and resets the symbol layer's change
     * type to 0; the method then returns true. If none of the three is both selected and shown, it
     * returns false and leaves each selection as the symbols set it.
     */
    public boolean onDoubleTapping(MotionEvent event) {
        mWallClock.onDoubleTapping(event);
        mWallCalendar.onDoubleTapping(event);
        mAnalogClock.onDoubleTapping(event);
        mILovePaint.onDoubleTapping(event);
        if (mWallCalendar.mSelected && mShowDate) {
            mWallClock.mSelected = false;
            mAnalogClock.mSelected = false;
            mILovePaint.mSelected = false;
            mILovePaint.mChangeType = 0;
            return true;
        } else if (mWallClock.mSelected && mShowClock) {
            mAnalogClock.mSelected = false;
            mILovePaint.mSelected = false;
            mILovePaint.mChangeType = 0;
            return true;
        } else if (mAnalogClock.mSelected && mShowAnalogClock) {
            mILovePaint.mSelected = false;
            mILovePaint.mChangeType = 0;
            return true;
        }
        return false;
    }

    public void setEffectTypes(String types) {
        // Stored here and sent to the touch effects on the next press or drag.
        mEffectTypes = types;
    }

    public void setPreviewState(boolean isPreview, boolean drawOK)
    {
        // The render loop reads both flags on each frame.
        mIsPreview = isPreview;
        mDrawOK = drawOK;
    }
}
