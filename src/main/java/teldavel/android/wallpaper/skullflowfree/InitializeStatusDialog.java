/*
 * A confirmation preference that resets the layout to defaults derived from the screen. The
 * constructor reads the display size and the current symbol sizes. A positive close sets
 * Const.INIT_STATE and writes positions and sizes based on the shorter screen side.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

/**
 * Confirming the dialog sets Const.INIT_STATE and rewrites the clock, calendar and symbol layout values in
 * the shared preferences.
 */
public class InitializeStatusDialog extends DialogPreference {
	private Context mContext;
	
	public InitializeStatusDialog(Context context,
			AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		 
        mDisplay = mWindowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
		
		// mDisplayMin is the shorter side in either orientation, so the layout written below is
		// the same in portrait and landscape.
		if (mDisplayHeight > mDisplayWidth) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMin = mDisplayHeight;
			mDisplayMax = mDisplayWidth;
		}
		
    	
    	// Get preference
		mPrefs = mContext.getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		
		
		mSizeI = mPrefs.getFloat("key_symbol_i_size", mDisplayWidth/3);
		mSizeLove = mPrefs.getFloat("key_symbol_love_size", mDisplayWidth/5);
		mSizeYou = mPrefs.getFloat("key_symbol_you_size", mDisplayWidth/4);
		mSizeOp = mPrefs.getFloat("key_symbol_option_msg_size", mDisplayWidth/5);
		
	}
	
	private SharedPreferences mPrefs;

	 private Display mDisplay; 
    private WindowManager mWindowManager;
    
    private int mDisplayWidth;
	private int mDisplayHeight; 
	private int mDisplayMin;
	private int mDisplayMax;
	private float mSizeI;
	private float mSizeLove;
	private float mSizeYou;
	private float mSizeOp;

	public InitializeStatusDialog(Context context, AttributeSet attrs, int defStyle) {
		// defStyle is ignored; this only delegates to the two-argument constructor.
		this(context, attrs);
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult) {
			// model initialize
			Const.INIT_STATE = true;
			initPosition();
		}
		super.onDialogClosed(positiveResult);
	}
	
	private void initPosition () {
    	
    	SharedPreferences.Editor editor = mPrefs.edit();

    	// With mDisplayMin 720 and mSizeI 240: iX = 360 - 120 = 240 and iY = 360. The love symbol
    	// starts half its size right of centre, and the you and option symbols sit at centre x,
    	// one of their own sizes below centre.
    	int iX = (int)((mDisplayMin/2) - (mSizeI/2));
		int iY = (mDisplayMin/2);
		
		int loveX = (int)((mDisplayMin/2) + (mSizeLove/2));
		int loveY = (mDisplayMin/2);
		
		
		int youX = (mDisplayMin/2);
		int youY = (int)((mDisplayMin/2) + (mSizeYou));
		
		int opX = (mDisplayMin/2);
		int opY = (int)((mDisplayMin/2) + (mSizeOp));
		
		// symbol parts
		editor.putFloat("key_symbol_i_posx", iX);
		editor.putFloat("key_symbol_i_posy", iY);
		editor.putFloat("key_symbol_love_posx", loveX);
		editor.putFloat("key_symbol_love_posy", loveY);
		editor.putFloat("key_symbol_you_posx", youX);
		editor.putFloat("key_symbol_you_posy", youY);
		editor.putFloat("key_symbol_option_msg_posx", opX);
		editor.putFloat("key_symbol_option_msg_posy", opY);
		
		// wall clock circle
		float radiusClock = ((mDisplayMin/5)*2);
		
		editor.putFloat("key_background_analogclock_radius", radiusClock);
		editor.putFloat("key_background_analogclock_posx", mDisplayMin/2.0F);
		editor.putFloat("key_background_analogclock_posy", mDisplayMin/2.0F);
		
		// wall clock
		editor.putFloat("key_background_wallclock_size", mDisplayMin/6.0F);
		editor.putFloat("key_background_wallclock_posx", mDisplayMin/3.0F);
		editor.putFloat("key_background_wallclock_posy", mDisplayMin/2.0F);
		
		// wall calendar
		editor.putFloat("key_background_wallcalendar_size", mDisplayMin/7.0F);
		editor.putFloat("key_background_wallcalendar_posx", mDisplayMin/2.0F);
		editor.putFloat("key_background_wallcalendar_posy", ((float)mDisplayMin/3)*2);
		
		
		// commit writes all of these values in one synchronous step.
		editor.commit();
		
		Const.Log("PUSH","PUSH");
	}

}
