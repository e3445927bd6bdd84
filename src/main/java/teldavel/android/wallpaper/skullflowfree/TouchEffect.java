/*
 * Animates one touch effect on a wallpaper canvas: a skull, star, heart, dot ring or text shape
 * that drifts, optionally spins and blurs, and fades out. setValues starts an effect: it seeds
 * position, velocity, size and fade rate, picks a shape type from a comma list and the preference
 * flags, and picks fill and outline colors. Each frame the caller runs drawEffect, which draws the
 * chosen shape with the shared mPaint, mPaintOutline, mPath and mMatrix, then calls moveEffect to
 * advance position and alpha. mEffecting turns false once the effect leaves the screen or uses up
 * its alpha refills. doEffectWithOrientation is a second way to move the effect, steered by the
 * angles stored by setAzimuthPitch.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.Display;
import android.view.WindowManager;

public class TouchEffect{
	/**
	 * Used for system services, resources (orientation) and assets (fonts).
	 */
	private Context mContext;
	/**
	 * Stored by setValues before the colors are picked, because the custom color pickers read the
	 * color slots from it.
	 */
	SharedPreferences mPrefs;

	/**
	 * Raw position in pixels. Most shapes are centered at this point plus mDist, while dots and
	 * flares use it unshifted. -10,-10 before the first setValues.
	 */
	private float mPosX, mPosY;
	/**
	 * Per-frame step added or subtracted by moveEffect, depending on mEffectDirection.
	 */
	private float mVX, mVY;
	/**
	 * Offset added to both coordinates to get a shape's center and the rotation pivot.
	 */
	private int mDist;
	/**
	 * Base scale for each shape, e.g. the skull face radius, the star radius, or half the message
	 * text height.
	 */
	private int mSize;
	/**
	 * setValues resets this to 255, and each move lowers it by mVAlpha.
	 */
	private int mAlpha;		//透明度
	private int mVAlpha;	//透明度の変化値

	/**
	 * Right and bottom bounds for the off-screen test in drawEffect. Read again on every
	 * setValues.
	 */
	private int mDisplayWidth;	//ディスプレイの幅
	private int mDisplayHeight;	//ディスプレイの高さ

	/**
	 * Rotation angle in degrees. It grows by mVDegree on each frame while mRolling is set, with no
	 * wrap.
	 */
	private float mDegree;
	private float mVDegree = 1;
	/**
	 * true here, but setValues replaces it with the preference, whose default is false.
	 */
	private boolean mRolling = true; 
	private boolean mBlur = false;		//ブラー
	/**
	 * Blur radius passed to each BlurMaskFilter when mBlur is set.
	 */
	private float mBlurLevel = 2;
	
	/**
	 * Reassigned at random by setValues, 1 up to 13.
	 */
	private float mStrokeWidth = 3;

	/**
	 * mPaint fills the main body of a shape (skull face, mouth, stars, hearts, dots, text).
	 * mPaintOutline draws the skull bones, rim, jaw, eyes and nose.
	 */
	Paint mPaint;
	Paint mPaintOutline;
	/**
	 * One scratch path shared by all draw methods. Each piece resets it before building, so a
	 * piece never carries segments from the last one.
	 */
	Path mPath = new Path();
	/**
	 * Typeface used by drawMessage. setFont replaces it.
	 */
	private Typeface mFont = Typeface.SERIF;
	private Display mDisplay;
	/**
	 * Phase counter for the flare shapes. drawEffect advances it once per active frame and wraps
	 * it from 61 to 1.
	 */
	private int mCirclesTerm = 1;
	/**
	 * Rotation about the shape center. drawEffect rebuilds it each frame while rolling, and every
	 * rotated path piece is transformed by it.
	 */
	private Matrix mMatrix;
	
	private WindowManager windowManager;
	private int mMaxDisplaySize;
	/**
	 * Gates all drawing and moving. setValues sets it. The bounds check and the refill limit clear
	 * it.
	 */
	private boolean mEffecting = false;
	/**
	 * Only doEffectWithOrientation reads these sensor angles.
	 */
	private float mCurAzimuth = 0;	
	private float mCurPitch = 0;	
	/**
	 * Colors of the current effect. setValues chooses them, and drawEffect copies them into the
	 * paints each frame.
	 */
	private int mEffectColor = Color.WHITE;
	private int mEffectOutlineColor = Color.WHITE;
	/**
	 * DOWN adds the velocity each move and UP subtracts it. Any other value leaves the position
	 * fixed in moveEffect.
	 */
	private int mEffectDirection = Const.EFFECT_DIRECTION_DOWN;
	//0-5,13,14=skulls, 7=hex star, 8=circle flare, 9=sharp star, 10=dot, 11=heart flare, 12=heart, 100=message
	private int mEffectType = 0;
	/**
	 * Number of times the alpha has been refilled during the current effect.
	 */
	private int mEffectCount;
	private String mEffectText = "LOVE";
	private String mEffectTypes = "";
	/**
	 * Cap on alpha refills in moveEffect. Once it is reached, the next fade below zero ends the
	 * effect.
	 */
	private int mMaxEffectShowCount = Const.MAX_EFFECT_SHOW_COUNT;
	/**
	 * Preference flags loaded by setValues. When set, they can override the type picked from the
	 * effectTypes list.
	 */
	private boolean mOptionEffectDots = true;
	private boolean mOptionEffectStars = false;
	private boolean mOptionEffectHearts = false;
	private boolean mOptionEffectMessage = false;

	/**　コンストラクタ */
	public TouchEffect(Context c){
		// Sets defaults only. mEffecting stays false, so drawEffect draws nothing until setValues
		// has run.
		mContext = c;
		
		windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();

        // Initial bounds. setValues reads them again, so they follow the display size at the time
        // each effect starts.
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();

        // Places the first position just off screen.
        mPosX = -10;
        mPosY = -10;
        mVY = 5;
        mVAlpha = 80;
        
        mDegree = 0;
        
        mMatrix = new Matrix();


		mPaint = new Paint();
		mPaint.setTypeface(Typeface.SERIF);
		mPaint.setColor(mEffectColor);
		mPaint.setAntiAlias(true);	//アンチエイリアス表示を行う

		mPaintOutline = new Paint();
		mPaintOutline.setColor(mEffectOutlineColor);
		// Outline starts fully opaque. For skull types drawEffect never changes this alpha, so the
		// outline keeps whatever alpha was set last.
		mPaintOutline.setAlpha(255);
		mPaintOutline.setAntiAlias(true);	//アンチエイリアス表示を行う
	}
	
	/**
	 * Starts a new effect and replaces all per-effect state. The steps run in order: options,
	 * position and velocity, a type from effectTypes, skull group expansion, dot/star/heart
	 * overrides, message override, then colors, spin, blur and display bounds. Each later step can
	 * overwrite the type chosen by an earlier one. prefs must be non-null, because it is read at
	 * once.
	 */
	public void setValues(float posx,float posy,int size, int dist, int valpha,
			float vx,float vy, int colorStyle, int effectDirection,String effectTypes, String effectText,SharedPreferences prefs) {
	        
		// Turns the effect on right away, so the next drawEffect draws it even though the fields
		// below are still being set.
		mEffecting = true;
		mOptionEffectDots = prefs.getBoolean("key_option_effect_dots",true);
		mOptionEffectStars = prefs.getBoolean("key_option_effect_stars",false);
		mOptionEffectHearts = prefs.getBoolean("key_option_effect_hearts",false);
		mOptionEffectMessage = prefs.getBoolean("key_option_effect_message",false);
		
		mEffectTypes = effectTypes;
		// Restarts the fade from full opacity with no refills used.
		mAlpha = 255;
		mEffectCount = 0;
		mPosX = posx;
		mPosY = posy;
		mSize = size;
		mDist = dist;
		mVAlpha = valpha;
		// In landscape the velocity is rotated, (vx, vy) to (vy, -vx). For example, vx 3 and vy 5
		// give mVX 5 and mVY -3. Any other orientation value leaves mVX and mVY as they were.
		if(mContext.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
			//Landscape
			mVX = vy;
			mVY = -1 * vx;
		}else if (mContext.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
			//Portrait
			mVX = vx;
			mVY = vy;
		}
		mEffectDirection = effectDirection;

		// The list is comma separated and each entry is equally likely, e.g. "0,3,7" gives each a
		// 1/3 chance. An empty list selects EFFECT_TYPE_NONE, which no draw case handles. Nothing is drawn
		// then unless a branch below replaces it, but the effect still moves and fades. Any
		// exception, such as a non-numeric entry, is only logged, and mEffectType keeps its value
		// from the previous call.
		try{
			String[] arrTypes = effectTypes.split(",");
			if(!effectTypes.equals("")){
				int rnd = (int) (Math.random() * arrTypes.length);
				mEffectType = Integer.parseInt(arrTypes[rnd]);
			}else{
				mEffectType = Const.EFFECT_TYPE_NONE;
			}

		} catch (Exception ex) {
			Const.Log("TouchEffect", "touchEffect : ex=" + ex.toString());
		}
		

		// rnd is 0..5. rnd 0 takes the default and also gives type 2, so type 2 has a 2/6 chance
		// and types 0, 1, 4 and 3 have 1/6 each.
		if(mEffectType==Const.EFFECT_TYPE_ALLSKULL){
			int rnd = (int) (Math.random() * 6);
			switch (rnd) {
			case 1:
				mEffectType = Const.EFFECT_TYPE_SKULL_NORMAL;
				break;
			case 2:
				mEffectType = Const.EFFECT_TYPE_SKULL_GLOWER;
				break;
			case 3:
				mEffectType = Const.EFFECT_TYPE_SKULL_TOOGLOWER;
				break;
			case 4:
				mEffectType = Const.EFFECT_TYPE_SKULL_HEART;
				break;
			case 5:
				mEffectType = Const.EFFECT_TYPE_SKULL_STAR;
				break;
			default:
				mEffectType = Const.EFFECT_TYPE_SKULL_TOOGLOWER;
				break;
			}
		}
		// rnd is 0..6. rnd 0 takes the default and rnd 3 gives the same type, so SKULL_TOOGLOWER
		// has a 2/7 chance. MESSAGE and each of the other four skulls have 1/7.
		if(mEffectType==Const.EFFECT_TYPE_ALLSKULL_AND_MESSAGE){
			int rnd = (int) (Math.random() * 7);
			switch (rnd) {
			case 1:
				mEffectType = Const.EFFECT_TYPE_SKULL_NORMAL;
				break;
			case 2:
				mEffectType = Const.EFFECT_TYPE_SKULL_GLOWER;
				break;
			case 3:
				mEffectType = Const.EFFECT_TYPE_SKULL_TOOGLOWER;
				break;
			case 4:
				mEffectType = Const.EFFECT_TYPE_SKULL_HEART;
				break;
			case 5:
				mEffectType = Const.EFFECT_TYPE_SKULL_STAR;
				break;
			case 6:
				mEffectType = Const.EFFECT_TYPE_MESSAGE;
				break;
			default:
				mEffectType = Const.EFFECT_TYPE_SKULL_TOOGLOWER;
				break;
			}
		}
		
		// The checks go from the most flags set to the fewest, so the three-flag case must come
		// first. rnd is 0..16: CIRCLE, SHARPSTAR, HEXSTAR and NORMALHEART get 3/17 each,
		// CIRCLEFLARE and HEARTFLARE 1/17 each. For rnd 14..16 (3/17) no case matches, and the
		// type from the list stays.
		if(mOptionEffectDots&&mOptionEffectStars&&mOptionEffectHearts){
			//dots + stars + heart
			int rnd = (int) (Math.random() * 17);
			switch (rnd) {
			case 0:
			case 6:
			case 10:
				//effect dots
				mEffectType = Const.EFFECT_TYPE_CIRCLE;
				break;
			case 1:
				//effect dot
				mEffectType = Const.EFFECT_TYPE_CIRCLEFLARE;
				break;
			case 2:
			case 8:
			case 11:
				//effect star
				mEffectType = Const.EFFECT_TYPE_SHARPSTAR;
				break;
			case 3:
			case 9:
			case 12:
				//effect star
				mEffectType = Const.EFFECT_TYPE_HEXSTAR;
				break;
			case 4:
			case 7:
			case 13:
				//effect heart
				mEffectType = Const.EFFECT_TYPE_NORMALHEART;
				break;
			case 5:
				//effect heart
				mEffectType = Const.EFFECT_TYPE_HEARTFLARE;
				break;
			default:
				break;
			}			
		}else if(mOptionEffectDots&&mOptionEffectStars){
			//dots + stars
			int rnd = (int) (Math.random() * 12);
			switch (rnd) {
			case 0:
			case 1:
			case 5:
				mEffectType = Const.EFFECT_TYPE_CIRCLE;
				break;
			case 2:
			case 6:
				mEffectType = Const.EFFECT_TYPE_SHARPSTAR;
				break;
			case 3:
			case 7:
				mEffectType = Const.EFFECT_TYPE_HEXSTAR;
				break;
			case 4:
				mEffectType = Const.EFFECT_TYPE_CIRCLEFLARE;
				break;
			default:
				break;
			}			
		}else if(mOptionEffectDots&&mOptionEffectHearts){
			//dots + heart
			int rnd = (int) (Math.random() * 12);
			switch (rnd) {
			case 0:
			case 5:
			case 6:
				mEffectType = Const.EFFECT_TYPE_CIRCLE;
				break;
			case 1:
				mEffectType = Const.EFFECT_TYPE_CIRCLEFLARE;
				break;
			case 2:
			case 3:
			case 7:
				mEffectType = Const.EFFECT_TYPE_NORMALHEART;
				break;
			case 4:
				mEffectType = Const.EFFECT_TYPE_HEARTFLARE;
				break;
			default:
				break;
			}			
		}else if(mOptionEffectStars&&mOptionEffectHearts){
			//stars + heart
			int rnd = (int) (Math.random() * 12);
			switch (rnd) {
			case 0:
			case 5:
			case 6:
				mEffectType = Const.EFFECT_TYPE_SHARPSTAR;
				break;
			case 1:
				mEffectType = Const.EFFECT_TYPE_HEXSTAR;
				break;
			case 2:
			case 3:
			case 7:
				mEffectType = Const.EFFECT_TYPE_NORMALHEART;
				break;
			case 4:
				mEffectType = Const.EFFECT_TYPE_HEARTFLARE;
				break;
			default:
				break;
			}			
		}else if(mOptionEffectDots){
			// rnd is 0..6: CIRCLE 4/7, CIRCLEFLARE 1/7. For rnd 5 and 6 (2/7) the list type stays.
			int rnd = (int) (Math.random() * 7);
			switch (rnd) {
			case 0:
			case 1:
			case 3:
			case 4:
				mEffectType = Const.EFFECT_TYPE_CIRCLE;
				break;
			case 2:
				mEffectType = Const.EFFECT_TYPE_CIRCLEFLARE;
				break;
			default:
				break;
			}			
		}else if(mOptionEffectStars){
			// rnd is 0..3: SHARPSTAR and HEXSTAR 1/4 each. For the other half the list type stays.
			int rnd = (int) (Math.random() * 4);
			switch (rnd) {
			case 0:
				mEffectType = Const.EFFECT_TYPE_SHARPSTAR;
				break;
			case 1:
				mEffectType = Const.EFFECT_TYPE_HEXSTAR;
				break;
			default:
				break;
			}			
		}else if(mOptionEffectHearts){
			// rnd is 0..5: NORMALHEART 3/6, HEARTFLARE 1/6. For rnd 4 and 5 (2/6) the list type
			// stays.
			int rnd = (int) (Math.random() * 6);
			switch (rnd) {
			case 0:
			case 1:
			case 2:
				mEffectType = Const.EFFECT_TYPE_NORMALHEART;
				break;
			case 3:
				mEffectType = Const.EFFECT_TYPE_HEARTFLARE;
				break;
			default:
				break;
			}			
		}
		// Runs after every other choice, so when the flag is set, a 1/4 draw (rnd 1) turns any
		// type into the message.
		if(mOptionEffectMessage){
			int rnd = (int) (Math.random() * 4);
			switch (rnd) {
			case 1:
				mEffectType = Const.EFFECT_TYPE_MESSAGE;
				break;
			default:
				break;
			}			
		}
		
		mEffectText = effectText;
		// mPrefs must be stored before getEffectColor runs, because the CUSTOMIZE style reads the
		// color slots through it.
		mPrefs = prefs;
		mEffectColor = getEffectColor(colorStyle);
		try{
			// The outline style is stored as a string preference. If it isn't numeric, parseInt
			// throws, the empty catch swallows it, and the outline keeps the color from the
			// previous effect.
			mEffectOutlineColor = getEffectCenterColor(Integer.parseInt(mPrefs.getString("key_colorlist_outline","0")));			
		}catch(Exception e){}
		// Spin speed for this effect, from 1 up to 4 degrees per frame.
		mVDegree = 1 + (float)(Math.random() * 3);
		mRolling = prefs.getBoolean("key_effect_rolling",false);
		mBlur = prefs.getBoolean("key_effect_blur",false);
        mStrokeWidth = 1 + (float)(Math.random() * 12);
        
        // Display size is read again here, not kept from the constructor, so the bounds check uses
        // the size at the time this effect started.
        windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();		
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
	}
	
	/**
	 * Only stores the angles. doEffectWithOrientation applies them, and moveEffect ignores them.
	 */
	public void setAzimuthPitch(float azimuth, float pitch) {
		mCurAzimuth = azimuth;
		mCurPitch = pitch;
	}

	/**
	 * Turns a style code into one opaque color. Most styles pick at random on each call, so
	 * effects started in a row get different shades. Math.random()*255 cast to int gives 0..254.
	 * An unknown style skips every case and returns black, (0,0,0).
	 */
	int getEffectColor(int style) {
		int r=0,g=0,b=0;
		switch(style){
		case Const.EFFECT_COLOR_COLORFUL:
			r = (int)(Math.random()*255);
			g = (int)(Math.random()*255);
			b = (int)(Math.random()*255);
			break;
		case Const.EFFECT_COLOR_PINK:
			// PINK: red is full, green is 0..229 and blue is 226..255.
			r = 255;
			g = (int)(Math.random()*230);
			b = 255-(int)(Math.random() * 30);
			break;
		case Const.EFFECT_COLOR_BLUE:
			r = (int)(Math.random()*250);
			g = 255;
			b = 255 ;
			break;
		case Const.EFFECT_COLOR_YELLOW:
			r = 255;
			g =255;
			b = (int)(Math.random()*250);
			break;
		case Const.EFFECT_COLOR_WHITE:
			r = 255;
			g = 255;
			b = 255;
			break;
		case Const.EFFECT_COLOR_GREEN:
			// GREEN: green is always blue plus 100. For example, blue 130 gives green 230. Red
			// stays below 55, so the result is a green with a blue tint.
			r = (int)(Math.random()*55);
			b = (int)(Math.random()*55)+100;
			g = b+100;
			break;
		case Const.EFFECT_COLOR_GOLD:
			// GOLD: one random value shifts all three channels together. rnd 10 gives
			// (240,200,100), and the range tops out at (254,214,114).
			int rnd = (int)(Math.random()*25);
			r = rnd+230;
			g = rnd+190;
			b = rnd+90;
			break;
		case Const.EFFECT_COLOR_CUSTOMIZE:
			return getCustomColors();
		case Const.EFFECT_COLOR_TORICOLOUR:
			// One of three fixed colors, each with a 1/3 chance. It returns straight away, not
			// through the shared return below.
			int trico = (int)(Math.random() * 3);
			switch(trico){
			case 1:
				r = 255;
				g = 255;
				b = 255;
				break;
			case 2:
				r = 0;
				g = 104;
				b = 183;
				break;
			case 0:
				r = 233;
				g = 83;
				b = 136;
				break;			
			}
			return Color.rgb(r, g, b);
			
		case Const.EFFECT_COLOR_RAINBOW:
			// The second element of the array goes to blue and the third to green.
			int[] arr = Const.getRainbowColor();
			r=arr[0];
			b=arr[1];
			g=arr[2];
			arr=null;
			break;
		case Const.EFFECT_COLOR_PURPLE:
			// PURPLE: one random value feeds both red and blue, so pxw 60 gives (180,0,190).
			int pxw = (int)(Math.random() * 120);
			r = 120 + pxw;
			g = 0;
			b = 130 + pxw;
			break;			
		// Default
		default:
			break;
		}
		return Color.rgb(r, g, b);
	}

	/**
	 * Picks among up to four stored custom colors. Const.UNSET_COLOR_CODE marks an unset slot.
	 * Slot 1 defaults to opaque white, and an unset slot 1 is also read as white. With k of
	 * slots 2..4 set, rnd runs 0..k: 0 keeps slot 1, and each slot has a 1/(k+1) chance. For
	 * example, with slots 2 and 4 set, slots 1, 2 and 4 get 1/3 each.
	 */
	private int getCustomColors() {
		int colorlist = mPrefs.getInt("key_customcolor_effect",Color.WHITE);
		int colorlist2 = mPrefs.getInt("key_customcolor_effect2",Const.UNSET_COLOR_CODE);
		int colorlist3 = mPrefs.getInt("key_customcolor_effect3",Const.UNSET_COLOR_CODE);
		int colorlist4 = mPrefs.getInt("key_customcolor_effect4",Const.UNSET_COLOR_CODE);
		if(colorlist==Const.UNSET_COLOR_CODE)colorlist=Color.WHITE;
		if(colorlist2==Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE)return colorlist;
		// Each branch below is one pattern of which of slots 2..4 are set. rnd 0 keeps slot 1 in
		// every branch.
		if(colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 2);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			default:
				break;
			}
		}else if (colorlist2==Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 2);	
			switch(rnd){
			case 1:
				colorlist=colorlist3;
				break;
			default:
				break;
			}
		}else if (colorlist2==Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 2);	
			switch(rnd){
			case 1:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}else if(colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 3);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			case 2:
				colorlist=colorlist3;
				break;
			default:
				break;
			}
		}else if (colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 3);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			case 2:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}else if (colorlist2==Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 3);	
			switch(rnd){
			case 1:
				colorlist=colorlist3;
				break;
			case 2:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}else if (colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 4);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			case 2:
				colorlist=colorlist3;
				break;
			case 3:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}
		return colorlist;
	}

		
	/**
	 * Same style mapping as getEffectColor, for the outline paint. The one difference is
	 * CUSTOMIZE, which draws from the outline color slots.
	 */
	private int getEffectCenterColor(int style) {
		int r=0,g=0,b=0;
		switch(style){
		case Const.EFFECT_COLOR_COLORFUL:
			r = (int)(Math.random()*255);
			g = (int)(Math.random()*255);
			b = (int)(Math.random()*255);
			break;
		case Const.EFFECT_COLOR_PINK:
			r = 255;
			g = (int)(Math.random()*230);
			b = 255-(int)(Math.random() * 30);
			break;
		case Const.EFFECT_COLOR_BLUE:
			r = (int)(Math.random()*250);
			g = 255;
			b = 255 ;
			break;
		case Const.EFFECT_COLOR_YELLOW:
			r = 255;
			g =255;
			b = (int)(Math.random()*250);
			break;
		case Const.EFFECT_COLOR_WHITE:
			r = 255;
			g = 255;
			b = 255;
			break;
		case Const.EFFECT_COLOR_GREEN:
			r = (int)(Math.random()*55);
			b = (int)(Math.random()*55)+100;
			g = b+100;
			break;
		case Const.EFFECT_COLOR_GOLD:
			int rnd = (int)(Math.random()*25);
			r = rnd+230;
			g = rnd+190;
			b = rnd+90;
			break;
		case Const.EFFECT_COLOR_CUSTOMIZE:
			return getCenterCustomColors();
		case Const.EFFECT_COLOR_TORICOLOUR:
			int trico = (int)(Math.random() * 3);
			switch(trico){
			case 1:
				r = 255;
				g = 255;
				b = 255;
				break;
			case 2:
				r = 0;
				g = 104;
				b = 183;
				break;
			case 0:
				r = 233;
				g = 83;
				b = 136;
				break;			
			}
			return Color.rgb(r, g, b);
			
		case Const.EFFECT_COLOR_RAINBOW:
			int[] arr = Const.getRainbowColor();
			r=arr[0];
			b=arr[1];
			g=arr[2];
			arr=null;
			break;
		case Const.EFFECT_COLOR_PURPLE:
			int pxw = (int)(Math.random() * 120);
			r = 120 + pxw;
			g = 0;
			b = 130 + pxw;
			break;			
		// Default
		default:
			break;
		}
		return Color.rgb(r, g, b);
	}

	/**
	 * Same selection rule as getCustomColors, but over the outline slots. Slot 1 falls back to
	 * white. With k of slots 2..4 set, each set slot and slot 1 get 1/(k+1), so with all four set
	 * each has 1/4.
	 */
	private int getCenterCustomColors() {
		int colorlist = mPrefs.getInt("key_customcolor_outline",Color.WHITE);
		int colorlist2 = mPrefs.getInt("key_customcolor_outline2",Const.UNSET_COLOR_CODE);
		int colorlist3 = mPrefs.getInt("key_customcolor_outline3",Const.UNSET_COLOR_CODE);
		int colorlist4 = mPrefs.getInt("key_customcolor_outline4",Const.UNSET_COLOR_CODE);
		if(colorlist==Const.UNSET_COLOR_CODE)colorlist=Color.WHITE;
		if(colorlist2==Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE)return colorlist;
		if(colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 2);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			default:
				break;
			}
		}else if (colorlist2==Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 2);	
			switch(rnd){
			case 1:
				colorlist=colorlist3;
				break;
			default:
				break;
			}
		}else if (colorlist2==Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 2);	
			switch(rnd){
			case 1:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}else if(colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4==Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 3);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			case 2:
				colorlist=colorlist3;
				break;
			default:
				break;
			}
		}else if (colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3==Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 3);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			case 2:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}else if (colorlist2==Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 3);	
			switch(rnd){
			case 1:
				colorlist=colorlist3;
				break;
			case 2:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}else if (colorlist2!=Const.UNSET_COLOR_CODE&&colorlist3!=Const.UNSET_COLOR_CODE&&colorlist4!=Const.UNSET_COLOR_CODE){
			int rnd = (int)(Math.random() * 4);	
			switch(rnd){
			case 1:
				colorlist=colorlist2;
				break;
			case 2:
				colorlist=colorlist3;
				break;
			case 3:
				colorlist=colorlist4;
				break;
			default:
				break;
			}
		}
		return colorlist;
	}
	
	/**
	 * エフェクトの描写をする
	 * @param canvas
	 */
	public void drawEffect(Canvas canvas) {
		// Drawing and moving only happen while the effect is active. The bounds check at the end
		// runs either way.
		if(mEffecting){
			// The colors are applied again on every frame so that a setColor call between frames
			// shows up on the next draw.
			mPaint.setColor(mEffectColor);
			mPaintOutline.setColor(mEffectOutlineColor);
	        // Skull faces stay fully opaque and never fade. Every other type draws both paints at
	        // the current fade alpha.
	        switch(mEffectType){
	        case Const.EFFECT_TYPE_SKULL_NORMAL:
	        case Const.EFFECT_TYPE_SKULL_GLOWER:
	        case Const.EFFECT_TYPE_SKULL_TOOGLOWER:
	        case Const.EFFECT_TYPE_SKULL_STAR:
	        case Const.EFFECT_TYPE_SKULL_HEART:
	        case Const.EFFECT_TYPE_SKULL_UNBALANCE:
	        case Const.EFFECT_TYPE_SKULL_DOUBLE_HEART:
	        case Const.EFFECT_TYPE_SKULL_DOUBLE_STAR:
	        	mPaint.setAlpha(255);
	        	break;
	        default:
	        	mPaint.setAlpha(mAlpha);	//ドットの時
	        	mPaintOutline.setAlpha(mAlpha);	//ドットの時
	        	break;
	        }
	      
	        	// Runs through 1..60. From 60 the next step gives 61, which wraps to 1, and the
	        	// flares use this value as their phase.
	        	mCirclesTerm ++;
	        if(mCirclesTerm>60){
	        	mCirclesTerm = 1;
	        }
            // The pivot is this frame's shape center, taken before moveEffect shifts the position.
            // When rolling is off the matrix keeps its old value, but no path is transformed by
            // it.
            if(mRolling)mDegree += mVDegree;
            if(mRolling)mMatrix.setRotate(mDegree, mPosX + mDist, mPosY + mDist);
	        
	        // The mask filter is set or cleared on every frame, so a change to mBlur between
	        // effects takes hold on the next frame.
	        if(mBlur){
	        	mPaint.setMaskFilter(new BlurMaskFilter(mBlurLevel, BlurMaskFilter.Blur.NORMAL));
	        	mPaintOutline.setMaskFilter(new BlurMaskFilter(mBlurLevel, BlurMaskFilter.Blur.NORMAL));
	        }else{
	        	mPaint.setMaskFilter(null);
	        	mPaintOutline.setMaskFilter(null);
	        }
	        	
	        // Types with no case, such as EFFECT_TYPE_NONE, draw nothing here but still move and
	        // fade below.
	        switch(mEffectType){
	        case Const.EFFECT_TYPE_SKULL_NORMAL:
		        drawNormalSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        case Const.EFFECT_TYPE_SKULL_GLOWER:
		        drawGlowerSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        case Const.EFFECT_TYPE_SKULL_TOOGLOWER:
		        drawTooGlowerSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        case Const.EFFECT_TYPE_SKULL_STAR:
		        drawStarSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        case Const.EFFECT_TYPE_SKULL_HEART:
		        drawHeartSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        case Const.EFFECT_TYPE_SKULL_UNBALANCE:
		        drawUnbalanceEyeSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        case Const.EFFECT_TYPE_HEXSTAR:
	        	drawHexStar(canvas,mPaint);
	        	break;
	        case Const.EFFECT_TYPE_CIRCLEFLARE:
	        	drawCircleFlare(canvas,mPaint);
	        	break;
	        case Const.EFFECT_TYPE_SHARPSTAR:
	        	drawSharpStar(canvas,mPaint);
	        	break;
	        case Const.EFFECT_TYPE_CIRCLE:
	        	drawCircle(canvas,mPaint);
	        	break;
	        case Const.EFFECT_TYPE_HEARTFLARE:
	        	drawHeartFlare(canvas,mPaint);
	        	break;
	        case Const.EFFECT_TYPE_NORMALHEART:
	        	drawNormalHeart(canvas,mPaint);
	        	break;
	        case Const.EFFECT_TYPE_SKULL_DOUBLE_HEART:
		        drawDoubleHeartSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        case Const.EFFECT_TYPE_SKULL_DOUBLE_STAR:
		        drawDoubleStarSkull(canvas,mPaint, mPaintOutline);
	        	break;
	        	
	        // Message Effect
	        case Const.EFFECT_TYPE_MESSAGE:
	        	drawMessage(canvas,mPaint);
	        	break;
	        default:
	        	break;
	        }
	        // Moving after drawing means the frame shows the position from before this step.
	        moveEffect();
		}
		
        // Ends the effect once the raw position passes the bottom or right edge, or goes more than
        // mSize past the top or left edge. For example, with mSize 40 a mPosY of -41 stops it but
        // -40 does not.
        if(mDisplayHeight < mPosY){
        	mEffecting = false;
        }
        if(-mSize > mPosY){
        	mEffecting = false;
        }
        if(mDisplayWidth < mPosX){
        	mEffecting = false;
        }
        if(-mSize > mPosX){
        	mEffecting = false;
        }
	}

	/**
	 * effect動かす
	 */
	public void moveEffect(){
    	// Both axes take the full velocity each frame, with the sign set by the direction.
    	if(mEffectDirection==Const.EFFECT_DIRECTION_DOWN){
	        mPosY += mVY;
	        mPosX += mVX;
    	}else if(mEffectDirection==Const.EFFECT_DIRECTION_UP){
	        mPosY -= mVY;
	        mPosX -= mVX;
    	}
        // Fades by mVAlpha per frame. Below zero, the alpha is refilled to 255 minus 35 per refill
        // already used: 255, then 220, then 185, and so on. For example, with mVAlpha 80 the alpha
        // runs 255, 175, 95, 15, -65 and is then refilled to 255. After mMaxEffectShowCount
        // refills, the next time it drops below zero the effect ends.
        mAlpha -= mVAlpha; 
        if(mAlpha<0){
        	if(mEffectCount<mMaxEffectShowCount){
        		mAlpha = 255-(mEffectCount*35);
        		mEffectCount++;
        	}else{
        		mEffecting = false;
        	}
        }
	}

	
	public void doEffectWithOrientation(){
        // "* - 1" multiplies by negative one, so x moves against the azimuth at half rate: mVX 4
        // and azimuth 2 move x by -4. y follows pitch at half rate. The refill limit here is the
        // constant Const.MAX_EFFECT_SHOW_COUNT, not mMaxEffectShowCount.
        mPosX += mVX * mCurAzimuth* - 1 * 0.5;
        mPosY += mVY * mCurPitch * 0.5;
        // Same fade-and-refill rule as moveEffect.
        mAlpha -= mVAlpha;
        if(mAlpha<0){
        	if(mEffectCount<Const.MAX_EFFECT_SHOW_COUNT){
        		mAlpha = 255-(mEffectCount*35);
        		mEffectCount++;
        	}else{        	
        		mEffecting = false;
        	}
        }
	}
	
	/**
	 * メッセージエフェクトを描く
	 * @param canvas
	 */
	public void drawMessage(Canvas canvas, Paint paint) {
        	// Text height is twice mSize. This typeface setting (serif until setFont picks one)
        	// stays on the shared paint for later draws.
        	paint.setTextSize(mSize*2);
        	paint.setTypeface(mFont);
	        // A message with line breaks is drawn line by line. Otherwise it is drawn along a
	        // path.
	        String[] textSet = mEffectText.split("\n");
	        mPath.reset();
	        // A horizontal path mSize above the center. Its length is the character count times
	        // the text size, so "LOVE" at mSize 20 (text size 40) gives a 160 px path.
	        mPath.moveTo(mPosX+mDist, mPosY+mDist-mSize);
	        mPath.lineTo(mPosX+mDist+(mEffectText.length() * paint.getTextSize()), mPosY+mDist-mSize);
	     
	        // Moves the rotation pivot to the middle of that path, replacing the pivot drawEffect
	        // set for this frame.
	        if(mRolling)mMatrix.setRotate(mDegree, mPosX + mDist + (mEffectText.length() * paint.getTextSize())/2, mPosY + mDist - mSize);
	        
	        mPath.close();
	        if(textSet.length>1){
		        //改行を含む場合は、複数行を表示
			    for(int i=0;i<textSet.length;i++){
			        // Each line starts left of the center by a quarter of the whole text length
			        // times the text size. Line i sits at (i+1) text heights below the center.
			        // mEffectText.length() counts the newline characters too.
			        canvas.drawText(textSet[i], mPosX + mDist - (mEffectText.length() * paint.getTextSize()/4), (i+1) * paint.getTextSize() + (mPosY + mDist),paint);
			    }
	        }else{
		        //一行のメッセージはパスに沿って表示
	        	canvas.drawTextOnPath(mEffectText, mPath, 0, 0, paint);
	        }
	        
	}


/**
 * 通常のドクロエフェクトを描く
 * @param canvas
 */
private void drawNormalSkull(Canvas canvas, Paint paint, Paint paintOut) {
        // Every skull method builds the same frame around the center (mPosX+mDist, mPosY+mDist):
        // crossed bones, bone-end knobs, an outline rim, the face, jaw, mouth, eyes and nose. Only
        // the eyes differ between them. The order matters because later shapes cover earlier ones.
        // The rim and face are plain circles on the pivot, so rotation can't change them and they
        // skip the matrix.
        float x,y,dx,dy,theta,z;
        float prop;
        x=mPosX+mDist;
        y=mPosY+mDist;
        
        //bone of the skull(outer border of dots)
        theta = (float)Math.PI/4f;
        // Bone length is 1.6 times mSize at 45 degrees. For example, mSize 20 gives z 32, dx and
        // dy about 22.6, and prop about 3.6.
        z = mSize*1.6f;
        prop = mSize/5.5f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.reset();
        
        // Each bone is a thin triangle from the center to two points. They sit prop apart on
        // either side, across the bone's direction, so each far end is about 2.8 times prop wide.
        // The four bones together form an X.
        mPath.moveTo(x,y);
        mPath.lineTo(x+dx-prop,y-dy-prop);
        mPath.lineTo(x+dx+prop,y-dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx-prop,y+dy-prop);
        mPath.lineTo(x-dx+prop,y+dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx+prop,y-dy-prop);
        mPath.lineTo(x-dx-prop,y-dy+prop);
        mPath.lineTo(x,y);
        
        mPath.lineTo(x+dx-prop,y+dy+prop);
        mPath.lineTo(x+dx+prop,y+dy-prop);
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //Top border
        mPath.reset();
		// Two knobs of radius mSize/4 at each bone end, shifted by prop/1.5 along the same cross
		// direction, give each bone end two knuckles.
		mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
		mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    
	    //Backside Mouth(normal)
        theta = (float)Math.PI/6f;
        float th = 7f*(float)Math.PI/35f;
        dx = (float)(mSize*Math.sin(theta));
        dy = (float)(mSize*Math.cos(theta));
        float dxBack = (float)(mSize*1.1f*Math.sin(th));
        float dyBack = (float)(mSize*1.1f*Math.cos(th));
        
        
        //MouthB
	    prop = mSize*1.2f;
        canvas.drawCircle(x, y, prop,paintOut);
        canvas.drawCircle(x, y, mSize,paint);
        mPath.reset();
        // The jaw is a rectangle in the outline color, mSize/1.8 tall. It starts about 0.89 times
        // mSize below the center, so it hangs below the face.
        mPath.moveTo(x-dxBack,y+dyBack);
        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
        
        //Mouth
        mPath.reset();
        // The mouth is a rectangle in the face color, exactly mSize wide and mSize/2.8 tall. It is
        // drawn over the jaw so the gap between the teeth shows.
        mPath.moveTo(x-dx,y+dy);
        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);
        
        //Eye
        mPath.reset();
		// Round eyes of radius mSize/4, placed mSize/2.8 to each side and mSize/2.3 below the
		// center (y grows downward).
		mPath.addCircle(x                   + (mSize/2.8f), y                    + (mSize/2.3f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle(x - (mSize/2.8f), (y+(mSize/2.3f)), mSize/4f,Path.Direction.CW);
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    //Nose
        mPath.reset();
        // Nose triangle with z = mSize/3.8 and theta 60 degrees. The tip sits 1.8z below the
        // center and the base 3.3z below it, about 1.73z wide. For example, mSize 19 gives z 5,
        // tip at +9, base at +16.5.
        theta = 10f*(float)Math.PI/30f;
        z = mSize/3.8f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.moveTo(x,y+1.8f*z);	//Top
        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
        mPath.lineTo(x,y+1.8f*z);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
}

/**
 * 睨んだ目のドクロエフェクトを描く
 * @param canvas
 */
private void drawGlowerSkull(Canvas canvas, Paint paint, Paint paintOut) {
        // Same frame as drawNormalSkull. The eyes here are slanted single-curve shapes.
        float x,y,dx,dy,theta,z;
        float prop;
        x=mPosX+mDist;
        y=mPosY+mDist;
        
        //bone of the skull(outer border of dots)
        theta = (float)Math.PI/4f;
        z = mSize*1.6f;
        prop = mSize/5.5f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.reset();
        
        mPath.moveTo(x,y);
        mPath.lineTo(x+dx-prop,y-dy-prop);
        mPath.lineTo(x+dx+prop,y-dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx-prop,y+dy-prop);
        mPath.lineTo(x-dx+prop,y+dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx+prop,y-dy-prop);
        mPath.lineTo(x-dx-prop,y-dy+prop);
        mPath.lineTo(x,y);
        
        mPath.lineTo(x+dx-prop,y+dy+prop);
        mPath.lineTo(x+dx+prop,y+dy-prop);
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //Top border
        mPath.reset();
		mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
		mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    
	    //Backside Mouth(normal)
        theta = (float)Math.PI/6f;
        float th = 7f*(float)Math.PI/35f;
        dx = (float)(mSize*Math.sin(theta));
        dy = (float)(mSize*Math.cos(theta));
        float dxBack = (float)(mSize*1.1f*Math.sin(th));
        float dyBack = (float)(mSize*1.1f*Math.cos(th));
        
        
        //MouthB
	    prop = mSize*1.2f;
        canvas.drawCircle(x, y, prop,paintOut);
        canvas.drawCircle(x, y, mSize,paint);
        mPath.reset();
        mPath.moveTo(x-dxBack,y+dyBack);
        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
        
        //Mouth
        mPath.reset();
        mPath.moveTo(x-dx,y+dy);
        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);
        
        //Eye
	    
	    //Eye Right
	    mPath.reset();
	    // The right eye is one cubic from (mSize/1.7, mSize/12) off center, ending 3/6.5 mSize
	    // inward and 3/6.5 mSize lower. close then adds a straight edge back to the start. The
	    // left eye mirrors it by flipping the signs of the x offsets.
	    mPath.moveTo(x+mSize/1.7f, y+mSize/12f);
        mPath.rCubicTo(mSize*2/6.5f, mSize*2/6.5f, -mSize*1/6.5f, mSize*5/6.5f, -mSize*3/6.5f, mSize*3/6.5f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);

	    //Eye Left
	    mPath.reset();
	    mPath.moveTo(x-mSize/1.7f, y+mSize/12f);
        mPath.rCubicTo(-mSize*2/6.5f, mSize*2/6.5f, mSize*1/6.5f, mSize*5/6.5f, mSize*3.0f/6.5f, mSize*3/6.5f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    //Nose
        mPath.reset();
        theta = 10f*(float)Math.PI/30f;
        z = mSize/3.8f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.moveTo(x,y+1.8f*z);	//Top
        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
        mPath.lineTo(x,y+1.8f*z);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
}

/**
 * 強く睨んだ目のドクロエフェクトを描く
 * @param canvas
 */
private void drawTooGlowerSkull(Canvas canvas, Paint paint, Paint paintOut) {
        // Same frame as drawNormalSkull. Each eye here is a closed shape made of two curves.
        float x,y,dx,dy,theta,z;
        float prop;
        x=mPosX+mDist;
        y=mPosY+mDist;
        
        //bone of the skull(outer border of dots)
        theta = (float)Math.PI/4f;
        z = mSize*1.6f;
        prop = mSize/5.5f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.reset();
        
        mPath.moveTo(x,y);
        mPath.lineTo(x+dx-prop,y-dy-prop);
        mPath.lineTo(x+dx+prop,y-dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx-prop,y+dy-prop);
        mPath.lineTo(x-dx+prop,y+dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx+prop,y-dy-prop);
        mPath.lineTo(x-dx-prop,y-dy+prop);
        mPath.lineTo(x,y);
        
        mPath.lineTo(x+dx-prop,y+dy+prop);
        mPath.lineTo(x+dx+prop,y+dy-prop);
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //Top border
        mPath.reset();
		mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
		mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    
	    //Backside Mouth(normal)
        theta = (float)Math.PI/6f;
        float th = 7f*(float)Math.PI/35f;
        dx = (float)(mSize*Math.sin(theta));
        dy = (float)(mSize*Math.cos(theta));
        float dxBack = (float)(mSize*1.1f*Math.sin(th));
        float dyBack = (float)(mSize*1.1f*Math.cos(th));
        
        
        //MouthB
	    prop = mSize*1.2f;
        canvas.drawCircle(x, y, prop,paintOut);
        canvas.drawCircle(x, y, mSize,paint);
        mPath.reset();
        mPath.moveTo(x-dxBack,y+dyBack);
        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
        
        //Mouth
        mPath.reset();
        mPath.moveTo(x-dx,y+dy);
        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);
        
        //Eye
	    
	    //Eye Right
	    mPath.reset();
	    mPath.moveTo(x+mSize/1.6f, y+mSize/12f);
        // The first cubic goes from the start to 3/5 mSize inward and 1/5 mSize down. The second
        // cubic adds the opposite offset, so it ends back at the start. For mSize 10 the start is
        // 6.25 right of center and the turn point is 0.25 right of center, 2.8 down.
        mPath.rCubicTo(mSize*1/5f, mSize*2/5f, -mSize*2/5f, mSize*4/5f, -mSize*3/5f, mSize*1/5f);
        mPath.rCubicTo(0.5f*mSize/5f, 0.5f*mSize/5f, 3f*mSize/5f, -0.5f*mSize/5f, 3f*mSize/5f, -1f*mSize/5f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);

	    //Eye Left
	    mPath.reset();
	    mPath.moveTo(x-mSize/1.6f, y+mSize/12f);
        mPath.rCubicTo(-1*mSize/5f, 2*mSize/5f, 2*mSize/5f, 4*mSize/5f, 3*mSize/5f, mSize*1/5f);
        mPath.rCubicTo(-0.5f*mSize/5f, 0.5f*mSize/5f, -3f*mSize/5f, -0.5f*mSize/5f, -3*mSize/5f, -mSize*1/5f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    //Nose
        mPath.reset();
        theta = 10f*(float)Math.PI/30f;
        z = mSize/3.8f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.moveTo(x,y+1.8f*z);	//Top
        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
        mPath.lineTo(x,y+1.8f*z);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
}

/**
 * 星の目のドクロエフェクトを描く
 * @param canvas
 */
private void drawStarSkull(Canvas canvas, Paint paint, Paint paintOut) {
        // Same frame as drawNormalSkull, with a star for the right eye and the two-curve eye from
        // drawTooGlowerSkull on the left.
        float x,y,dx,dy,theta,z;
        float prop;
        x=mPosX+mDist;
        y=mPosY+mDist;
        
        //bone of the skull(outer border of dots)
        theta = (float)Math.PI/4f;
        z = mSize*1.6f;
        prop = mSize/5.5f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.reset();
        
        mPath.moveTo(x,y);
        mPath.lineTo(x+dx-prop,y-dy-prop);
        mPath.lineTo(x+dx+prop,y-dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx-prop,y+dy-prop);
        mPath.lineTo(x-dx+prop,y+dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx+prop,y-dy-prop);
        mPath.lineTo(x-dx-prop,y-dy+prop);
        mPath.lineTo(x,y);
        
        mPath.lineTo(x+dx-prop,y+dy+prop);
        mPath.lineTo(x+dx+prop,y+dy-prop);
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //Top border
        mPath.reset();
		mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
		mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    
	    //Backside Mouth(normal)
        theta = (float)Math.PI/6f;
        float th = 7f*(float)Math.PI/35f;
        dx = (float)(mSize*Math.sin(theta));
        dy = (float)(mSize*Math.cos(theta));
        float dxBack = (float)(mSize*1.1f*Math.sin(th));
        float dyBack = (float)(mSize*1.1f*Math.cos(th));
        
        
        //MouthB
	    prop = mSize*1.2f;
        canvas.drawCircle(x, y, prop,paintOut);
        canvas.drawCircle(x, y, mSize,paint);
        mPath.reset();
        mPath.moveTo(x-dxBack,y+dyBack);
        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
        
        //Mouth
        mPath.reset();
        mPath.moveTo(x-dx,y+dy);
        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);

        //Eye
	    
	    //Eye Right  五角形
	    mPath.reset();
	    // Star eye: five outer points at radius mSize/3, 72 degrees apart and starting straight
	    // up. Each inner point is an outer offset halved and flipped through the center, which
	    // puts it at half radius on the angle midway between two outer points (36, 108 degrees and
	    // so on). For mSize 30 the outer radius is 10 and the inner 5, and the star's center is 10
	    // right and 10 down from the skull center.
	    float r = mSize/3f;
	    theta = 72 * (float)(Math.PI/180f);
	    float x0 = (float)(r*Math.sin(theta*0));
	    float x1 = (float)(r*Math.sin(theta*1));
	    float x2 = (float)(r*Math.sin(theta*2));
	    float x3 = (float)(r*Math.sin(theta*3));
	    float x4 = (float)(r*Math.sin(theta*4));
	    float y0 = (float)(r*Math.cos(theta*0));
	    float y1 = (float)(r*Math.cos(theta*1));
	    float y2 = (float)(r*Math.cos(theta*2));
	    float y3 = (float)(r*Math.cos(theta*3));
	    float y4 = (float)(r*Math.cos(theta*4));
	    float cx1= (x+(mSize/3f));
	    float cy1= (y+(mSize/3f));
	    mPath.moveTo(cx1 + x0, cy1 - y0);
	    mPath.lineTo(cx1 + x2/2, cy1 + y2/2);
	    mPath.lineTo(cx1 + x1, cy1 - y1);
	    mPath.lineTo(cx1 + x1/2, cy1 + y1/2);
	    mPath.lineTo(cx1 + x2, cy1 - y2);
	    mPath.lineTo(cx1 + x0/2, cy1 + y0/2);
	    mPath.lineTo(cx1 + x3, cy1 - y3);
	    mPath.lineTo(cx1 + x4/2, cy1 + y4/2);
	    mPath.lineTo(cx1 + x4, cy1 - y4);
	    mPath.lineTo(cx1 + x3/2, cy1 + y3/2);
	    mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);

	    //Eye Left
	    mPath.reset();
	    mPath.moveTo(x-mSize/1.6f, y+mSize/12f);
        mPath.rCubicTo(-1*mSize/5f, 2*mSize/5f, 2*mSize/5f, 4*mSize/5f, 3*mSize/5f, mSize*1/5f);
        mPath.rCubicTo(-0.5f*mSize/5f, 0.5f*mSize/5f, -3f*mSize/5f, -0.5f*mSize/5f, -3*mSize/5f, -mSize*1/5f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    //Nose
        mPath.reset();
        theta = 10f*(float)Math.PI/30f;
        z = mSize/3.8f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.moveTo(x,y+1.8f*z);	//Top
        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
        mPath.lineTo(x,y+1.8f*z);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
}

/**
 * ハートの目のドクロエフェクトを描く
 * @param canvas
 */
private void drawHeartSkull(Canvas canvas, Paint paint, Paint paintOut) {
        // Same frame as drawNormalSkull, with a heart for the right eye and the two-curve eye from
        // drawTooGlowerSkull on the left.
        float x,y,dx,dy,theta,z;
        float prop;
        x=mPosX+mDist;
        y=mPosY+mDist;
        
        //bone of the skull(outer border of dots)
        theta = (float)Math.PI/4f;
        z = mSize*1.6f;
        prop = mSize/5.5f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.reset();
        
        mPath.moveTo(x,y);
        mPath.lineTo(x+dx-prop,y-dy-prop);
        mPath.lineTo(x+dx+prop,y-dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx-prop,y+dy-prop);
        mPath.lineTo(x-dx+prop,y+dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx+prop,y-dy-prop);
        mPath.lineTo(x-dx-prop,y-dy+prop);
        mPath.lineTo(x,y);
        
        mPath.lineTo(x+dx-prop,y+dy+prop);
        mPath.lineTo(x+dx+prop,y+dy-prop);
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //Top border
        mPath.reset();
		mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
		mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    
	    //Backside Mouth(normal)
        theta = (float)Math.PI/6f;
        float th = 7f*(float)Math.PI/35f;
        dx = (float)(mSize*Math.sin(theta));
        dy = (float)(mSize*Math.cos(theta));
        float dxBack = (float)(mSize*1.1f*Math.sin(th));
        float dyBack = (float)(mSize*1.1f*Math.cos(th));
        
        
        //MouthB
	    prop = mSize*1.2f;
        canvas.drawCircle(x, y, prop,paintOut);
        canvas.drawCircle(x, y, mSize,paint);
        mPath.reset();
        mPath.moveTo(x-dxBack,y+dyBack);
        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
        
        //Mouth
        mPath.reset();
        mPath.moveTo(x-dx,y+dy);
        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);

        //Eye
	    
	    //Eye Right
	    float eyeX = x + mSize/2.4f;
	    float eyeY = y + mSize/3.5f;
	    mPath.reset();
	    mPath.moveTo(eyeX, eyeY);
        mPath.rCubicTo(mSize*2/15f, mSize*-5/15f, mSize*10/15f, mSize*0/15, 0f, mSize*7/15f);
        mPath.rCubicTo(-1*mSize*10/15f, -1*mSize*7/15f, -1*mSize*2/15f, -1*mSize*12/15f, 0f, -1*mSize*7/15f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);

	    //Eye Left
	    mPath.reset();
	    mPath.moveTo(x-mSize/1.6f, y+mSize/12f);
        mPath.rCubicTo(-1*mSize/5f, 2*mSize/5f, 2*mSize/5f, 4*mSize/5f, 3*mSize/5f, mSize*1/5f);
        mPath.rCubicTo(-0.5f*mSize/5f, 0.5f*mSize/5f, -3f*mSize/5f, -0.5f*mSize/5f, -3*mSize/5f, -mSize*1/5f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    //Nose
        mPath.reset();
        theta = 10f*(float)Math.PI/30f;
        z = mSize/3.8f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.moveTo(x,y+1.8f*z);	//Top
        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
        mPath.lineTo(x,y+1.8f*z);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
}

	 public void drawHexStar(Canvas canvas, Paint paint) {
	 
	        // Six-point star made from two triangles on the same center, each drawn with the main
	        // paint. For mSize 20 the upward triangle has its top at -20 and its base corners at
	        // (±17.3, +10).
	        mPath.reset();
	        mPath.reset();
	        float theta = 60 * (float)(Math.PI/180f);
	        float r = mSize;
	        float dx = (float)(r*Math.sin(theta));
	        float dy = (float)(r*Math.cos(theta));
	        mPath.moveTo(mPosX+mDist, mPosY+mDist-r);	//Top
	        mPath.lineTo(mPosX+mDist-dx, mPosY+mDist+dy);	//left-down
	        mPath.lineTo(mPosX+mDist+dx, mPosY+mDist+dy);	//right-down
	        mPath.lineTo(mPosX+mDist, mPosY+mDist-r);	//Top
	        mPath.close();
		    if(mRolling)mPath.transform(mMatrix);

		    canvas.drawPath(mPath, paint); 
		    
	        // The second triangle is the first one flipped upside down.
	        mPath.reset();
	        
	        
	        //down
	        mPath.moveTo(mPosX+mDist, mPosY+mDist+r);	//Bottom
	        mPath.lineTo(mPosX+mDist-dx, mPosY+mDist-dy);	//left-up
	        mPath.lineTo(mPosX+mDist+dx, mPosY+mDist-dy);	//right-up
	        mPath.lineTo(mPosX+mDist, mPosY+mDist+r);	//Bottom
	        mPath.close();
		    if(mRolling)mPath.transform(mMatrix);

		    canvas.drawPath(mPath, paint); 


	 }
	
	/** Drawing Sharp Star */
	private void drawSharpStar(Canvas canvas, Paint paint) {
        // Same ten-point pattern as the skull star eye, but at full radius mSize and with inner
        // points at a third of it, so the points are sharper.
        mPath.reset();
	    float x=mPosX+mDist;
	    float y=mPosY+mDist;
	    
	    // 0.4π is 72 degrees, one fifth of a full turn.
	    float theta = (float)((0.4 * Math.PI));
	    float x0 = (float)(mSize*Math.sin(theta*0));
	    float x1 = (float)(mSize*Math.sin(theta*1));
	    float x2 = (float)(mSize*Math.sin(theta*2));
	    float x3 = (float)(mSize*Math.sin(theta*3));
	    float x4 = (float)(mSize*Math.sin(theta*4));
	    float y0 = (float)(mSize*Math.cos(theta*0));
	    float y1 = (float)(mSize*Math.cos(theta*1));
	    float y2 = (float)(mSize*Math.cos(theta*2));
	    float y3 = (float)(mSize*Math.cos(theta*3));
	    float y4 = (float)(mSize*Math.cos(theta*4));

	    mPath.moveTo(x + x0, y - y0);
	    mPath.lineTo(x + x2/3, y + y2/3);
	    mPath.lineTo(x + x1, y - y1);
	    mPath.lineTo(x + x1/3, y + y1/3);
	    mPath.lineTo(x + x2, y - y2);
	    mPath.lineTo(x + x0/3, y + y0/3);
	    mPath.lineTo(x + x3, y - y3);
	    mPath.lineTo(x + x4/3, y + y4/3);
	    mPath.lineTo(x + x4, y - y4);
	    mPath.lineTo(x + x3/3, y + y3/3);
	    if(mRolling)mPath.transform(mMatrix);
		mPath.close();
		canvas.drawPath(mPath, paint);
	}
	
	/**
	 * Draws twelve dots (i steps by 5 over 60 values) on a ring around the raw position, 6 degrees
	 * per unit of i. The start of i follows mCirclesTerm, so the ring turns 6 degrees per frame.
	 * Its radius grows by half a pixel per frame, in integer division, until the counter wraps.
	 * For example, mSize 30 and term 20 give radius 10 + 10 = 20. Each dot has radius 0.15 times
	 * mSize, and mMatrix is not applied.
	 */
	private void drawCircleFlare(Canvas canvas, Paint paint) {
		for(int i=mCirclesTerm;i<mCirclesTerm+60;i+=5){
			float cx1 = (float)((mSize/3)+(mCirclesTerm/2)) * (float)(Math.cos(((i* 2 * Math.PI)/60)));
			float cy1 = -(float)((mSize/3)+(mCirclesTerm/2)) * (float)(Math.sin(((i* 2 * Math.PI)/60)));
			canvas.drawCircle(mPosX + cx1,mPosY + cy1, mSize * 0.15f, paint);
		}
	}

	/**
	 * Same ring scheme as drawCircleFlare. Here it places twelve tiny hearts (unit 0.05 times
	 * mSize) at radius mSize/2 plus term/2, in integer division.
	 */
	private void drawHeartFlare(Canvas canvas, Paint paint) {
		for(int i=mCirclesTerm;i<mCirclesTerm+60;i+=5){
			float cx1 = (float)((mSize/2)+(mCirclesTerm/2)) * (float)(Math.cos(((i* 2 * Math.PI)/60)));
			float cy1 = -(float)((mSize/2)+(mCirclesTerm/2)) * (float)(Math.sin(((i* 2 * Math.PI)/60)));
			drawHeart(canvas, paint,cx1 + mPosX, cy1 + mPosY, mSize * 0.05f);
		}
	}
	
	/**
	 * Heart with its notch at (x, y). The first curve forms the right lobe and ends 7w below at
	 * the tip. The second curve forms the left lobe and returns to the notch. It is not rotated by
	 * mMatrix.
	 */
	public void drawHeart(Canvas canvas, Paint paint, float x, float y, float w) {
        mPath.reset();
        mPath.moveTo(x, y);
        mPath.rCubicTo(w*2f, w*-5f, w*10f, w*0f, 0f, w*7f);
        mPath.rCubicTo(w*-10f, w*-7f, w*-2f, w*-12f, 0f, w*-7f);
        mPath.close();
        canvas.drawPath(mPath, paint);
    } 

	
	/**
	 * 左右の目の大きさが違うドクロエフェクトを描く
	 * @param canvas
	 */
	private void drawUnbalanceEyeSkull(Canvas canvas, Paint paint, Paint paintOut) {
        // Same frame as drawNormalSkull, with round eyes of different sizes. For mSize 32 the
        // right eye has radius 10 at (12.8, 12.3) from center, and the left eye has radius about
        // 5.8 at (-11.4, 16.8).
        float x,y,dx,dy,theta,z;
        float prop;
        x=mPosX+mDist;
        y=mPosY+mDist;
        theta = (float)Math.PI/4f;
        z = mSize*1.6f;
        prop = mSize/5.5f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        
        mPath.reset();
        mPath.moveTo(x,y);
        mPath.lineTo(x+dx-prop,y-dy-prop);
        mPath.lineTo(x+dx+prop,y-dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx-prop,y+dy-prop);
        mPath.lineTo(x-dx+prop,y+dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx+prop,y-dy-prop);
        mPath.lineTo(x-dx-prop,y-dy+prop);
        mPath.lineTo(x,y);
        
        mPath.lineTo(x+dx-prop,y+dy+prop);
        mPath.lineTo(x+dx+prop,y+dy-prop);
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //bone of the skull(outer border of dots)
        mPath.reset();
		mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
		mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    //bone of the skull(MouthBack)
        theta = (float)Math.PI/6f;
        float th = 7f*(float)Math.PI/35f;
        dx = (float)(mSize*Math.sin(theta));
        dy = (float)(mSize*Math.cos(theta));
        float dxBack = (float)(mSize*1.1f*Math.sin(th));
        float dyBack = (float)(mSize*1.1f*Math.cos(th));
	    prop = mSize*1.2f;
        canvas.drawCircle(x, y, prop,paintOut);
        //face of the skull
        canvas.drawCircle(x, y, mSize,paint);
        mPath.reset();
        mPath.moveTo(x-dxBack,y+dyBack);
        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //Mouth
        mPath.reset();
        mPath.moveTo(x-dx,y+dy);
        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);
        
        //Eye
        mPath.reset();
	    mPath.addCircle(x                   + (mSize/2.5f), y                    + (mSize/2.6f), mSize/3.2f,Path.Direction.CW);
	    mPath.addCircle(x - (mSize/2.8f), (y+(mSize/1.9f)), mSize/5.5f,Path.Direction.CW);
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    //Nose
        mPath.reset();
        theta = 10f*(float)Math.PI/30f;
        z = mSize/3.8f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.moveTo(x,y+1.8f*z);	//Top
        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
        mPath.lineTo(x,y+1.8f*z);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
		mPath.close();
		
        mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
}

	/**
	 * 星の両目のドクロエフェクトを描く
	 * @param canvas
	 */
	private void drawDoubleStarSkull(Canvas canvas, Paint paint,Paint paintOut) {
	        // Same frame as drawNormalSkull, with a star for each eye. The point offsets are
	        // computed once and used for both eyes.
	        float x,y,dx,dy,theta,z;
	        float prop;
	        x=mPosX+mDist;
	        y=mPosY+mDist;
	        
	        //bone of the skull(outer border of dots)
	        theta = (float)Math.PI/4f;
	        z = mSize*1.6f;
	        prop = mSize/5.5f;
	        dx = (float)(z*Math.sin(theta));
	        dy = (float)(z*Math.cos(theta));
	        mPath.reset();
	        
	        mPath.moveTo(x,y);
	        mPath.lineTo(x+dx-prop,y-dy-prop);
	        mPath.lineTo(x+dx+prop,y-dy+prop);
	        mPath.lineTo(x,y);

	        mPath.lineTo(x-dx-prop,y+dy-prop);
	        mPath.lineTo(x-dx+prop,y+dy+prop);
	        mPath.lineTo(x,y);

	        mPath.lineTo(x-dx+prop,y-dy-prop);
	        mPath.lineTo(x-dx-prop,y-dy+prop);
	        mPath.lineTo(x,y);
	        
	        mPath.lineTo(x+dx-prop,y+dy+prop);
	        mPath.lineTo(x+dx+prop,y+dy-prop);
	        if(mRolling)mPath.transform(mMatrix);
	        canvas.drawPath(mPath, paintOut);

	        //Top border
	        mPath.reset();
			mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	        mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
			mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	        mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	        
			mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	        mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
			mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	        mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	        
	        if(mRolling)mPath.transform(mMatrix);
	        canvas.drawPath(mPath, paintOut);
	        
	        
	        //Backside Mouth(normal)
	        theta = (float)Math.PI/6f;
	        float th = 7f*(float)Math.PI/35f;
	        dx = (float)(mSize*Math.sin(theta));
	        dy = (float)(mSize*Math.cos(theta));
	        float dxBack = (float)(mSize*1.1f*Math.sin(th));
	        float dyBack = (float)(mSize*1.1f*Math.cos(th));
	        
	        
	        //MouthB
	        prop = mSize*1.2f;
	        canvas.drawCircle(x, y, prop,paintOut);
	        canvas.drawCircle(x, y, mSize,paint);
	        mPath.reset();
	        mPath.moveTo(x-dxBack,y+dyBack);
	        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
	        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
	        mPath.lineTo(x+dxBack,y+dyBack);
	        mPath.close();
	        if(mRolling)mPath.transform(mMatrix);
	        canvas.drawPath(mPath, paintOut);
	        
	        //Mouth
	        mPath.reset();
	        mPath.moveTo(x-dx,y+dy);
	        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
	        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
	        mPath.lineTo(x+dx,y+dy);
	        mPath.close();
	        if(mRolling)mPath.transform(mMatrix);
	        canvas.drawPath(mPath, paint);

	        //Eye
		    
		    //Eye Right  五角形
		    mPath.reset();
		    float r = mSize/3f;
		    theta = 72 * (float)(Math.PI/180f);
		    float x0 = (float)(r*Math.sin(theta*0));
		    float x1 = (float)(r*Math.sin(theta*1));
		    float x2 = (float)(r*Math.sin(theta*2));
		    float x3 = (float)(r*Math.sin(theta*3));
		    float x4 = (float)(r*Math.sin(theta*4));
		    float y0 = (float)(r*Math.cos(theta*0));
		    float y1 = (float)(r*Math.cos(theta*1));
		    float y2 = (float)(r*Math.cos(theta*2));
		    float y3 = (float)(r*Math.cos(theta*3));
		    float y4 = (float)(r*Math.cos(theta*4));
		    // The eye centers sit mSize/2.5 to either side and mSize/3 down. For mSize 30 that is
		    // ±12 across and 10 down.
		    float cx1= (x+(mSize/2.5f));
		    float cy1= (y+(mSize/3f));
		    mPath.moveTo(cx1 + x0, cy1 - y0);
		    mPath.lineTo(cx1 + x2/2, cy1 + y2/2);
		    mPath.lineTo(cx1 + x1, cy1 - y1);
		    mPath.lineTo(cx1 + x1/2, cy1 + y1/2);
		    mPath.lineTo(cx1 + x2, cy1 - y2);
		    mPath.lineTo(cx1 + x0/2, cy1 + y0/2);
		    mPath.lineTo(cx1 + x3, cy1 - y3);
		    mPath.lineTo(cx1 + x4/2, cy1 + y4/2);
		    mPath.lineTo(cx1 + x4, cy1 - y4);
		    mPath.lineTo(cx1 + x3/2, cy1 + y3/2);
		    mPath.close();
		    if(mRolling)mPath.transform(mMatrix);
		    canvas.drawPath(mPath, paintOut);

		    //Eye Left
		    mPath.reset();
		    float cx2= (x-(mSize/2.5f));
		    float cy2= (y+(mSize/3f));
		    mPath.moveTo(cx2 + x0, cy2 - y0);
		    mPath.lineTo(cx2 + x2/2, cy2 + y2/2);
		    mPath.lineTo(cx2 + x1, cy2 - y1);
		    mPath.lineTo(cx2 + x1/2, cy2 + y1/2);
		    mPath.lineTo(cx2 + x2, cy2 - y2);
		    mPath.lineTo(cx2 + x0/2, cy2 + y0/2);
		    mPath.lineTo(cx2 + x3, cy2 - y3);
		    mPath.lineTo(cx2 + x4/2, cy2 + y4/2);
		    mPath.lineTo(cx2 + x4, cy2 - y4);
		    mPath.lineTo(cx2 + x3/2, cy2 + y3/2);
		    mPath.close();
		    if(mRolling)mPath.transform(mMatrix);
		    canvas.drawPath(mPath, paintOut);
	        
		    //Nose
	        mPath.reset();
	        theta = 10f*(float)Math.PI/30f;
	        z = mSize/3.8f;
	        dx = (float)(z*Math.sin(theta));
	        dy = (float)(z*Math.cos(theta));
	        mPath.moveTo(x,y+1.8f*z);	//Top
	        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
	        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
	        mPath.lineTo(x,y+1.8f*z);
	        mPath.close();
	        if(mRolling)mPath.transform(mMatrix);
	        canvas.drawPath(mPath, paintOut);
			mPath.close();
			
	        mPath.close();
			mPath.close();
			mPath.close();
			mPath.close();
			mPath.close();
			mPath.close();
	}

	/**
	 * ハートの両目のドクロエフェクトを描く
	 * @param canvas
	 */
	private void drawDoubleHeartSkull(Canvas canvas, Paint paint,Paint paintOut) {
        // Same frame as drawNormalSkull, with a heart for each eye. The hearts use a unit of
        // mSize/15 and sit mSize/2.4 to either side, mSize/4.5 below center.
        float x,y,dx,dy,theta,z;
        float prop;
        x=mPosX+mDist;
        y=mPosY+mDist;
        
        //bone of the skull(outer border of dots)
        theta = (float)Math.PI/4f;
        z = mSize*1.6f;
        prop = mSize/5.5f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.reset();
        
        mPath.moveTo(x,y);
        mPath.lineTo(x+dx-prop,y-dy-prop);
        mPath.lineTo(x+dx+prop,y-dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx-prop,y+dy-prop);
        mPath.lineTo(x-dx+prop,y+dy+prop);
        mPath.lineTo(x,y);

        mPath.lineTo(x-dx+prop,y-dy-prop);
        mPath.lineTo(x-dx-prop,y-dy+prop);
        mPath.lineTo(x,y);
        
        mPath.lineTo(x+dx-prop,y+dy+prop);
        mPath.lineTo(x+dx+prop,y+dy-prop);
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);

        //Top border
        mPath.reset();
		mPath.addCircle((x+dx)-(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x-dx)-(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)+(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
		mPath.addCircle((x-dx)+(prop/1.5f), (y-dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x-dx)-(prop/1.5f), (y-dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
		mPath.addCircle((x+dx)-(prop/1.5f), (y+dy)+(prop/1.5f), mSize/4f,Path.Direction.CW);
	    mPath.addCircle((x+dx)+(prop/1.5f), (y+dy)-(prop/1.5f), mSize/4f,Path.Direction.CW);
	    
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    
	    //Backside Mouth(normal)
        theta = (float)Math.PI/6f;
        float th = 7f*(float)Math.PI/35f;
        dx = (float)(mSize*Math.sin(theta));
        dy = (float)(mSize*Math.cos(theta));
        float dxBack = (float)(mSize*1.1f*Math.sin(th));
        float dyBack = (float)(mSize*1.1f*Math.cos(th));
        
        
        //MouthB
	    prop = mSize*1.2f;
        canvas.drawCircle(x, y, prop,paintOut);
        canvas.drawCircle(x, y, mSize,paint);
        mPath.reset();
        mPath.moveTo(x-dxBack,y+dyBack);
        mPath.lineTo(x-dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack+(mSize/1.8f));
        mPath.lineTo(x+dxBack,y+dyBack);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
        
        //Mouth
        mPath.reset();
        mPath.moveTo(x-dx,y+dy);
        mPath.lineTo(x-dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy+(mSize/2.8f));
        mPath.lineTo(x+dx,y+dy);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paint);

        //Eye
	    
	    //Eye Left
	    float eyeLX = x - mSize/2.4f;
	    float eyeY = y + mSize/4.5f;
	    mPath.reset();
	    mPath.moveTo(eyeLX, eyeY);
        mPath.rCubicTo(mSize*2/15f, mSize*-5/15f, mSize*10/15f, mSize*0/15, 0f, mSize*7/15f);
        mPath.rCubicTo(-1*mSize*10/15f, -1*mSize*7/15f, -1*mSize*2/15f, -1*mSize*12/15f, 0f, -1*mSize*7/15f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);

		//Eye Right
	    float eyeRX = x + mSize/2.4f;
	    mPath.reset();
	    mPath.moveTo(eyeRX, eyeY);
        mPath.rCubicTo(mSize*2/15f, mSize*-5/15f, mSize*10/15f, mSize*0/15, 0f, mSize*7/15f);
        mPath.rCubicTo(-1*mSize*10/15f, -1*mSize*7/15f, -1*mSize*2/15f, -1*mSize*12/15f, 0f, -1*mSize*7/15f);
        mPath.close();
	    if(mRolling)mPath.transform(mMatrix);
	    canvas.drawPath(mPath, paintOut);
	    
	    
	    
	    //Nose
        mPath.reset();
        theta = 10f*(float)Math.PI/30f;
        z = mSize/3.8f;
        dx = (float)(z*Math.sin(theta));
        dy = (float)(z*Math.cos(theta));
        mPath.moveTo(x,y+1.8f*z);	//Top
        mPath.lineTo(x-dx,y+dy+z+1.8f*z);	//left-down
        mPath.lineTo(x+dx,y+dy+z+1.8f*z);	//right-down
        mPath.lineTo(x,y+1.8f*z);
        mPath.close();
        if(mRolling)mPath.transform(mMatrix);
        canvas.drawPath(mPath, paintOut);
		mPath.close();
		
        mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
		mPath.close();
	}
	
	/**
	 * The radius uses integer division first: mSize 12 gives 2*4 = 8, not 9.6, and any mSize below
	 * 5 gives radius 0. The dot sits on the raw position, without mDist.
	 */
	private void drawCircle(Canvas canvas, Paint paint) {
        canvas.drawCircle(mPosX, mPosY, (mSize/5)*4, paint);
	}	

	
	/**
	 * Same heart curves as drawHeart with a unit of mSize/5. The notch sits at the shape center
	 * and the tip 1.4 times mSize below it.
	 */
	public void drawNormalHeart(Canvas canvas, Paint paint) {
	        mPath.reset();
	        
	        mPath.moveTo(mPosX+mDist, mPosY+mDist);
	        mPath.rCubicTo(mSize*2/5f, mSize*-5/5f, mSize*10/5f, mSize*0/5, 0f, mSize*7/5f);
	        mPath.rCubicTo(mSize*-10/5f, mSize*-7/5f, mSize*-2/5f, mSize*-12/5f, 0f, mSize*-7/5f);
	    if(mRolling)mPath.transform(mMatrix);
	        mPath.close();

	        canvas.drawPath(mPath, paint);
	}

	/**
	 * Four cubics starting mSize above the center. The first goes right by 10/7 mSize, the second
	 * down to the tip 3/7 mSize below the center, the third up to 10/7 mSize left, and the fourth
	 * back to the start.
	 */
	public void drawCurveHeart(Canvas canvas, Paint paint) {
			mPath.reset();
			mPath.moveTo(mPosX+mDist, mPosY+mDist-mSize);
	        mPath.rCubicTo(mSize*0/7f, mSize* -8/7f, mSize*10/7f, mSize* -8/7f, mSize*10/7f, mSize*0/7f);
	        mPath.rCubicTo(mSize*-1/7f, mSize*6/7f, mSize*-6/7f, mSize*4/7f, mSize*-10/7f, mSize*10/7f);
	        mPath.rCubicTo(mSize*-2/7f, mSize* -6/7f, mSize* -8/7f, mSize*-4/7f, mSize*-10/7f, mSize*-10/7f);
	        mPath.rCubicTo(mSize*0/7f, mSize* -8/7f, mSize*10/7f, mSize* -8/7f, mSize*10/7f, mSize*0/7f);
    	    if(mRolling)mPath.transform(mMatrix);
	        mPath.close();

	        canvas.drawPath(mPath, paint);
	}
	
	
	
	/**
	 * Takes effect on the next drawEffect. The next setValues replaces it with a newly picked
	 * color.
	 */
	public void setColor(int col){
		mEffectColor = col;
	}
	
	/**
	 * Only drawMessage uses the chosen font. A non-numeric string makes Integer.parseInt throw to
	 * the caller. Numbers outside 0..5 keep the current font. Typeface.createFromAsset throws if
	 * the asset can't be read.
	 */
	public void setFont(String fontNo) {
		switch(Integer.parseInt(fontNo)){
		// Default
		case 0:
			mFont = Typeface.create(Typeface.SERIF, Typeface.BOLD);
			break;
		// 7barP
		case 1:
			mFont = Typeface.createFromAsset(mContext.getAssets(),"font/7barPBd.TTF");
			break;
		// Fontopo
		case 2:
			mFont = Typeface.createFromAsset(mContext.getAssets(),"font/FontopoFONTOPO.TTF");
			break;
		case 3:
			mFont = Typeface.createFromAsset(mContext.getAssets(),"font/VictorMoscoso.TTF");
			break;
		// GRAFFITI
		case 4:
			mFont = Typeface.createFromAsset(mContext.getAssets(),"font/GRAFFITI.TTF");
			break;
		// PLANET BENSON
		case 5:
			mFont = Typeface.createFromAsset(mContext.getAssets(),"font/planet benson 2.otf");
			break;
		default:
			break;
		}
	}

	/**
	 * The position getters return the raw position, before mDist is added for drawing.
	 */
	public float getPosX() {
		return mPosX;
	}

	public float getPosY() {
		return mPosY;
	}

	public float getVX() {
		return mVX;
	}

	public float getVY() {
		return mVY;
	}

	public int getAlpha() {
		return mAlpha;
	}

	public int getVAlpha() {
		return mVAlpha;
	}

	public int getSize() {
		return mSize;
	}

	public int getDist() {
		return mDist;
	}




}
