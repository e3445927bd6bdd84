/*
 * Runs the live wallpaper. The service creates a new WallpaperEngine for each call to
 * onCreateEngine, and each engine owns a LivePaint drawing thread that it creates on the first
 * surface, then resizes, pauses, resumes and stops as the system reports surface, visibility and
 * lifecycle changes. Settings reach LivePaint through onSharedPreferenceChanged, which applies a
 * single changed key or, given null, re-applies every setting; surface and size changes use the
 * null form to push the full configuration. Touches go both to LivePaint and to a gesture detector
 * whose double tap can switch clocks. Accelerometer readings tilt the effect when that option is
 * on.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.List;

public class FlareLiveWallPaper extends WallpaperService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {

        // Each call returns a fresh engine, so a preview and the active wallpaper get separate
        // LivePaint threads while still sharing static state such as Const.INIT_STATE.
        Const.Log("** onCreateEngine **", "onCreateEngine LW");
        // Engine开始
        return new WallpaperEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implements the sensor, preference and gesture callbacks itself so one object can be
     * registered with each source; mLivePaint stays null until the first onSurfaceCreated, and
     * most callbacks depend on it.
     */
    public class WallpaperEngine extends Engine
            implements SensorEventListener,
                    SharedPreferences.OnSharedPreferenceChangeListener,
                    GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        private GestureDetector mGesture = null;
        /**
         * Drawing thread created lazily in onSurfaceCreated and reused for every later surface of
         * this engine.
         */
        LivePaint mLivePaint;
        // テンプレートで複数指定された場合に","で区切って格納
        String mEffectTypes = "";

        // タップで時計を変更するかどうか
        private boolean mTappingChangeClocks = true;
        private boolean mIsPreview = false;
        private boolean mDrawOK = false;

        /**
         * Mirrors key_effect_orientation_on; while false, accelerometer events still arrive but
         * are not passed to LivePaint.
         */
        private boolean mSetEffectWithScreenOrientation = false;

        private SensorManager mSensorManager;
        private Sensor mOrientationSensor;
        private Sensor mAccelerometerSensor;

        public WallpaperEngine() {
            super();

            // mPrefs is already set here although it is declared further down, because Java runs
            // field initializers right after super() and before the rest of the constructor body.
            mPrefs.registerOnSharedPreferenceChangeListener(this);

            mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);

            // compass sensor
            List<Sensor> sensors = mSensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            // getSensorList returns an empty list when the device lacks the sensor, so the field
            // stays null and nothing is registered in that case.
            if (sensors.size() > 0) {
                mOrientationSensor = sensors.get(0);
                mSensorManager.registerListener(this, mOrientationSensor,  SensorManager.SENSOR_DELAY_NORMAL);
            }

            // accelerometer sensor
            sensors = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (sensors.size() > 0) {
                mAccelerometerSensor = sensors.get(0);
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            
            // gesture
            mGesture = new GestureDetector(this);
        }

        /**
         * Same preferences file that CustomTemplates writes into, so an imported template reaches
         * this engine through the change listener.
         */
        private SharedPreferences mPrefs = getSharedPreferences(Const.SHARED_PREFS_NAME, MODE_PRIVATE);

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            // タッチイベントの取得を有効にします
            setTouchEventsEnabled(true);

            // Stored so onDestroy can tell whether this engine started as a preview.
            mIsPreview = isPreview();
            mDrawOK = false;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Both listeners are removed before painting stops so no preference or sensor callback
            // reaches LivePaint afterwards.
            mPrefs.unregisterOnSharedPreferenceChangeListener(this);
            mSensorManager.unregisterListener(this);

            if (null != mLivePaint) {
                mLivePaint.stopPainting();
            }

            // Only a preview engine passes true as the second argument; onSurfaceCreated passes
            // false for every engine.
            if (mIsPreview && mLivePaint != null) {
                mLivePaint.setPreviewState(isPreview(), true);
            }
        }

        @Override
        public void onDesiredSizeChanged(int desiredWidth, int desiredHeight) {
            // A change in desired size re-applies every setting by passing a null key.
            onSharedPreferenceChanged(mPrefs, null);
        }

        //HOMEボタンを押した時
        @Override
        public void onVisibilityChanged(boolean visible) {
            System.gc();
            System.gc();
            System.gc();

            // The whole block is wrapped so a callback arriving while mLivePaint is still null
            // only skips the painting call; sensors registered before that point stay registered.
            try {
                if (visible) {
                    // Sensors are looked up and registered again on every show, because hiding the
                    // wallpaper unregisters all of them.
                    mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);

                    // compass sensor
                    List<Sensor> sensors = mSensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (sensors.size() > 0) {
                        mOrientationSensor = sensors.get(0);
                        mSensorManager.registerListener(this, mOrientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }

                    // accelerometer sensor
                    sensors = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
                    if (sensors.size() > 0) {
                        mAccelerometerSensor = sensors.get(0);
                        mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }

                    mLivePaint.resumePainting();
                } else {
                    // While hidden, no sensor events arrive and painting is paused until the next
                    // visible callback.
                    mSensorManager.unregisterListener(this);

                    mLivePaint.pausePainting();
                }
            } catch (Exception e) {
            }
            System.gc();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);

            // The full settings pass runs before the new size is handed to LivePaint.
            onSharedPreferenceChanged(mPrefs, null);

            System.gc();
            System.gc();

            if (mLivePaint != null) {
                mLivePaint.setSurfaceSize(width, height);
            }
            System.gc();
            Const.Log("onSurfaceChanged", "onSurfaceChanged");
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);

            System.gc();

            // Only the first surface creates and starts the thread; later surfaces of this engine
            // reuse it together with the holder it was built with.
            if (mLivePaint == null) {
                mLivePaint = new LivePaint(holder, FlareLiveWallPaper.this.getApplicationContext(),
                        mPrefs);
                mLivePaint.start();
            }
            System.gc();
            // Runs on every surface creation so the thread learns whether this engine is currently
            // a preview.
            mLivePaint.setPreviewState(isPreview(), false);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);

            boolean retry = true;

            if (mLivePaint != null) {
                mLivePaint.stopPainting();
            }

            // join(500) returns after at most half a second whether or not the thread has ended,
            // so the loop repeats only when the wait is interrupted.
            while (retry) {
                try {
                    mLivePaint.join(500);
                    retry = false;
                } catch (InterruptedException e) {
                }
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);

            // タッチ処理をLivePaintとジェスチャー検出に送る
            try {
                // LivePaint sees the raw event before the gesture detector; any exception from
                // either call, including one from a null mLivePaint, is swallowed.
                mLivePaint.doTouchEvent(event);

                mGesture.onTouchEvent(event);

            } catch (Exception e) {
            }
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep,
                int xPixels, int yPixels) {
            super.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);

            // virtual desktops change callback
            try {
                // Offsets give the launcher's scroll position across home screens; e.g. on a
                // five-page launcher xStep is 0.25, and xOffset 0.5 means the middle page.
                mLivePaint.onSlideEvent(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
            } catch (Exception e) {
            }
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Only accelerometer events are used; orientation-sensor events also arrive here and
            // are ignored. values[0] and values[1] are the x and y acceleration.
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                if (mLivePaint != null) {
                    if (mSetEffectWithScreenOrientation) {
                        mLivePaint.onInclination(sensorEvent.values[0], sensorEvent.values[1]);
                    }
                } else {
                    Const.Log("FlareLiveWallpaper onSensorChanged", "mLivePaint is Null.");
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /**
         * With a null key every block runs and the full configuration is pushed; with a real key
         * only the matching blocks run, plus the unconditional steps near the end. List settings
         * are stored as strings and parsed with Integer.parseInt, and a parse failure or any other
         * exception skips every remaining step in the try block and is only logged.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            System.gc();
            System.gc();
            System.gc();
            try {
                if (key == null || (key != null && key.equals("key_showclock")))
                //時計の表示を設定
                {
                    boolean showClock = prefs.getBoolean("key_showclock", true);

                    mLivePaint.setShowClock(showClock);
                }

                if (key == null || (key != null && key.equals("key_clock_format")))
                //時計のフォーマットを設定
                {
                    String strClockFormat = prefs.getString("key_clock_format", "0");

                    mLivePaint.setClockFormat(Integer.parseInt(strClockFormat));
                }

                if (key == null || (key != null && key.equals("key_analogclock_format")))
                //アナログ時計のフォーマットを設定
                {
                    String strAnalogClockFormat = prefs.getString("key_analogclock_format", "0");

                    mLivePaint.setAnalogClockFormat(Integer.parseInt(strAnalogClockFormat));
                }

                if (key == null || (key != null && key.equals("key_showdate")))
                //日付の表示/非表示を設定
                {
                    boolean showDate = prefs.getBoolean("key_showdate", true);

                    mLivePaint.setShowDate(showDate);
                }

                if (key == null || (key != null && key.equals("key_effect_rolling")))
                //ローリングエフェクトの有効/無効を設定
                {
                    boolean setRollingEffect = prefs.getBoolean("key_effect_rolling", true);

                    mLivePaint.setRollingEffect(setRollingEffect);
                }

                if (key == null || (key != null && key.equals("key_effect_blur")))
                //ブラーエフェクトの有効/無効を設定
                {
                    boolean setBlurEffect = prefs.getBoolean("key_effect_blur", false);
                    mLivePaint.setBlurEffect(setBlurEffect);
                }

                if (key == null || (key != null && key.equals("key_analogclock_style")))
                //アナログ時計の種類を設定
                {
                    String strAnalogClockStyle = prefs.getString("key_analogclock_style", "101");

                    mLivePaint.setAnalogClockStyle(Integer.parseInt(strAnalogClockStyle));
                }

                if (key == null || (key != null && key.equals("key_digitalclock_font")))
                //時計のフォントを設定
                {
                    String strFontType = prefs.getString("key_digitalclock_font", "0");

                    mLivePaint.setClockFont(Integer.parseInt(strFontType));
                }

                if (key == null || (key != null && key.equals("key_date_font")))
                //日付のフォントを設定
                {
                    String strFontType = prefs.getString("key_date_font", "0");

                    mLivePaint.setDateFont(Integer.parseInt(strFontType));
                }

                if (key == null || (key != null && key.equals("key_date_format")))
                //日時のフォーマットを設定
                {
                    String strDateFormat = prefs.getString("key_date_format", "0");

                    mLivePaint.setDateFormat(Integer.parseInt(strDateFormat));
                }

                if (key == null || (key != null && key.equals("key_showanalogclock")))
                //アナログ時計の表示/非表示を設定
                {
                    boolean showAnalogClock = prefs.getBoolean("key_showanalogclock", false);

                    mLivePaint.setShowAnalogClock(showAnalogClock);
                }

                if (key == null || (key != null && key.equals("key_autoeffect")))
                //自動エフェクトの有効/無効を設定
                {
                    boolean showAutoEffect = prefs.getBoolean("key_autoeffect", true);

                    mLivePaint.setShowAutoEffect(showAutoEffect);
                }

                if (key == null || (key != null && key.equals("key_colorlist")))
                //エフェクト時の色
                {
                    String strSelectColor = prefs.getString("key_colorlist", "0");

                    mLivePaint.setEffectStyle(Integer.parseInt(strSelectColor));
                }

                if (key == null || (key != null && key.equals("key_directionlist")))
                //エフェクト時の方向
                {
                    String strEffectDirection = prefs.getString("key_directionlist", "0");
                    mLivePaint.setEffectDirection(Integer.parseInt(strEffectDirection));
                }

                if (key == null || (key != null && key.equals("key_circlesizelist")))
                //エフェクト時のサイズ
                {
                    String strEffectSize = prefs.getString("key_circlesizelist", "20");
                    mLivePaint.setEffectSize(Integer.parseInt(strEffectSize));
                }

                if (key == null || (key != null && key.equals("key_effecttypelist")))
                //エフェクト時のパターン
                {
                    String strEffectType = prefs.getString("key_effecttypelist", "0");
                    mLivePaint.setEffectType(Integer.parseInt(strEffectType));
                }

                if (key == null || (key != null && key.equals("key_numberofdotslist")))
                //エフェクト時の個数
                {
                    String strEffectUnit = prefs.getString("key_numberofdotslist", "1");
                    mLivePaint.setEffectUnit(Integer.parseInt(strEffectUnit));
                }

                // Background keys are matched by substring: a key containing back but neither
                // clock nor calendar is forwarded, while one that also contains clock is not; on a
                // full pass setBgColor receives null.
                if (key == null ||
                        (key != null && key.contains("back") && !key.contains("clock")
                                && !key.contains("calendar"))) {
                    mLivePaint.setBgColor(key);
                }

                //エフェクト時の文字列
                if (key == null || (key != null && key.equals("key_effecttext"))) {
                    String strEffectText = prefs.getString("key_effecttext", "");
                    mLivePaint.setEffectText(strEffectText);
                }

                // 描画レイヤーの順番
                if (key == null || (key != null && key.equals("key_draw_orderlist"))) {
                    String strDrawOrder = prefs.getString("key_draw_orderlist", "0");
                    mLivePaint.setDrawOrder(strDrawOrder);
                }

                // エフェクトタイプ
                if (key == null || (key != null && key.contains("key_effect_skull_"))) {
                    mEffectTypes = "";

                    if (prefs.getBoolean("key_effect_skull_normal", true)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_NORMAL + ",";
                    }

                    if (prefs.getBoolean("key_effect_skull_glower", false)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_GLOWER + ",";
                    }

                    if (prefs.getBoolean("key_effect_skull_tooglower", false)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_TOOGLOWER + ",";
                    }

                    if (prefs.getBoolean("key_effect_skull_unbalance", false)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_UNBALANCE + ",";
                    }

                    if (prefs.getBoolean("key_effect_skull_star", false)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_STAR + ",";
                    }

                    if (prefs.getBoolean("key_effect_skull_heart", false)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_HEART + ",";
                    }

                    if (prefs.getBoolean("key_effect_skull_double_star", false)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_DOUBLE_STAR + ",";
                    }

                    if (prefs.getBoolean("key_effect_skull_double_heart", false)) {
                        mEffectTypes = mEffectTypes + Const.EFFECT_TYPE_SKULL_DOUBLE_HEART + ",";
                    }

                    mLivePaint.setEffectTypes(mEffectTypes);
                }

                //メッセージオプションのフォント
                if (key == null || (key != null && key.equals("key_symbol_option_msg_font"))) {
                    String strFontOpType = mPrefs.getString("key_symbol_option_msg_font", "0");
                    mLivePaint.setFontOptionMsg(Integer.parseInt(strFontOpType));
                }

                //画面の向きに応じてエフェクト方向を変える
                if (key == null || (key != null && key.equals("key_effect_orientation_on"))) {
                    mSetEffectWithScreenOrientation = prefs.getBoolean("key_effect_orientation_on",
                            false);

                    mLivePaint.setEffectOrientation(mSetEffectWithScreenOrientation);
                }

                // Const.INIT_STATE is static, so this runs on the first settings pass in the
                // process and is then skipped for every engine.
                if (Const.INIT_STATE)
                //初めてこのアプリが起動された時の処理
                {
                    mLivePaint.setInitParams(prefs);

                    Const.INIT_STATE = false;
                    Const.Log("initStatus", "initStatus");
                }

                // These two calls run on every invocation, whatever the key.
                mLivePaint.setPrefParams();
                mLivePaint.setILovePrefParams(prefs);

                // Shadowing is recomputed only on a full pass or when its toggle changes.
                if (key == null || (key != null && key.equals("key_set_shadowing_on"))) {
                    System.gc();
                    System.gc();
                    System.gc();
                    mLivePaint.setShadowing();
                    System.gc();
                }

            } catch (Exception ex) {
                Const.Log("FlareLiveWallpaper", "ex=" + ex.toString());
            }

            // !** タイムライン系
            if (key != null && key.equals("key_save_thumbnail_time")) {
                Const.Log("FlareLiveWallpaper", "key_save_thumbnail_name");
                mLivePaint.saveThumbnail(mPrefs.getString("key_save_thumbnail_name", ""), 240, 430);
            }
            // !** タイムライン系 終

            if (key == null || (key != null && key.equals("key_set_touchchange_on")))
            //画面タッチで時計を変更するかどうか設定
            {
                // Also read on full passes, so double-tap behaviour follows the stored setting
                // after any surface change.
                mTappingChangeClocks = mPrefs.getBoolean("key_set_touchchange_on", true);
            }

            //設定パラメーターをログに表示
            Const.LogPrefs(prefs);
            System.gc();
        }

        //OnGestureListener ここから
        @Override
        public boolean onDown(MotionEvent e) {
            // This and the other single-gesture callbacks do nothing and return false; only double
            // taps have an effect.
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        //OnDoubleTapListener（時計の種類を変える）
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // Double taps are forwarded to LivePaint only while key_set_touchchange_on is true,
            // which is its default.
            if (mTappingChangeClocks) {
                mLivePaint.onDoubleTapping(e);
            }

            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }
    }
}
