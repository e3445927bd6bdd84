/*
 * Integer codes for background colours, effect colours, effect types and directions, plus a few
 * mutable process-wide flags, sit alongside static helpers. Most helpers stand alone: a random
 * rainbow RGB triple, the spread of a two-finger touch, a font number mapped to a Typeface, a
 * content URI decoded into a sampled Bitmap, a bitmap with a faded mirror image below it, and
 * removal of every stored preference file. The image-saving group is the exception. Its
 * convenience overloads pick a file name, often a timestamp from createName, and delegate to one
 * of two writer overloads. Each writer saves a JPEG under a directory and then may insert a
 * MediaStore row for it. The class has no instance state; every member is static.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Holds only static members, so the non-final fields further down are shared by every caller in
 * the process.
 */
public class Const {
	public static final String APPLICATION_NAME = "SkullFlow";
	/**
	 * Log and LogPrefs have empty bodies, so every call site in this class produces no output,
	 * including the font number and directory listing messages. The argument strings are still
	 * built before each call.
	 */
	public static void Log(String tag, String msg) {
	}
	public static void LogPrefs(SharedPreferences prefs) {
	}

    /**
     * Preference file name, here the same text as the package name. deleteSharedPreferences
     * removes this file along with every other file in the same shared_prefs directory.
     */
    public static final String SHARED_PREFS_NAME="teldavel.android.wallpaper.skullflowfree";

    /**
     * Background colour codes run from 0 to 4 with no gaps, so a stored value can be range-checked
     * against COLORFUL and WHITE.
     */
    public final static int BG_COLOR_COLORFUL=0;
    public final static int BG_COLOR_PINK=1;
    public final static int BG_COLOR_BLUE=2;
    public final static int BG_COLOR_YELLOW=3;
    public final static int BG_COLOR_WHITE=4;

    /**
     * Effect colour codes 0 to 9 are contiguous, and CUSTOMIZE sits apart at 999. The same 999 is
     * also EFFECT_TYPE_ALLSKULL_AND_MESSAGE, and 0 to 4 appear in several groups, so a stored int
     * only has meaning together with the group it was saved for.
     */
    public final static int EFFECT_COLOR_COLORFUL=0;
    public final static int EFFECT_COLOR_PINK=1;
    public final static int EFFECT_COLOR_BLUE=2;
    public final static int EFFECT_COLOR_YELLOW=3;
    public final static int EFFECT_COLOR_WHITE=4;
    public final static int EFFECT_COLOR_GREEN=5;
    public final static int EFFECT_COLOR_GOLD=6;
    public final static int EFFECT_COLOR_TORICOLOUR=7;
    public final static int EFFECT_COLOR_PURPLE=8;

    public final static int EFFECT_COLOR_RAINBOW=9;
    public final static int EFFECT_COLOR_CUSTOMIZE=999;

    /**
     * Effect types fall into two ranges: combined or special modes at 100 and above, with NONE at
     * 99999, and single shapes from 0 to 14 below. No constant uses 6, so a loop over 0 to 14
     * meets one number without a name.
     */
    public final static int EFFECT_TYPE_MESSAGE=100;
    public final static int EFFECT_TYPE_ALLSKULL=998;
    public final static int EFFECT_TYPE_ALLSKULL_AND_MESSAGE=999;
    public final static int EFFECT_TYPE_NONE=99999;
	public final static int EFFECT_TYPE_SKULL_NORMAL=0;
	public final static int EFFECT_TYPE_SKULL_GLOWER=1;
	public final static int EFFECT_TYPE_SKULL_TOOGLOWER=2;
	public final static int EFFECT_TYPE_SKULL_STAR=3;
	public final static int EFFECT_TYPE_SKULL_HEART=4;
	public final static int EFFECT_TYPE_SKULL_UNBALANCE=5;
	public final static int EFFECT_TYPE_HEXSTAR=7;
	public final static int EFFECT_TYPE_CIRCLEFLARE=8;
	public final static int EFFECT_TYPE_SHARPSTAR=9;
	public final static int EFFECT_TYPE_CIRCLE=10;
	public final static int EFFECT_TYPE_HEARTFLARE=11;
	public final static int EFFECT_TYPE_NORMALHEART=12;
	public final static int EFFECT_TYPE_SKULL_DOUBLE_HEART=13;
	public final static int EFFECT_TYPE_SKULL_DOUBLE_STAR=14;
	
  public final static int MAX_EFFECT_SHOW_COUNT=10;

	
	//無色
	public final static int UNSET_COLOR_CODE=99999999;
	
	//初期起動か？
	public static boolean INIT_STATE=false;
	
	//初期向き
	public static int LAST_ORIENTATION=0;
	
	//クロックの自動変更の有効時間
	public final static int AUTO_EFFECT_TIME=20;
	
	/**
	 * Direction codes: 0 for down and 1 for up. Unlike the constants above, they are not final, so
	 * any class can reassign them and every reader in the process sees the change.
	 */
	public static int EFFECT_DIRECTION_DOWN=0x0;
	public static int EFFECT_DIRECTION_UP=0x01;
	
	 //ランダムな色を返す
    public static int[] getRainbowColor(){
    	//赤紫(255,0,122)、橙(255,91,0)、黄(255,255,0)、緑(32,255,0)、水色(0,255,255)、青(0,0,255)、紫(155,0,255)
    	int[] target={0xFF,0x00,0x7A};
    	// Math.random() lies in [0, 1), so multiplying by 7.0 and truncating gives 0 to 6 with
    	// equal chance. For example, 0.52 gives 3.64, which casts to 3 and selects {0x20, 0xFF,
    	// 0x00}.
    	int ran = (int) (Math.random() * 7.0);
    
    	// Each case writes red, green and blue components, each 0 to 255, into the three slots.
    	// The caller gets separate channels rather than a packed ARGB int and must combine them
    	// itself, for example with Color.rgb.
    	switch(ran){
    	case 0:
    		target[0]=0xFF;
    		target[1]=0x00;
    		target[2]=0x7A;
    		break;
    	case 1:
    		target[0]=0xFF;
    		target[1]=0x5B;
    		target[2]=0x00;	
    		break;
    	case 2:
    		target[0]=0xFF;
    		target[1]=0xFF;
    		target[2]=0x00;	
    		break;
    	case 3:
    		target[0]=0x20;
    		target[1]=0xFF;
    		target[2]=0x00;	
    		break;
    	case 4:
    		target[0]=0x00;
    		target[1]=0xFF;
    		target[2]=0xFF;	
    		break;
    	case 5:
    		target[0]=0x00;
    		target[1]=0x00;
    		target[2]=0xFF;	
    		break;
    	case 6:
    		target[0]=0x9B;
    		target[1]=0x00;
    		target[2]=0xFF;	
    		break;
    	// Never reached, because ran stays within 0 to 6. It repeats case 0, so target is fully
    	// set on every path.
    	default:
    		target[0]=0xFF;
    		target[1]=0x00;
    		target[2]=0x7A;	
    	}
    	
    	// A new array is allocated on every call, so callers may change the returned triple
    	// without affecting later calls.
    	return target;
    }

    /**
     * The suppression covers the deprecated FloatMath class. The method takes a float square root
     * of the summed squares.
     */
    @SuppressWarnings("deprecation")
    public static float calcDistance(MotionEvent event) {
        // Distance between pointer 0 and pointer 1 of a multi-touch event. For pointers at (10,
        // 20) and (13, 24), the differences are 3 and 4, so the result is sqrt(9 + 16) = 5. The
        // event must carry at least two pointers, or getX(1) has no pointer to read.
        return android.util.FloatMath.sqrt(((event.getX(0) - event.getX(1))
        * (event.getX(0) - event.getX(1)) + (event.getY(0) - event.getY(1))
        * (event.getY(0) - event.getY(1))));
    }

    

  	/**
  	 * Maps a font number to a Typeface. 0 gives the built-in bold serif. Each of 1 to 78 loads one
  	 * file from the assets font folder and falls back to bold serif when loading throws. Any other
  	 * number, including a negative one, leaves tf null and returns null. This method keeps no
  	 * cache of its own, so each call loads the asset again.
  	 */
  	public static Typeface getClockFont(Context con, int fontNo) {
  		Typeface tf = null;
  		Log("Const", "fontNo=" + fontNo);
  		switch (fontNo) {
  		// The try and the catch make the same call, so case 0 yields bold serif either way.
  		case 0:
  			try {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		// Every numbered case from here on follows one pattern: createFromAsset with a path
  		// relative to the assets root, and the bold serif fallback on any exception, such as a
  		// missing or unreadable file. Adding a font means adding a case with the next number. Its
  		// path must match the file name exactly, spaces and letter case included.
  		case 1:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(), "font/liqc.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}		
  			break;
  		case 2:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(), "font/Anja Eliane.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 3:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(), "font/GOSOUL__.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 4:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(), "font/GRAFFITI.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 5:
  			try {
  				// planet benson 2.otf
  				tf = Typeface.createFromAsset(con.getAssets(),"font/planet benson 2.otf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 6:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/knuckle down.otf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 7:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/UNICODE0.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 8:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/AnchorJack.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 9:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/earwig factory rg.otf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 10:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Punk_s_not_dead.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 11:
  			// Cat Basah Kental Menetes.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Cat Basah Kental Menetes.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 12:
  			// CHODA___.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/CHODA___.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 13:
  			// Pacifico.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Pacifico.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 14:
  			// Humbug.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Humbug.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 15:
  			// NoType.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/NoType.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 16:
  			// HandyGeorge.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/HandyGeorge.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 17:
  			// Singer Mears.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Singer Mears.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 18:
  			// Park Lane NF.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Park Lane NF.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 19:
  			// DoppiaLinea.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/DoppiaLinea.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 20:
  			// Squared Display.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Squared Display.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 21:
  			// Rum Bubber.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Rum Bubber.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 22:
  			// RUNNING ON EMPTY.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/RUNNING ON EMPTY.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 23:
  			// rocketfrog_font.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/rocketfrog_font.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 24:
  			// shinjiblues.TTF
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/shinjiblues.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 25:
  			// HeartWhiteBecker.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/HeartWhiteBecker.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 26:
  			// HeartBlack Becker.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/HeartBlack Becker.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 27:
  			// edmunds.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/edmunds.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 28:
  			// BOYZRGRO.TTF
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/BOYZRGRO.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 29:
  			// Phorssa.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Phorssa.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 30:
  			// LITTLELO.TTF
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/LITTLELO.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 31:
  			// ldr_kaet.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/ldr_kaet.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 32:
  			// ChallengeContour.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/ChallengeContour.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 33:
  			// Minnie.TTF
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Minnie.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 34:
  			// MICKEY.TTF
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/MICKEY.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 35:
  			// Independence.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Independence.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 36:
  			// Kill.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Kill.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 37:
  			// Thirtysix.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Thirtysix.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 38:
  			// Tatsea.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Tatsea.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 39:
  			// PolkaLetterStamp.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/PolkaLetterStamp.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 40:
  			// simple_sans.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/simple_sans.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 41:
  			// Patches.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Patches.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 42:
  			// HARRYP__.TTF
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/HARRYP__.TTF");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 43:
  			// Otun.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Otun.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 44:
  			// PuteiroAnarquista.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/PuteiroAnarquista.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 45:
  			// Shooting Stars.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Shooting Stars.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 46:
  			// 1980 portable.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/1980 portable.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 47:
  			// circulat.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/circulat.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 48:
  			// CandyHeart.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/CandyHeart.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 49:
  			// solid 3d.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/solid 3d.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 50:
  			// bimasakti.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/bimasakti.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 51:
  			// SecretLoveLetters.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/SecretLoveLetters.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 52:
  			// purimonyorori2.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/purimonyorori2.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 53:
  			// KA-BLAMO!.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/KA-BLAMO!.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 54:
  			// rans____.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/rans____.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 55:
  			// Ka-Boing!.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Ka-Boing!.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 56:
  			// Cartoon Relief.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Cartoon Relief.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 57:
  			// Powda.otf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Powda.otf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 58:
  			// Hola_Bitch!.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Hola_Bitch!.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 59:
  			// Our First Kiss.otf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Our First Kiss.otf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 60:
  			// Miss Terious.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Miss Terious.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 61:
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Stripes_BettyZhang.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 62:
  			// DISKOPIA.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/DISKOPIA.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 63:
  			// CutMeOut3.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/CutMeOut3.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 64:
  			// Lancon.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Lancon.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 65:
  			// ROLLERBALL 1975.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/ROLLERBALL 1975.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 66:
  			// PAPERWORK-Striped.otf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/PAPERWORK-Striped.otf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 67:
  			// Nerd plus Dork=Nork.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Nerd plus Dork=Nork.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 68:
  			// TieofftheEnds.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/TieofftheEnds.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 69:
  			// PWPerspective.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/PWPerspective.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 70:
  			// Turbineable.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Turbineable.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 71:
  			// Universum.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Universum.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 72:
  			// Iphis.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Iphis.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 73:
  			// ___Devastation.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/___Devastation.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 74:
  			// Monday.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Monday.ttf");
  			} catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 75:
  			// Captain A Bold.otf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/Captain A Bold.otf");
  			} 
  				catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 76:
  			// getcoffee regular.otf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/getcoffee regular.otf");
  			} 
  				catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 77:
  			// stencil-funk.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/stencil-funk.ttf");
  			} 
  				catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  		case 78:
  			// PenguinAttack.ttf
  			try {
  				tf = Typeface.createFromAsset(con.getAssets(),"font/PenguinAttack.ttf");
  			} 
  				catch (Exception ex) {
  				tf = Typeface.create(Typeface.SERIF, Typeface.BOLD);
  			}
  			break;
  			
  		// Reached for any number outside 0 to 78, so callers must expect null.
  		default:
  			// unknown font number: no typeface
  			break;
  		}
  		return tf;
  	}


	/**
	 * Decodes at full size, because a sample size of 1 keeps every pixel; a large photo therefore
	 * costs its whole width times height in memory.
	 */
	public static Bitmap getBitmap(ContentResolver mResolver,Uri imageUri) throws IOException{
		return getBitmap(mResolver, imageUri, 1);
	}

	/**
	 * inSampleSize shrinks both dimensions while decoding. A value of 4 turns a 4000 by 3000 image
	 * into about 1000 by 750, one sixteenth of the pixels. Values are treated as powers of two,
	 * rounding down, and 1 or less decodes at full size.
	 */
	public static Bitmap getBitmap(ContentResolver mResolver,Uri imageUri,int sampleSize) throws IOException{
		Bitmap resizeBitmap =null;


		//画像の読み込みなどを制御するためのオプション用オブジェクト
		BitmapFactory.Options mOptions = new BitmapFactory.Options();

		//縮小率を設定
		mOptions.inSampleSize = sampleSize;

		//実体読み込み
		InputStream is = mResolver.openInputStream(imageUri);
		// openInputStream throws FileNotFoundException, an IOException, when the URI cannot be
		// opened, so that failure leaves before the try. Once the stream is open, the finally
		// closes it whether or not decoding throws.
		try {
			resizeBitmap = BitmapFactory.decodeStream(is, null, mOptions);
		} finally {
			is.close();
		}

		// decodeStream returns null when the data cannot be decoded as an image, so callers must
		// check for null even when nothing was thrown.
		return resizeBitmap;
	}


	/**
	 * The title is a timestamp with one-second resolution, and insertImage chooses where the file
	 * is stored. Returns null when the insert fails.
	 */
	public static Uri addImageAsCamera(ContentResolver cr, Bitmap source) {
		// The timestamp only builds the title; the description passed to insertImage is null.
		long dateTaken = System.currentTimeMillis();
		String name = createName(dateTaken) + ".jpg";
		// insertImage compresses the bitmap itself and returns the new content URI as a string, or
		// null when the insert fails.
		String url = MediaStore.Images.Media.insertImage(cr, source, name, null);
		
		// The null check keeps a failed insert away from Uri.parse, so the method passes null
		// straight through.
		return url == null ? null : Uri.parse(url);
	}


	/**
	 * Appends .jpg and uses the result as both the title and the file name, and hands force on to
	 * the overload below.
	 */
	public static Uri addImageAsApplication(ContentResolver cr, String path,Bitmap source,String name,boolean force) {
		// dateTaken is read here and reaches MediaStore only when force is false. The .jpg suffix
		// is always appended, so passing photo.jpg produces photo.jpg.jpg.
		long dateTaken = System.currentTimeMillis();
		name+=".jpg";
		
	   // jpegData is null on this path, so source is the only image data that can be written.
	   return addImageAsApplication(cr, name, dateTaken, path, name, source,
			   null,force);
	}
	

	/**
	 * The file name comes from the current time. Two saves to the same directory within one second
	 * get the same name; the second one does not replace the first file and returns null.
	 */
	public static Uri addImageAsApplication(ContentResolver cr, String path,Bitmap source) {
		// One timestamp serves both as the file name, through createName, and as the DATE_TAKEN
		// value, so the two agree to the second.
		long dateTaken = System.currentTimeMillis();
		String name = createName(dateTaken) + ".jpg";
	   return addImageAsApplication(cr, name, dateTaken, path, name, source,
			   null);
	}


	/**
	 * Writes a JPEG to directory/filename and then registers it in MediaStore. When source is
	 * non-null it is compressed and jpegData is ignored; jpegData is written as-is only when
	 * source is null. Returns null if the file already exists or opening or writing it throws;
	 * otherwise returns the result of the insert.
	 */
	public static Uri addImageAsApplication(ContentResolver cr, String name,
			long dateTaken, String directory, String filename,
			Bitmap source,byte[] jpegData) {
		// outputStream stays null until a file is actually opened, which lets the finally close
		// only what was opened.
		OutputStream outputStream = null;
		String filePath = directory + "/" + filename;
		try {
			File dir = new File(directory);
			// mkdirs also creates any missing parent directories. Its boolean result is ignored,
			// so a failure shows up later as an IOException from createNewFile, and the method
			// returns null.
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// Built from the same directory and filename as filePath, so the path stored in _data
			// names this file.
			File file = new File(directory, filename);
			// Writes only when the file did not exist yet. An existing file keeps its contents,
			// and no second row is inserted for it.
			if (file.createNewFile()) {
				// source.compress writes a JPEG at quality 90 out of 100 directly into the file
				// stream.
				outputStream = new FileOutputStream(file);
				if (source != null) {
					source.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
				} else {
					outputStream.write(jpegData);
				}
			} else {
				return null;
			}
		} catch (FileNotFoundException ex) {
			return null;
		} catch (IOException ex) {
			return null;
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Throwable t) {
				}
			}
		}
		// Capacity 7 is only an initial size hint; five columns are filled. _display_name and
		// _data are MediaStore column names given as raw strings, and _data carries the full path,
		// so the row points at the file just written.
		ContentValues values = new ContentValues(7);
		values.put(MediaStore.Images.Media.TITLE, name);
		values.put("_display_name", filename);
		values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put("_data", filePath);
		// insert returns the new row's content URI, or null if the provider creates none.
		// Exceptions thrown by the provider are not caught here.
		return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
	
	/**
	 * Returns a new bitmap holding the original with a faded, upside-down copy of its bottom 30
	 * percent beneath it. For a 200 by 100 source, bmpHalf is rows 70 to 99 flipped, 30 rows tall,
	 * and bmpRef is 200 by 130. The original fills rows 0 to 99 and the reflection is drawn from
	 * row 104, so rows 100 to 103 stay transparent. The reflection's last four rows fall past row
	 * 129 and are cut off.
	 */
	public static Bitmap createReflect(Bitmap bmpOrg) {

		//		リフレクト画像の幅を設定
	    int width = bmpOrg.getWidth();
	 
	    int height = bmpOrg.getHeight() ;
	 
	    // 画像をちょっと反射させる
	    Matrix matrix = new Matrix();
	    // A y scale of -1 mirrors the cropped strip vertically, so the bottom row of the original
	    // becomes the top row of the reflection.
	    matrix.preScale(1f, -1f);
	    // System.gc only requests a collection before the two new bitmaps are allocated; it
	    // guarantees nothing about freed memory.
	    System.gc();
	    //元画像の下30%からリフレクトイメージを作成
	    Bitmap bmpHalf = Bitmap.createBitmap(
	            bmpOrg,0,(int)(height * 0.7),
	            width,(int)(height * 0.3), matrix, false);
	 
	    //新しいBitmapオーブジェクトを作成
	    //高さは元画像の高さの1.3倍
	    Bitmap bmpRef = Bitmap.createBitmap(width, (int)(height + height * 0.3),
	            Bitmap.Config.ARGB_8888);
	   
	    // bmpRef is a new ARGB_8888 bitmap and starts fully transparent. The gap and the fade
	    // below depend on that.
	    Canvas canvas = new Canvas(bmpRef);
	    //元画像の描画
	    canvas.drawBitmap(bmpOrg,0,0,null);
	    // Drawing a transparent colour in the default source-over mode changes no pixels, so the
	    // four-row gap stays transparent only because bmpRef starts that way.
	    Paint defPaint = new Paint();
	    defPaint.setColor(Color.TRANSPARENT);
	    //元画像とリフレクト画像の間に4pixelの透明な余白を追加
	    canvas.drawRect(0, height, width, height+4, defPaint);
	    //リフレクト画像の描画
	    canvas.drawBitmap(bmpHalf, 0 , height+4, null);
	 	//グラデーションマスクイメージの描画
	    Paint paint = new Paint();
	    // The gradient runs from y = height down to bmpRef height + 4, with alpha 0x70 at the top
	    // fading to 0 at the bottom and clamped outside that span. With height 100 it spans rows
	    // 100 to 134, so the visible reflection rows 104 to 129 fade from just under 0x70 to about
	    // 0x11.
	    LinearGradient shader = new LinearGradient(0, bmpOrg.getHeight(),0,
	            bmpRef.getHeight()+4, 0x70ffffff,0x00ffffff, Shader.TileMode.CLAMP);
	    paint.setShader(shader);
	    // DST_IN keeps what is already drawn and multiplies its alpha by the gradient's alpha. The
	    // gradient's white colour is ignored, so only the reflection's transparency changes.
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	    // The rectangle starts at row height, so only the gap and the reflection are masked; the
	    // original image above keeps full opacity.
	    canvas.drawRect(0,height,width,bmpRef.getHeight()+4,paint);
	    // The source bitmap is neither modified nor recycled; the caller holds both it and the
	    // returned bitmap.
	    return bmpRef;
	}


	/**
	 * Same steps as the seven-argument version, but force changes two things. When the file
	 * already exists and force is true, the file is reopened with append false, which truncates it
	 * and writes the new image in its place. MediaStore is touched only when force is false, so
	 * with force true the method returns null even after a successful write.
	 */
	public static Uri addImageAsApplication(ContentResolver cr, String name,
					long dateTaken, String directory, String filename,
					Bitmap source,byte[] jpegData,boolean force) {
				OutputStream outputStream = null;
				String filePath = directory + "/" + filename;
				try {
					File dir = new File(directory);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					File file = new File(directory, filename);
					// createNewFile both checks and creates in one step, returning false when the
					// file already existed.
					if (file.createNewFile()) {
						outputStream = new FileOutputStream(file);
						if (source != null) {
							source.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
						} else {
							outputStream.write(jpegData);
						}
					}else{
						// With force false and an existing file, nothing is written and the old
						// contents remain. Execution still reaches the insert below, which adds a
						// row for that old file.
						if(force){
							outputStream = new FileOutputStream(file,false);
							if (source != null) {
								source.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
							} else {
								outputStream.write(jpegData);
							}
						}
					}
				} catch (FileNotFoundException ex) {
					return null;
				} catch (IOException ex) {
					return null;
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (Throwable t) {
						}
					}
				}
				ContentValues values 	= null;
				Uri				retVal	= null; 
				// On the force path, retVal is never assigned and stays null.
				if( !force ){
					values = new ContentValues(7);
					values.put(MediaStore.Images.Media.TITLE, name);
					values.put("_display_name", filename);
					values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
					values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
					values.put("_data", filePath);
					retVal = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
				}
				return retVal;
	}
	
	
/**
 * Formats a millisecond time as year-month-day, an underscore, then hour, minute and second
 * separated by dots, in the device's local time zone. The pattern has no sub-second field, which
 * is why saves within the same second produce the same name.
 */
private final static String createName(long dateTaken) {
		return DateFormat.format("yyyy-MM-dd_kk.mm.ss", dateTaken).toString();
	}
	
	
   /**
    * Removes every file in the app's shared_prefs directory, not only SHARED_PREFS_NAME. Files are
    * deleted directly rather than through a SharedPreferences editor.
    */
   public static void deleteSharedPreferences(Context appContext) {
       try {
           // Looks up the app's own package with flags 0 to get its ApplicationInfo. dataDir is
           // the app's private data directory.
           ApplicationInfo info = appContext.getPackageManager().getApplicationInfo( appContext.getPackageName(), 0);
           // dirPath ends with a separator, so names from list() can be appended directly, giving
           // dataDir/shared_prefs/name.xml.
           String dirPath = info.dataDir+File.separator+"shared_prefs"+File.separator;
           File dir = new File(dirPath);
           Log("Const","dir="+dir);
           Log("Const","dirlist="+dir.list());
           // Only an existing directory is listed; otherwise the method logs, which prints
           // nothing, and returns.
           if(dir.exists()&& dir.isDirectory())
           {
               // list() returns names in no guaranteed order, so files are deleted in no
               // particular order.
               String[] list = dir.list();
               for (int i=0,j=list.length;i<j;i++)
               {
            	   Log("Const","file="+list[i]);
                   // delete removes a file or an empty directory and returns false otherwise. The
                   // result is not checked, so the loop always moves on to the next entry.
                   new File(dirPath+list[i]).delete();
               }
           }else{
           	Log("Const","NO FILE or NOT DIR");
           }
       } catch (PackageManager.NameNotFoundException e) {
           // Only the package lookup is guarded here; other exceptions reach the caller.
           e.printStackTrace();
       }
   }
}
