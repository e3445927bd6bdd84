/*
 * Renders the wallpaper's background layer on each frame as one of several kinds: a solid fill,
 * the system wallpaper, a picked image, or a generated pattern (stripes, a gradient, dots, hearts,
 * stars or skull tiles). Pattern and image backgrounds are built once into mBitmap and then drawn
 * every frame at mWallpaperStartX. Pattern bitmaps are twice the display width, so the offset that
 * onSlide stores pans across them as the home screen scrolls. The mBgTypeChanged flag ties the
 * pieces together: it starts set, and setBackgroundPreferences, surfaceChanged and setOrientation
 * set it again after recomputing the type, colors or stripe width. drawBackground clears it after
 * a rebuild. The shape helpers all draw through the shared mPath and mMatrix, so only one of them
 * may run at a time.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.util.Calendar;

public class Background {

	/**
	 * Preference store read for the background type, colors, stripe width, stripe ratio and picked
	 * image URI; setBackgroundPreferences replaces it with the store it is handed.
	 */
	private SharedPreferences mPrefs;
	private Context mContext;
	/**
	 * Scratch path shared by every shape helper; each helper resets it before building, so its
	 * contents only last until the next helper call.
	 */
	private Path mPath = new Path();

	private Paint mPaint;
	
	/**
	 * Cached background for the pattern types and the picked image. Pattern bitmaps are two
	 * display widths by one display height so they can pan. It lives across frames and is recycled
	 * just before a replacement is built; types 0 and 3 never touch it.
	 */
	private Bitmap mBitmap;
	/**
	 * Selects the branch of drawBackground; setBackgroundPreferences parses it from
	 * key_background_type, and it starts at 0, the solid color.
	 */
	private int mBgType = 0;
	/**
	 * Dirty flag: while set, the next drawBackground call rebuilds mBitmap for the current type
	 * and then clears it. Starting true makes the very first frame build its bitmap.
	 */
	private boolean mBgTypeChanged = true;

	private int mHourCurr = -1;
	private int mHourLast = -1;

	
	/**
	 * Set when the picked image could not be loaded; while it stays set, drawBackground shows the
	 * bundled placeholder and retries the load on every frame.
	 */
	private boolean mNoImage = false;

	private int mLastBgType = -1;
	/**
	 * Rotation matrix reused by every shape helper; each part of a shape overwrites it with
	 * setRotate before transforming its path.
	 */
	private Matrix mMatrix = new Matrix();
	
	//Display, Size 
	private WindowManager windowManager;
	private Display mDisplay;
	/**
	 * Display size in pixels as reported by the default display in its current rotation; refreshed
	 * by setBackgroundPreferences, surfaceChanged and setOrientation.
	 */
	private float mDisplayWidth;
	private float mDisplayHeight;
	/**
	 * Longer and shorter display side. Type 6 lays its diagonals over a square of side
	 * mDisplayMax, and surfaceChanged and setOrientation take the stripe width from mDisplayMin.
	 */
	private float mDisplayMax;
	private float mDisplayMin;
	
	//Background color
	private int mBgColor;
	/**
	 * Base color of the pattern bitmaps; setBgColor keeps it equal to mBgColor, and the skull
	 * types also use it through mPaintStripe1 to cut holes back out of the foreground.
	 */
	private int mBgColorStripe1;
	/**
	 * Foreground color for stripes, dots and shapes, chosen by setBgColor2.
	 */
	private int mBgColorStripe2;
	/**
	 * Top and bottom colors of the vertical gradient of type 2; setBgColor and setBgColor2 copy
	 * the two chosen colors into them.
	 */
	private int mBgColorGrad1;
	private int mBgColorGrad2;
	//Background
	private float mWallpaperStartX;
	/**
	 * Base unit of every pattern. It is the stroke width of stripes, the radius of dots and
	 * shapes, and, multiplied by mStripeSpacingRatio, the grid step. It is derived as a display
	 * side divided by the width preference.
	 */
	private float mStripeWidth;
	/**
	 * Multiplier from stripe width to pattern spacing; with ratio 2 a 38-pixel stripe repeats
	 * every 76 pixels, leaving a 38-pixel gap between stripes.
	 */
	private float mStripeSpacingRatio;
	/**
	 * Fill paint in the base color, handed to the skull helpers as their inner paint to cover the
	 * head interior and cut out the teeth.
	 */
	private Paint mPaintStripe1;
	/**
	 * Foreground paint shared by every pattern type. Each rebuild sets its color and stroke width
	 * again, so whatever a previous type left on it does not leak into the next one.
	 */
	private Paint mPaintStripe2;
	/**
	 * Holds the gradient shader of type 2; a new shader replaces the old one on each rebuild.
	 */
	private Paint mPaintGrad;


	// WallPaper
	private BitmapDrawable mWallpaper; 
	/**
	 * Bitmap of the system wallpaper, captured once in the constructor and drawn by type 3.
	 */
	private Bitmap mCurrentWallpaper;

	/**
	 * Measures the display, seeds default colors, derives the first stripe width and spacing from
	 * preferences and captures the system wallpaper. The default colors stand only until
	 * setBackgroundPreferences applies the chosen ones.
	 */
	public Background(Context context ,SharedPreferences prefs) { 
		mPrefs = prefs;
		mContext = context;
		
		// Display, Size
		windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		// Width and height follow the current rotation, so the longer side is picked explicitly
		// for mDisplayMax rather than assumed to be the height.
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
		if (mDisplayWidth < mDisplayHeight) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMax = mDisplayWidth;
			mDisplayMin = mDisplayHeight;
		}
		
		//Background color
		mBgColor = Color.BLACK;
		// Stripe and gradient base colors start equal to mBgColor, the same pairing setBgColor
		// enforces later.
		mBgColorStripe1 = mBgColor;
		mBgColorStripe2 = Color.WHITE;
		mBgColorGrad1 = Color.rgb(255, 105, 180);
		mBgColorGrad2 = Color.WHITE;
		//Background
		mWallpaperStartX = -mDisplayWidth;
		try{
			// This form divides first and then adds 2: a 1080-pixel-wide display with the default
			// 30 gives 1080 / 30 + 2 = 38. If the integer preference holds another type, getInt
			// throws ClassCastException. The catch then reads the string preference
			// key_background_stripe_width instead, giving 1080 / 30 = 36 here.
			mStripeWidth = mDisplayWidth  / mPrefs.getInt("key_background_stripe_width_integer", 30) + 2.0f;
		}catch(Exception ex){
			mStripeWidth = mDisplayWidth  / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30"));
		}
		// The spacing ratio is stored as a string; a value that does not parse as a float throws
		// NumberFormatException out of the constructor, since nothing here catches it.
		mStripeSpacingRatio = Float.parseFloat(mPrefs.getString("key_background_stripe_ratio", "2"));
		mPaintStripe1 = new Paint();
		mPaintStripe1.setAntiAlias(true);  
		mPaintStripe2 = new Paint();
		// Stroke width only matters for the drawLine calls; circles and paths drawn with this
		// paint are filled, because the paint keeps the default FILL style.
		mPaintStripe2.setStrokeWidth(mStripeWidth);
		mPaintStripe2.setAntiAlias(true);  
		mPaintGrad = new Paint();

		// WallPaper
		mWallpaper = (BitmapDrawable)mContext.getWallpaper();
		// getWallpaper is cast to BitmapDrawable, so a wallpaper drawable of any other class
		// throws ClassCastException here; the bitmap is kept for type 3.
		mCurrentWallpaper = mWallpaper.getBitmap();
	}



	/*============================================================
	 * Draw Background
	 * ===========================================================*/
	public void drawBackground(Canvas canvas, Calendar cal) {

		//clear
		canvas.drawColor(mBgColor);

		//Background Selection
		switch (mBgType) {
			// Every frame is first cleared to mBgColor and then dispatched on mBgType. Pattern
			// types redraw mBitmap only while mBgTypeChanged is set and otherwise reuse the cached
			// bitmap, so the costly drawing happens once per change. Type 0 is just the fill; on
			// its first frame after a change it only requests collection and clears the flag. An
			// mBgType outside 0 to 26 matches no case and leaves only the cleared canvas.
			case 0:
				//Background type 0: Background Solid;
				canvas.drawColor(mBgColor);
				if(mBgTypeChanged){
					// The paired collection requests, here and after each bitmap release below,
					// are hints to the runtime and do not change what is drawn.
					System.gc();
					System.gc();
					mBgTypeChanged = false;
				}
				break;
				
			// Vertical stripes centered on x = 0, step, 2 * step and so on, so the first stripe is
			// half clipped at the left edge. With stripe width 38 and ratio 2 on a 1080-wide
			// display, the step is 76 and the 2160-wide bitmap gets 29 lines, from 0 through 2128.
			case 1:
				//Background type 1: stripe background
				//create background at only changing background;
				if(mBgTypeChanged){
					// The previous pattern or image is recycled before the new one is allocated,
					// so its pixel memory is given back first.
					if (mBitmap != null){
						mBitmap.recycle();
						System.gc();
						System.gc();
					}
					// The cast binds before the doubling, so a 1080.0 width becomes 2160 pixels.
					// Two screen widths keep the screen covered for any offset between -width and
					// 0. Types 1 and 5 use ARGB_4444 and the other pattern types RGB_565.
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.ARGB_4444);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
						
					// Color and stroke width are reapplied on every rebuild because mPaintStripe2
					// is shared by all types and type 6 lowers its alpha.
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
						
					//draw stripe
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio)) {
						// Each stripe spans the display height at its x; the stroke is centered on
						// that x, so the stripe extends half a width to either side.
						c.drawLine(i,0f, i, mDisplayHeight, mPaintStripe2);
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Vertical gradient: the shader runs from mBgColorGrad1 at y = 0 to mBgColorGrad2 at
			// the display height, and CLAMP holds the end colors beyond that range. Because the
			// gradient does not vary along x, every slide offset shows the same picture.
			case 2:
				//Background type 2: Gradation
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					Shader sh1 = new LinearGradient(0f, 0f, 0f, mDisplayHeight, mBgColorGrad1, mBgColorGrad2,  Shader.TileMode.CLAMP);
					mPaintGrad.setShader(sh1); 
					// The rectangle covers the whole double-width bitmap, so no base fill is
					// needed first.
					c.drawRect(0f, 0f, mDisplayWidth*2, mDisplayHeight, mPaintGrad);
					mBgTypeChanged = false;
				}
				//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
		
			// System wallpaper captured at construction, drawn at the slide offset over the solid
			// clear. Any exception from the draw is only logged, leaving the solid color for that
			// frame. This branch neither reads nor clears mBgTypeChanged.
			case 3:
				//Background type 3: WallPaper
				canvas.drawColor(mBgColor);
				try{
					canvas.drawBitmap(mCurrentWallpaper, mWallpaperStartX, 0, null);
				}catch(Exception ex){
					Const.Log("Background case 3","ex="+ex.toString());
				}
				break;

			// Picked image from key_background_image. On a rebuild the old bitmap is recycled and
			// the image is decoded through getBitmap, which throws for a URI that cannot be opened
			// or decoded. Any exception sets mNoImage and swaps in the bundled placeholder
			// resource instead.
			case 4:
				//Background Type 4: Gallery;
				canvas.drawColor(mBgColor);
					if(mBgTypeChanged){
						if (mBitmap != null){
							mBitmap.recycle();
						}
						System.gc();
						System.gc();
					ContentResolver conReslv = mContext.getContentResolver();
					try{
						// Load and flag update share the try block, so mNoImage is cleared only
						// when a bitmap was actually returned.
						mBitmap = getBitmap(conReslv, Uri.parse(mPrefs.getString("key_background_image", "")));
						mNoImage = false;
					}catch(Exception ex){
						mNoImage = true; 
					}
					if(mNoImage){
						if (mBitmap != null){
							mBitmap.recycle();
						}
						try {
							mBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.selectimageinfo);	
						} catch (Exception e) {} 
					}
					mBgTypeChanged = false;
				}
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				// While no image is loaded, every frame retries through setBgImage, so an image
				// that becomes readable later replaces the placeholder without a preference
				// change. A failed retry keeps the placeholder, because getBitmap throws before
				// mBitmap is assigned.
				if(mNoImage){
					setBgImage();
					System.gc();
				}
				break;

			// Slanted stripes. Each line runs from (i, -width) to (i + width, height + width), so
			// it crosses the whole bitmap height at one fixed slant; on a 1080 by 1920 display it
			// drops 4080 pixels over 1080 across. The loop starts one width left of
			// mWallpaperStartX as it stands at rebuild time, so the stripe phase depends on the
			// slide position then. The step is 1.1 times the vertical-stripe step.
			case 5:
				//Background type 5: stripe background
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.ARGB_4444);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
						
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw stripe
					for (float i=mWallpaperStartX-mDisplayWidth; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*1.1f)) {
						// Both ends lie one width beyond the top and bottom edges, so the stroke's
						// square ends never show inside the bitmap.
						c.drawLine(i,-mDisplayWidth, i+mDisplayWidth, mDisplayHeight+mDisplayWidth, mPaintStripe2);
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Crossed diagonals, where s below is the stripe width. One family runs down-right
			// from (i, -s/2) and the other up-right from (i, max + s/2), each spanning a square of
			// side mDisplayMax. i runs from -max to 2 * max in steps of 1.5 times s times the
			// ratio. Partly transparent stripes make the crossings, drawn twice, stronger than
			// single stripes over the base color.
			case 6:
				//Background type 6: cross stripe background
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight,Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
						
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					// Set after setColor because setColor replaces the alpha as well; the lowered
					// alpha stays on the shared paint until the next type calls setColor.
					mPaintStripe2.setAlpha(180);
					//draw stripe
					for (float i=0-mDisplayMax; i<=mDisplayMax*2;i+=(mStripeWidth*mStripeSpacingRatio*1.5f)) {
						// Starting the loop at -max lets lines that begin left of the bitmap still
						// cross its left part, so the left edge is covered as fully as the rest.
						c.drawLine(i,0-mStripeWidth/2f, i+mDisplayMax+mStripeWidth/2f, mDisplayMax+mStripeWidth/2f, mPaintStripe2);
					}
					for (float i=0-mDisplayMax; i<=mDisplayMax*2;i+=(mStripeWidth*mStripeSpacingRatio*1.5f)) {
						c.drawLine(i,mDisplayMax+mStripeWidth/2f, i+mDisplayMax+mStripeWidth/2f, 0-mStripeWidth/2f, mPaintStripe2);
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Horizontal stripes at y = 0, step, 2 * step and so on, down to the display height,
			// each spanning the full double width, so panning changes nothing visible.
			case 7:
				//Background type 7: horizon stripe background
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw stripe
					for (float i=0; i<=mDisplayHeight;i+=(mStripeWidth*mStripeSpacingRatio)) {
						c.drawLine(0,i, mDisplayWidth*2, i, mPaintStripe2);
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Staggered dot grid where one unit is stripe width times ratio. Columns are one unit
			// apart and rows two units, and even-numbered columns, starting with the first, begin
			// one unit higher so neighbors interleave. With width 38 and ratio 2, columns are 76
			// apart; even columns hold dots at y = -76, 76, 228 and so on, odd columns at 0, 152,
			// 304. The radius is 0.6 times the stripe width, about 23.
			case 8:
				//Background type 8: target dot background
				//create background at only changing background;
				if(mBgTypeChanged){
					Const.Log("Background","BackgroundType=8 changed");
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
						
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw dot
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*1f)) {
						float x = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1f;
						}
						// The row loop runs one unit past the bottom edge, so a dot whose center
						// lies just below the bitmap still draws its upper part.
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2f)) {
							c.drawCircle(i, j, mStripeWidth*0.6f, mPaintStripe2);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Hearts on a staggered grid scaled by 1.3: columns 1.3 units apart, rows 2.6 units,
			// and even columns raised by 1.3 units, where a unit is stripe width times ratio.
			// Every heart stands at angle 0, and the shared mPath is handed in and reset for each
			// one.
			case 9:
				//Background type 9: heart pattern
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
						
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw heart
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*1.3f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.6f)) {
							drawNormalHeart(c, i, j, mStripeWidth, mPath, mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;
				
			// Same grid as type 9, but even columns get angle 180, so upright and inverted columns
			// alternate. drawNormalHeart turns each heart about a point r / 1.2 above the given
			// center, so inverted hearts also shift relative to upright ones.
			case 10:
				//Background type 10: heart pattern 2
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
						
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw heart
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*1.3f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = 180;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.6f)) {
							drawNormalHeart(c, i, j, mStripeWidth, mPath, mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background		
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Same 1.3 and 2.6 staggered grid as the heart types, drawing five-pointed stars;
			// drawStar takes no angle, so every star points up.
			case 11:
				//Background type 11: star pattern
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);
						
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw star
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*1.3f)) {
						float x = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.6f)) {
							drawStar(c, i, j, mStripeWidth, mPath, mPaintStripe2);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Skull tiles where one unit is stripe width times ratio: columns 2.2 units apart,
			// rows 2.4 units, and even columns starting 1.3 units higher. With width 38 and ratio
			// 2 that is 167.2 across and 182.4 down, with even columns starting at -98.8.
			// mPaintStripe1 gets the base color here because the skull helpers cover the head
			// interior and teeth with it.
			case 12:
				//Background type 12: Devil Skull
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawNormalSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Same layout as type 12, with even columns rotated 180 degrees about each skull
			// center, giving alternating upright and inverted columns.
			case 13:
				//Background type 13: Devil Skull2
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = 180;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawNormalSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Same layout as type 12, but each skull is drawn at its own angle from Math.random,
			// in the range 0 to 360. The positions stay fixed, while the angles are drawn anew on
			// every rebuild.
			case 14:
				//Background type 14: Devil Skull3, random rotation
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = (float) (Math.random()*360);
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							angle = (float) (Math.random()*360);
							drawNormalSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Skull grid of type 12 drawn with drawGlowerSkull, whose eyes are slanted curved
			// shapes instead of circles; every skull is upright.
			case 15:
				//Background type 15: Glower Skull
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawGlowerSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Glower skulls on the type 12 grid, with even columns turned 180 degrees as in type
			// 13.
			case 16:
				//Background type 16: Glower Skull2
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = 180;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawGlowerSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Glower skulls on the type 12 grid, each at its own random angle as in type 14.
			case 17:
				//Background type 17: Glower Skull3;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = (float) (Math.random()*360);
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							angle = (float) (Math.random()*360);
							drawGlowerSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Same layout and angles as type 15: every glower skull upright on the type 12 grid.
			case 18:
				//Background type 18: Glower Skull4;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawGlowerSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Same as type 16: glower skulls with even columns inverted.
			case 19:
				//Background type 19: Glower Skull5;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = 180;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawGlowerSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;


			// Same as type 17: every glower skull at its own random angle, redrawn on each
			// rebuild.
			case 20:
				//Background type 20: Glower Skull6;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = (float) (Math.random()*360);
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							angle = (float) (Math.random()*360);
							drawGlowerSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;


			// Skull grid of type 12 drawn with drawDoubleStarSkull, whose eyes are ten-point
			// stars; every skull is upright.
			case 21:
				//Background type 21: Devil Skull3;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawDoubleStarSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Star-eyed skulls on the type 12 grid, even columns rotated 180 degrees.
			case 22:
				//Background type 22: Devil Skull4;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = 180;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawDoubleStarSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background		
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Star-eyed skulls on the type 12 grid, each at its own random angle.
			case 23:
				//Background type 23: Devil Skull5;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = (float) (Math.random()*360);
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							angle = (float) (Math.random()*360);
							drawDoubleStarSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;


			// Skull grid of type 12 drawn with drawDoubleHeartSkull, whose eyes are small hearts;
			// every skull is upright.
			case 24:
				//Background type 24: Devil Skull6;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawDoubleHeartSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Heart-eyed skulls on the type 12 grid, even columns rotated 180 degrees.
			case 25:
				//Background type 25: Devil Skull7;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = 180;
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							drawDoubleHeartSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;

			// Heart-eyed skulls on the type 12 grid, each at its own random angle on every
			// rebuild.
			case 26:
				//Background type 26: Devil Skull8;
				//create background at only changing background;
				if(mBgTypeChanged){
					if (mBitmap != null){
						mBitmap.recycle();
					}
					System.gc();
					System.gc();
					mBitmap = Bitmap.createBitmap((int)mDisplayWidth*2,(int)mDisplayHeight, Bitmap.Config.RGB_565);
					Canvas c = new Canvas(mBitmap);
					c.drawColor(mBgColorStripe1);

					mPaintStripe1.setColor(mBgColorStripe1);
					mPaintStripe2.setColor(mBgColorStripe2);
					mPaintStripe2.setStrokeWidth(mStripeWidth);
					//draw Skull
					int num = 0;
					for (float i=0; i<=mDisplayWidth*2;i+=(mStripeWidth*mStripeSpacingRatio*2.2f)) {
						float x = 0;
						float angle = 0;
						if(num%2==0){
							x=-(mStripeWidth*mStripeSpacingRatio)*1.3f;
							angle = (float) (Math.random()*360);
						}
						for (float j=x; j<=mDisplayHeight+mStripeWidth*mStripeSpacingRatio;j+=(mStripeWidth*mStripeSpacingRatio*2.4f)) {
							angle = (float) (Math.random()*360);
							drawDoubleHeartSkull(c, i, j, mStripeWidth, mPath, mPaintStripe1,mPaintStripe2, angle);
						}
						num++;
					}
					mBgTypeChanged = false;
				}
					//Draw background
				canvas.drawBitmap(mBitmap, mWallpaperStartX, 0, null);
				break;


		}

	}


	/**
	 * Retries the picked image for type 4. On success it replaces mBitmap and clears mNoImage. On
	 * any failure mBitmap keeps what it held, because getBitmap throws before the assignment, and
	 * mNoImage stays set so the next frame tries again.
	 */
	private void setBgImage() {
		String path = mPrefs.getString("key_background_image","");
		try{
			mBitmap = getBitmap(mContext.getContentResolver(), Uri.parse(path));
			mNoImage = false;
		}catch(Exception ex){
			mNoImage = true;
		}
	}

	/**
	 * Applies a preference change: reads the type and both color choices, re-measures the display,
	 * recomputes stripe width and ratio, and flags a rebuild for the next frame. The key is only
	 * logged; every setting is reread whichever one changed. mDisplayMax and mDisplayMin keep
	 * their earlier values here.
	 */
	public void setBackgroundPreferences(SharedPreferences prefs, String key){
		// Stored first because setBgColor and setBgColor2 read the custom colors from mPrefs when
		// the chosen index is 999.
		mPrefs = prefs;
		mLastBgType = mBgType;
		// The stored type must be a decimal string; parseInt throws NumberFormatException
		// otherwise, before the colors or stripe width are touched.
		mBgType = Integer.parseInt(mPrefs.getString("key_background_type", "0"));
		// The two color lists default to indices 0 and 1, so an untouched setup draws white
		// patterns on black.
		setBgColor(Integer.parseInt(mPrefs.getString("key_backcolorslist", "0")));
		setBgColor2(Integer.parseInt(mPrefs.getString("key_backcolorslist2", "1")));
		
		windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
		// Divides the shorter side: portrait uses the width, while landscape or a square display
		// uses the height. Here the 2 is added before dividing, so a 1080 by 1920 portrait display
		// with the default 30 gives 1080 / 32 = 33.75. The string fallback gives 1080 / 30 = 36.
		if(mDisplayHeight > mDisplayWidth){
			try{
				mStripeWidth = mDisplayWidth  / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2);
			}catch(Exception ex){
				mStripeWidth = mDisplayWidth  / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30"));
			}
		}else{
			try{
				mStripeWidth = mDisplayHeight  / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2);
			}catch(Exception ex){
				mStripeWidth = mDisplayHeight  / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30"));
			}
		}
		// The ratio is reread only here and in the constructor; surfaceChanged and setOrientation
		// keep the last value.
		mStripeSpacingRatio = Float.parseFloat(mPrefs.getString("key_background_stripe_ratio", "2"));
		System.gc();
		// Raised after type, colors and stripe width are all updated, so the rebuild on the next
		// frame uses the complete new set.
		mBgTypeChanged = true;
		Const.Log("Background", "setBackgroundPreferences key= " + key + " mBgType="+ mBgType);
	}

	/**
	 * Stores the horizontal pan offset used by every bitmap draw. Offsets below -width are raised
	 * to -width, so the right edge of a double-width bitmap, at offset plus twice the width, never
	 * falls left of the screen's right edge. On a 1080-wide display, -1500 becomes -1080 and -540
	 * passes unchanged. No upper bound is applied.
	 */
	public void onSlide(float xPixels) {
		mWallpaperStartX = xPixels;
		if(mWallpaperStartX <= mDisplayWidth * -1){
			mWallpaperStartX =mDisplayWidth * -1;
		}
	}

	/**
	 * Maps a list index to the base color: 0 black, 1 white, 2 and 3 fixed RGB colors, and 999 the
	 * custom color from key_customcolor_background. Any other index leaves mBgColor as it was. The
	 * stripe and gradient base colors are reset to it in every case, so all three match after the
	 * call.
	 */
	public void setBgColor(int color){
		switch(color){
		case 0:
			mBgColor = Color.BLACK;
			break;
		case 1:
			mBgColor = Color.WHITE;
			break;
		case 2:
			mBgColor = Color.argb(255, 255, 151, 193);
			break;
		case 3:
			mBgColor = Color.argb(255, 0, 96, 141);
			break;
		case 999:
			// The default argument covers a missing key; the sentinel check below covers a custom
			// color that is stored but not set.
			int bgColor = mPrefs.getInt("key_customcolor_background", Color.BLACK);
			// An unset custom colour falls back to black.
			if(bgColor == Const.UNSET_COLOR_CODE){
				mBgColor = Color.BLACK;
			}else{
				mBgColor = bgColor;
			}
			break;
		}
		mBgColorStripe1 = mBgColor;
		mBgColorGrad1 = mBgColor;
	}

	/**
	 * Same index mapping as setBgColor for the foreground color, with white as the custom
	 * fallback; the gradient's bottom color is then tied to it. An unknown index keeps the
	 * previous foreground.
	 */
	public void setBgColor2(int color){
		switch(color){
		case 0:
			mBgColorStripe2 = Color.BLACK;
			break;
		case 1:
			mBgColorStripe2 = Color.WHITE;
			break;
		case 2:
			mBgColorStripe2 = Color.argb(255, 255, 151, 193);
			break;
		case 3:
			mBgColorStripe2 = Color.argb(255, 0, 96, 141);
			break;
		case 999:
			// A missing key yields white here too, so both paths to an unset custom foreground
			// agree.
			int bgColor = mPrefs.getInt("key_customcolor_background2", Color.WHITE);
			// An unset custom colour falls back to white.
			if(bgColor == Const.UNSET_COLOR_CODE){
				mBgColorStripe2 = Color.WHITE;
			}else{
				mBgColorStripe2 = bgColor;
			}
			break;
		}
		mBgColorGrad2 = mBgColorStripe2;
	}

	/**
	 * Decodes at full resolution (inSampleSize 1). The caller owns the returned bitmap.
	 * openInputStream throws when the URI cannot be opened, and data that cannot be decoded throws
	 * too, so callers show the placeholder instead of a null bitmap.
	 */
	public Bitmap getBitmap(ContentResolver resolver, Uri imageUri) throws IOException {
		Bitmap bitmap = Const.getBitmap(resolver, imageUri);
		if (bitmap == null) {
			throw new IOException("not an image: " + imageUri);
		}
		return bitmap;
	}

	/*============================================================
	 * onSurfaceChanged
	 * ===========================================================*/
	public void surfaceChanged() {
		// Re-measures the display after the surface changes, refreshes the longer and shorter
		// sides, and takes the stripe width from the shorter side divided by the preference plus
		// 2. It then flags a rebuild so pattern bitmaps match the new size. On 1920 by 1080
		// landscape the shorter side is 1080, giving 1080 / 32 = 33.75, the same as in portrait.
		windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
		if (mDisplayWidth < mDisplayHeight) {
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		} else {
			mDisplayMax = mDisplayWidth;
			mDisplayMin = mDisplayHeight;
		}
		// Integer preference first, string preference on ClassCastException, matching the order
		// used in setBackgroundPreferences.
		try{
			mStripeWidth = mDisplayMin  / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2);
		}catch(Exception ex){
			mStripeWidth = mDisplayMin  / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30"));
		}
		mBgTypeChanged = true;
		System.gc();
	}

	/**
	 * Works like surfaceChanged, but the orientation argument, not a comparison of the measured
	 * sizes, decides which side counts as longer. Any value other than landscape or portrait keeps
	 * the previous longer and shorter sides, and the stripe width then comes from that earlier
	 * shorter side.
	 */
	public void setOrientation(int orientation){
		windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
		mDisplay = windowManager.getDefaultDisplay();
		mDisplayWidth = mDisplay.getWidth();
		mDisplayHeight = mDisplay.getHeight();
		if(orientation == Configuration.ORIENTATION_LANDSCAPE){
			mDisplayMax = mDisplayWidth;
			mDisplayMin = mDisplayHeight;
		}else if(orientation == Configuration.ORIENTATION_PORTRAIT){
			mDisplayMax = mDisplayHeight;
			mDisplayMin = mDisplayWidth;
		}
		try{
			mStripeWidth = mDisplayMin  / (mPrefs.getInt("key_background_stripe_width_integer", 30) + 2);
		}catch(Exception ex){
			mStripeWidth = mDisplayMin  / Float.parseFloat(mPrefs.getString("key_background_stripe_width", "30"));
		}
		System.gc();
		mBgTypeChanged = true;
	}

	//Heart built from two cubic curves, rotated around its top
	public void drawNormalHeart(Canvas canvas, float x0, float y0, float r, Path path, Paint paint, float angle) {
		// Heart made of two relative cubic curves that start and end on the vertical through x0.
		// With r = 15 it starts at (x0, y0 - 15). The first curve ends 17.5 lower at (x0, y0 +
		// 2.5), and the second climbs back to the start. The shape is rotated about (x0, y0 - r /
		// 1.2) and then closed. The caller's path is reset and reused, and mMatrix is
		// overwritten.
		path.reset();
		// ハートを描く
		path.moveTo(x0, y0 - r); // 頭
		path.rCubicTo(2*r/6, -5*r/6, 10*r/6, 0*r/6, 0, 7*r/6); // 右上の曲線
		path.rCubicTo(-10*r/6, -7*r/6, -2*r/6, -12*r/6, 0, -7*r/6); // 左下の曲線
		mMatrix.setRotate(angle, x0, y0-r/1.2f);
		path.transform(mMatrix);
		path.close();
		canvas.drawPath(path, paint);
	}

	//Five-pointed star
	private void drawStar(Canvas canvas, float x0, float y0, float r, Path path, Paint paint) {
		path.reset();
		float rad = 2 * (float)Math.PI / 5;
		float fx1 = (float)(r * Math.sin(  rad));
		float fx2 = (float)(r * Math.sin(2*rad));
		float fy1 = (float)(r * Math.cos(  rad));
		float fy2 = (float)(r * Math.cos(2*rad));
		path.moveTo(x0, y0 - 3 * r / 2); // 頭
		path.lineTo(x0 - fx2, y0 - fy2 - r/2); // 左下へ
		path.lineTo(x0 + fx1, y0 - fy1 - r/2); // 右上へ
		path.lineTo(x0 - fx1, y0 - fy1 - r/2); // 左上へ
		path.lineTo(x0 + fx2, y0 - fy2 - r/2); // 右下へ
		path.lineTo(x0, y0 - 3 * r / 2); // 頭へ
		// The last segment returns to the top tip without close(); under Path's default winding
		// fill the central pentagon is filled along with the points.
		canvas.drawPath(path, paint);
	}

	/**
	 * Draws one skull-and-crossbones tile centered on (x0, y0) with head radius r, turned by angle
	 * about that center. Layers go back to front: crossbones and knuckles in paintOut, then a 1.2r
	 * disc in paintOut covered by an r disc in paint, leaving a rim. After that come a jaw block
	 * in paintOut, teeth in paint cut into it, and finally eyes and nose in paintOut. Each part is
	 * built in mPath and rotated with mMatrix before drawing.
	 */
	void drawNormalSkull(Canvas canvas, float x0, float y0, float r, Path p, Paint paint, Paint paintOut, float angle) {
		// Bones point along the four diagonals: fx = fy = 1.6r times sin 45 degrees, about 1.131r.
		// wid = r / 5.5 splits each bone end across the bone. With r = 38 the ends reach about 43
		// pixels out on each axis, and each end point shifts about 6.9 pixels.
		float rad = (float)Math.PI / 4;
		float wid = r / 5.5f;
		float fx = (float)(r * 1.6f * Math.sin(  rad));
		float fy = (float)(r * 1.6f * Math.cos(  rad));

		float x=0;
		float y=0;
		float x1=0;
		float y1=0;
		//頭蓋骨
		mPath.reset();
		Path pathBone = mPath;
		// Four thin wedges from the center to each diagonal end, returning to the center between
		// them so they share one path; the last wedge is left open and the fill closes it.
		pathBone.moveTo(x0 		, y0 		);
		pathBone.lineTo(x0+fx-wid, y0-fy-wid);
		pathBone.lineTo(x0+fx+wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx-wid, y0+fy-wid);
		pathBone.lineTo(x0-fx+wid, y0+fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx+wid, y0-fy-wid);
		pathBone.lineTo(x0-fx-wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0+fx-wid, y0+fy+wid);
		pathBone.lineTo(x0+fx+wid, y0+fy-wid);
		mMatrix.setRotate(angle, x0, y0);
		pathBone.transform(mMatrix);
		canvas.drawPath(pathBone, paintOut);

		//頭蓋骨
		mPath.reset();
		Path pathBoneCircle = mPath;
		// 円
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);

		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathBoneCircle.transform(mMatrix);
		canvas.drawPath(pathBoneCircle, paintOut);

		//二重丸
		 rad = 1 * (float)Math.PI / 6;
		float rad2 = 1 * (float)Math.PI / 5;
		 // x and y give the teeth corners at 30 degrees from straight down on radius r, 0.5r
		 // across and 0.866r down. x1 and y1 give the jaw corners at 36 degrees on radius 1.1r,
		 // about 0.647r across and 0.890r down.
		 x = (float)(r * Math.sin(  rad));
 		 y = (float)(r * Math.cos(  rad));
		 x1 = (float)(r * 1.1f * Math.sin(  rad2));
 		 y1 = (float)(r * 1.1f * Math.cos(  rad2));
		float r2 = r * 1.2f;
		// Drawn after the bones so the inner disc in paint hides the bones inside the head,
		// leaving a 0.2r rim. Both discs sit on the pivot, so they need no rotation.
		canvas.drawCircle(x0 , y0 , r2, paintOut);
		canvas.drawCircle(x0 , y0 , r, paint);

		//下あご
		mPath.reset();
		Path pathMouthBack = mPath;
		// Jaw block from y0 + y1 down by r / 1.8, overlapping the bottom of the rim so jaw and
		// head read as one piece.
		pathMouthBack.moveTo(x0-x1,y0+y1);
		pathMouthBack.lineTo(x0-x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1);
		pathMouthBack.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouthBack.transform(mMatrix);
		canvas.drawPath(pathMouthBack, paintOut);

		//歯
		mPath.reset();
		Path pathMouth = mPath;
		// Teeth slot in the inner paint, r / 2.8 tall from y0 + 0.866r, drawn after the jaw so it
		// cuts through the rim and into the jaw.
		pathMouth.moveTo(x0-x,	y0+y);
		pathMouth.lineTo(x0-x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y);
		pathMouth.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouth.transform(mMatrix);
		canvas.drawPath(pathMouth, paint);

		//目
		mPath.reset();
		Path pathEye = mPath;
		// 円
		pathEye.addCircle( r/2.8f+x0,	r/2.3f+y0, r/4, Direction.CW);
		pathEye.addCircle(-r/2.8f+x0,	r/2.3f+y0, r/4, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathEye.transform(mMatrix);
		canvas.drawPath(pathEye, paintOut);

		//鼻
		mPath.reset();
		Path pathNose = mPath;
		// Nose triangle with its apex at y0 + 1.8 rNose and its base corners rNose times sin 60
		// degrees to either side, rNose times (2.8 + cos 60 degrees) down. With rNose = r / 3.8 it
		// spans about 0.474r to 0.868r below the center and is 0.456r wide.
		rad = 2 * (float)Math.PI / 6;
		float rNose = r / 3.8f;
		x = (float)(rNose * Math.sin(  rad));
		y = (float)(rNose * Math.cos(  rad));
		pathNose.moveTo(x0,			y0+rNose*1.8f);
		pathNose.lineTo(x0-x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0+x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0,			y0+rNose*1.8f);
		pathNose.close();
		mMatrix.setRotate(angle, x0, y0);
		pathNose.transform(mMatrix);

		canvas.drawPath(pathNose, paintOut);
	}

	/**
	 * Builds the same skull as drawNormalSkull, in the same order and sizes; only the eyes differ.
	 */
	void drawGlowerSkull(Canvas canvas, float x0, float y0, float r, Path p, Paint paint, Paint paintOut, float angle) {
		float rad = (float)Math.PI / 4;
		float wid = r / 5.5f;
		float fx = (float)(r * 1.6f * Math.sin(  rad));
		float fy = (float)(r * 1.6f * Math.cos(  rad));

		float x=0;
		float y=0;
		float x1=0;
		float y1=0;
		//頭蓋骨
		mPath.reset();
		Path pathBone = mPath;
		pathBone.moveTo(x0 		, y0 		);
		pathBone.lineTo(x0+fx-wid, y0-fy-wid);
		pathBone.lineTo(x0+fx+wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx-wid, y0+fy-wid);
		pathBone.lineTo(x0-fx+wid, y0+fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx+wid, y0-fy-wid);
		pathBone.lineTo(x0-fx-wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0+fx-wid, y0+fy+wid);
		pathBone.lineTo(x0+fx+wid, y0+fy-wid);
		mMatrix.setRotate(angle, x0, y0);
		pathBone.transform(mMatrix);
		canvas.drawPath(pathBone, paintOut);

		//頭蓋骨
		mPath.reset();
		Path pathBoneCircle = mPath;
		// 円
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);

		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathBoneCircle.transform(mMatrix);
		canvas.drawPath(pathBoneCircle, paintOut);

		//二重丸
		 rad = 1 * (float)Math.PI / 6;
		float rad2 = 1 * (float)Math.PI / 5;
		 x = (float)(r * Math.sin(  rad));
 		 y = (float)(r * Math.cos(  rad));
		 x1 = (float)(r * 1.1f * Math.sin(  rad2));
 		 y1 = (float)(r * 1.1f * Math.cos(  rad2));
		float r2 = r * 1.2f;
		canvas.drawCircle(x0 , y0 , r2, paintOut);
		canvas.drawCircle(x0 , y0 , r, paint);

		//下あご
		mPath.reset();
		Path pathMouthBack = mPath;
		pathMouthBack.moveTo(x0-x1, y0+y1			);
		pathMouthBack.lineTo(x0-x1, y0+y1+r/1.8f	);
		pathMouthBack.lineTo(x0+x1, y0+y1+r/1.8f	);
		pathMouthBack.lineTo(x0+x1, y0+y1			);
		pathMouthBack.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouthBack.transform(mMatrix);
		canvas.drawPath(pathMouthBack, paintOut);


		//歯
		mPath.reset();
		Path pathMouth = mPath;
		pathMouth.moveTo(x0-x,	y0+y);
		pathMouth.lineTo(x0-x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y);
		pathMouth.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouth.transform(mMatrix);
		canvas.drawPath(pathMouth, paint);


		//右目
		mPath.reset();
		Path pathEyeR = mPath;
		// Each eye is one cubic from its outer start to a point 3r/6.5 inward and down, closed by
		// a straight edge back to the start; the left eye mirrors the x offsets to keep the pair
		// symmetric. The right eye runs from (x0 + 0.588r, y0 + 0.083r) to (x0 + 0.127r, y0 +
		// 0.545r).
		pathEyeR.moveTo(r/1.7f+x0,		r/12f+y0);
		pathEyeR.rCubicTo(2*r/6.5f,2*r/6.5f,-1*r/6.5f,5*r/6.5f,-3*r/6.5f,3*r/6.5f); // 上の曲線
		pathEyeR.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeR.transform(mMatrix);
		canvas.drawPath(pathEyeR, paintOut);

		//左目
		mPath.reset();
		Path pathEyeL = mPath;
		pathEyeL.moveTo(-r/1.7f+x0,	r/12f+y0);
		pathEyeL.rCubicTo(-2*r/6.5f,2*r/6.5f,1*r/6.5f,5*r/6.5f,3*r/6.5f,3*r/6.5f); // 上の曲線
		pathEyeL.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeL.transform(mMatrix);
		canvas.drawPath(pathEyeL, paintOut);

		//鼻
		mPath.reset();
		Path pathNose = mPath;
		rad = 2 * (float)Math.PI / 6;
		float rNose = r / 3.8f;
		x = (float)(rNose * Math.sin(  rad));
		y = (float)(rNose * Math.cos(  rad));
		pathNose.moveTo(x0,			y0+rNose*1.8f);
		pathNose.lineTo(x0-x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0+x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0,			y0+rNose*1.8f);
		pathNose.close();
		mMatrix.setRotate(angle, x0, y0);
		pathNose.transform(mMatrix);

		canvas.drawPath(pathNose, paintOut);
	}

	/**
	 * Builds the same skull as drawNormalSkull except for the eyes, which are made of two cubics
	 * each.
	 */
	void drawTooGlowerSkull(Canvas canvas, float x0, float y0, float r, Path p, Paint paint, Paint paintOut, float angle) {
		float rad = (float)Math.PI / 4;
		float wid = r / 5.5f;
		float fx = (float)(r * 1.6f * Math.sin(  rad));
		float fy = (float)(r * 1.6f * Math.cos(  rad));

		float x=0;
		float y=0;
		float x1=0;
		float y1=0;
		//頭蓋骨
		mPath.reset();
		Path pathBone = mPath;
		pathBone.moveTo(x0 		, y0 		);
		pathBone.lineTo(x0+fx-wid, y0-fy-wid);
		pathBone.lineTo(x0+fx+wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx-wid, y0+fy-wid);
		pathBone.lineTo(x0-fx+wid, y0+fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx+wid, y0-fy-wid);
		pathBone.lineTo(x0-fx-wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0+fx-wid, y0+fy+wid);
		pathBone.lineTo(x0+fx+wid, y0+fy-wid);
		mMatrix.setRotate(angle, x0, y0);
		pathBone.transform(mMatrix);
		canvas.drawPath(pathBone, paintOut);

		//頭蓋骨
		mPath.reset();
		Path pathBoneCircle = mPath;
		// 円
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);

		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathBoneCircle.transform(mMatrix);
		canvas.drawPath(pathBoneCircle, paintOut);

		//二重丸
		 rad = 1 * (float)Math.PI / 6;
		float rad2 = 1 * (float)Math.PI / 5;
		 x = (float)(r * Math.sin(  rad));
 		 y = (float)(r * Math.cos(  rad));
		 x1 = (float)(r * 1.1f * Math.sin(  rad2));
 		 y1 = (float)(r * 1.1f * Math.cos(  rad2));
		float r2 = r * 1.2f;
		canvas.drawCircle(x0 , y0 , r2, paintOut);
		canvas.drawCircle(x0 , y0 , r, paint);

		//下あご
		mPath.reset();
		Path pathMouthBack = mPath;
		pathMouthBack.moveTo(x0-x1,y0+y1);
		pathMouthBack.lineTo(x0-x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1);
		pathMouthBack.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouthBack.transform(mMatrix);
		canvas.drawPath(pathMouthBack, paintOut);


		//歯
		mPath.reset();
		Path pathMouth = mPath;
		pathMouth.moveTo(x0-x,	y0+y);
		pathMouth.lineTo(x0-x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y);
		pathMouth.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouth.transform(mMatrix);
		canvas.drawPath(pathMouth, paint);


		//右目
		mPath.reset();
		Path pathEyeR = mPath;
		// The eye starts at (x0 + r / 1.6, y0 + r / 12). The first cubic ends 3r/5 inward and r/5
		// down, and the second comes back 3r/5 outward and r/5 up to the start, so close() adds no
		// visible edge.
		pathEyeR.moveTo(r/1.6f+x0,		r/12f+y0);
		pathEyeR.rCubicTo(1*r/5,2*r/5,-2*r/5,4*r/5,-3*r/5,1*r/5); // 上の曲線
		pathEyeR.rCubicTo(0.5f*r/5, 0.5f*r/5, 3*r/5, -0.5f*r/5, 3*r/5, -1*r/5);

		pathEyeR.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeR.transform(mMatrix);
		canvas.drawPath(pathEyeR, paintOut);

		//左目
		mPath.reset();
		Path pathEyeL = mPath;
		pathEyeL.moveTo(-r/1.6f+x0,	r/12f+y0);
		pathEyeL.rCubicTo(-1*r/5,2*r/5,2*r/5,4*r/5,3*r/5,1*r/5); // 上の曲線
		pathEyeL.rCubicTo(-0.5f*r/5, 0.5f*r/5, -3*r/5, -0.5f*r/5, -3*r/5, -1*r/5);
		pathEyeL.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeL.transform(mMatrix);
		canvas.drawPath(pathEyeL, paintOut);

		//鼻
		mPath.reset();
		Path pathNose = mPath;
		rad = 2 * (float)Math.PI / 6;
		float rNose = r / 3.8f;
		x = (float)(rNose * Math.sin(  rad));
		y = (float)(rNose * Math.cos(  rad));
		pathNose.moveTo(x0,			y0+rNose*1.8f);
		pathNose.lineTo(x0-x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0+x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0,			y0+rNose*1.8f);
		pathNose.close();
		mMatrix.setRotate(angle, x0, y0);
		pathNose.transform(mMatrix);

		canvas.drawPath(pathNose, paintOut);
	}


	/**
	 * Builds the same skull as drawNormalSkull, except that the eyes are two circles of different
	 * sizes.
	 */
	void drawUnbalanceEyeSkull(Canvas canvas, float x0, float y0, float r, Path p, Paint paint, Paint paintOut, float angle) {
		float rad = (float)Math.PI / 4;
		float wid = r / 5.5f;
		float fx = (float)(r * 1.6f * Math.sin(  rad));
		float fy = (float)(r * 1.6f * Math.cos(  rad));

		float x=0;
		float y=0;
		float x1=0;
		float y1=0;
		//頭蓋骨
		mPath.reset();
		Path pathBone = mPath;
		pathBone.moveTo(x0 		, y0 		);
		pathBone.lineTo(x0+fx-wid, y0-fy-wid);
		pathBone.lineTo(x0+fx+wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx-wid, y0+fy-wid);
		pathBone.lineTo(x0-fx+wid, y0+fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx+wid, y0-fy-wid);
		pathBone.lineTo(x0-fx-wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0+fx-wid, y0+fy+wid);
		pathBone.lineTo(x0+fx+wid, y0+fy-wid);
		mMatrix.setRotate(angle, x0, y0);
		pathBone.transform(mMatrix);
		canvas.drawPath(pathBone, paintOut);

		//頭蓋骨
		mPath.reset();
		Path pathBoneCircle = mPath;
		// 円
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);

		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathBoneCircle.transform(mMatrix);
		canvas.drawPath(pathBoneCircle, paintOut);

		//二重丸
		 rad = 1 * (float)Math.PI / 6;
		float rad2 = 1 * (float)Math.PI / 5;
		 x = (float)(r * Math.sin(  rad));
 		 y = (float)(r * Math.cos(  rad));
		 x1 = (float)(r * 1.1f * Math.sin(  rad2));
 		 y1 = (float)(r * 1.1f * Math.cos(  rad2));
		float r2 = r * 1.2f;
		canvas.drawCircle(x0 , y0 , r2, paintOut);
		canvas.drawCircle(x0 , y0 , r, paint);

		//下あご
		mPath.reset();
		Path pathMouthBack = mPath;
		pathMouthBack.moveTo(x0-x1,y0+y1);
		pathMouthBack.lineTo(x0-x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1);
		pathMouthBack.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouthBack.transform(mMatrix);
		canvas.drawPath(pathMouthBack, paintOut);


		//歯
		mPath.reset();
		Path pathMouth = mPath;
		pathMouth.moveTo(x0-x,	y0+y);
		pathMouth.lineTo(x0-x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y);
		pathMouth.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouth.transform(mMatrix);
		canvas.drawPath(pathMouth, paint);


		//目
		mPath.reset();
		Path pathEye = mPath;
		// 円
		pathEye.addCircle( r/2.5f+x0,	r/2.6f+y0, r/3.2f, Direction.CW);
		pathEye.addCircle(-r/2.8f+x0,	r/1.9f+y0, r/5.5f, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathEye.transform(mMatrix);
		canvas.drawPath(pathEye, paintOut);

		//鼻
		mPath.reset();
		Path pathNose = mPath;
		rad = 2 * (float)Math.PI / 6;
		float rNose = r / 3.8f;
		x = (float)(rNose * Math.sin(  rad));
		y = (float)(rNose * Math.cos(  rad));
		pathNose.moveTo(x0,			y0+rNose*1.8f);
		pathNose.lineTo(x0-x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0+x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0,			y0+rNose*1.8f);
		pathNose.close();
		mMatrix.setRotate(angle, x0, y0);
		pathNose.transform(mMatrix);
		canvas.drawPath(pathNose, paintOut);
	}



	/**
	 * Builds the same skull as drawNormalSkull, with each eye a ten-vertex star.
	 */
	void drawDoubleStarSkull(Canvas canvas, float x0, float y0, float r, Path p, Paint paint, Paint paintOut, float angle) {
		float rad = (float)Math.PI / 4;
		float wid = r / 5.5f;
		float fx = (float)(r * 1.6f * Math.sin(  rad));
		float fy = (float)(r * 1.6f * Math.cos(  rad));
		float x=0;
		float y=0;
		float x1=0;
		float y1=0;
		//頭蓋骨
		mPath.reset();
		Path pathBone = mPath;
		pathBone.moveTo(x0 		, y0 		);
		pathBone.lineTo(x0+fx-wid, y0-fy-wid);
		pathBone.lineTo(x0+fx+wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx-wid, y0+fy-wid);
		pathBone.lineTo(x0-fx+wid, y0+fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx+wid, y0-fy-wid);
		pathBone.lineTo(x0-fx-wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0+fx-wid, y0+fy+wid);
		pathBone.lineTo(x0+fx+wid, y0+fy-wid);
		mMatrix.setRotate(angle, x0, y0);
		pathBone.transform(mMatrix);
		canvas.drawPath(pathBone, paintOut);

		//頭蓋骨
		mPath.reset();
		Path pathBoneCircle = mPath;
		// 円
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);

		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathBoneCircle.transform(mMatrix);
		canvas.drawPath(pathBoneCircle, paintOut);

		//二重丸
		rad = 1 * (float)Math.PI / 6;
		float rad2 = 1 * (float)Math.PI / 5;
		x = (float)(r * Math.sin(  rad));
 		y = (float)(r * Math.cos(  rad));
		x1 = (float)(r * 1.1f * Math.sin(  rad2));
 		y1 = (float)(r * 1.1f * Math.cos(  rad2));

		float r2 = r * 1.2f;
		canvas.drawCircle(x0 , y0 , r2, paintOut);
		canvas.drawCircle(x0 , y0 , r, paint);


		//下あご
		mPath.reset();
		Path pathMouthBack = mPath;
		pathMouthBack.moveTo(x0-x1,y0+y1);
		pathMouthBack.lineTo(x0-x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1);
		pathMouthBack.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouthBack.transform(mMatrix);
		canvas.drawPath(pathMouthBack, paintOut);


		//歯
		mPath.reset();
		Path pathMouth = mPath;
		pathMouth.moveTo(x0-x,	y0+y);
		pathMouth.lineTo(x0-x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y);
		pathMouth.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouth.transform(mMatrix);
		canvas.drawPath(pathMouth, paint);

		//目(5)
		mPath.reset();
		Path pathEyeR = mPath;
		// star points
		float r3 = r/3f;
		rad = 2 * (float)Math.PI / 5;
		float sx0 = (float)(r3 * Math.sin( 0*rad ));
		float sx1 = (float)(r3 * Math.sin( 1*rad ));
		float sx2 = (float)(r3 * Math.sin( 2*rad ));
		float sx3 = (float)(r3 * Math.sin( 3*rad ));
		float sx4 = (float)(r3 * Math.sin( 4*rad ));

		float sy0 = (float)(r3 * Math.cos( 0*rad ));
		float sy1 = (float)(r3 * Math.cos( 1*rad ));
		float sy2 = (float)(r3 * Math.cos( 2*rad ));
		float sy3 = (float)(r3 * Math.cos( 3*rad ));
		float sy4 = (float)(r3 * Math.cos( 4*rad ));

		// Eye centers sit r / 2.5 to either side and r / 3 below the skull center; the stars have
		// no turn of their own and rotate only with the whole skull about (x0, y0).
		float eyeRX = x0+r/2.5f;
		float eyeRY = y0+r/3f;

		pathEyeR.moveTo(eyeRX+sx0, eyeRY-sy0);

		pathEyeR.lineTo(eyeRX+sx2/2f, eyeRY+sy2/2f);
		pathEyeR.lineTo(eyeRX+sx1, eyeRY-sy1);
		pathEyeR.lineTo(eyeRX+sx1/2f, eyeRY+sy1/2f);
		pathEyeR.lineTo(eyeRX+sx2, eyeRY-sy2);
		pathEyeR.lineTo(eyeRX+sx0/2f, eyeRY+sy0/2f);
		pathEyeR.lineTo(eyeRX+sx3, eyeRY-sy3);
		pathEyeR.lineTo(eyeRX+sx4/2f, eyeRY+sy4/2f);
		pathEyeR.lineTo(eyeRX+sx4, eyeRY-sy4);
		pathEyeR.lineTo(eyeRX+sx3/2f, eyeRY+sy3/2f);
		pathEyeR.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeR.transform(mMatrix);
		canvas.drawPath(pathEyeR, paintOut);

		// The left eye repeats the same offsets around its own center, so both stars point up
		// before the skull rotation.
		mPath.reset();
		Path pathEyeL = mPath;
		float eyeLX = x0-r/2.5f;
		float eyeLY = y0+r/3f;
		pathEyeL.moveTo(eyeLX+sx0, eyeLY-sy0);
		pathEyeL.lineTo(eyeLX+sx2/2f, eyeLY+sy2/2f);
		pathEyeL.lineTo(eyeLX+sx1, eyeLY-sy1);
		pathEyeL.lineTo(eyeLX+sx1/2f, eyeLY+sy1/2f);
		pathEyeL.lineTo(eyeLX+sx2, eyeLY-sy2);
		pathEyeL.lineTo(eyeLX+sx0/2f, eyeLY+sy0/2f);
		pathEyeL.lineTo(eyeLX+sx3, eyeLY-sy3);
		pathEyeL.lineTo(eyeLX+sx4/2f, eyeLY+sy4/2f);
		pathEyeL.lineTo(eyeLX+sx4, eyeLY-sy4);
		pathEyeL.lineTo(eyeLX+sx3/2f, eyeLY+sy3/2f);
		pathEyeL.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeL.transform(mMatrix);
		canvas.drawPath(pathEyeL, paintOut);

		//鼻
		mPath.reset();
		Path pathNose = mPath;
		rad = 2 * (float)Math.PI / 6;
		float rNose = r / 3.8f;
		x = (float)(rNose * Math.sin(  rad));
		y = (float)(rNose * Math.cos(  rad));
		pathNose.moveTo(x0,			y0+rNose*1.8f);
		pathNose.lineTo(x0-x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0+x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0,			y0+rNose*1.8f);
		pathNose.close();
		mMatrix.setRotate(angle, x0, y0);
		pathNose.transform(mMatrix);

		canvas.drawPath(pathNose, paintOut);
	}

	/**
	 * Builds the same skull as drawNormalSkull, with heart-shaped eyes.
	 */
	void drawDoubleHeartSkull(Canvas canvas, float x0, float y0, float r, Path p, Paint paint, Paint paintOut, float angle) {
		float rad = (float)Math.PI / 4;
		float wid = r / 5.5f;
		float fx = (float)(r * 1.6f * Math.sin(  rad));
		float fy = (float)(r * 1.6f * Math.cos(  rad));
		float x=0;
		float y=0;
		float x1=0;
		float y1=0;
		//頭蓋骨
		mPath.reset();
		Path pathBone = mPath;
		pathBone.moveTo(x0 		, y0 		);
		pathBone.lineTo(x0+fx-wid, y0-fy-wid);
		pathBone.lineTo(x0+fx+wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx-wid, y0+fy-wid);
		pathBone.lineTo(x0-fx+wid, y0+fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0-fx+wid, y0-fy-wid);
		pathBone.lineTo(x0-fx-wid, y0-fy+wid);
		pathBone.lineTo(x0 		, y0 		); // 元の位置に戻る

		pathBone.lineTo(x0+fx-wid, y0+fy+wid);
		pathBone.lineTo(x0+fx+wid, y0+fy-wid);
		mMatrix.setRotate(angle, x0, y0);
		pathBone.transform(mMatrix);
		canvas.drawPath(pathBone, paintOut);

		//頭蓋骨
		mPath.reset();
		Path pathBoneCircle = mPath;
		// 円
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);

		pathBoneCircle.addCircle(x0-fx+wid/1.5f, y0-fy-wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0-fx-wid/1.5f, y0-fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx-wid/1.5f, y0+fy+wid/1.5f, r / 4, Direction.CW);
		pathBoneCircle.addCircle(x0+fx+wid/1.5f, y0+fy-wid/1.5f, r / 4, Direction.CW);
		mMatrix.setRotate(angle, x0, y0);
		pathBoneCircle.transform(mMatrix);
		canvas.drawPath(pathBoneCircle, paintOut);

		//二重丸
		rad = 1 * (float)Math.PI / 6;
		float rad2 = 1 * (float)Math.PI / 5;
		x = (float)(r * Math.sin(  rad));
 		y = (float)(r * Math.cos(  rad));
		x1 = (float)(r * 1.1f * Math.sin(  rad2));
 		y1 = (float)(r * 1.1f * Math.cos(  rad2));
		float r2 = r * 1.2f;
		canvas.drawCircle(x0 , y0 , r2, paintOut);
		canvas.drawCircle(x0 , y0 , r, paint);


		//下あご
		mPath.reset();
		Path pathMouthBack = mPath;
		pathMouthBack.moveTo(x0-x1,y0+y1);
		pathMouthBack.lineTo(x0-x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1+r/1.8f);
		pathMouthBack.lineTo(x0+x1,y0+y1);
		pathMouthBack.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouthBack.transform(mMatrix);
		canvas.drawPath(pathMouthBack, paintOut);


		//歯
		mPath.reset();
		Path pathMouth = mPath;
		pathMouth.moveTo(x0-x,	y0+y);
		pathMouth.lineTo(x0-x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y+r/2.8f);
		pathMouth.lineTo(x0+x,	y0+y);
		pathMouth.close();
		mMatrix.setRotate(angle, x0, y0);
		pathMouth.transform(mMatrix);
		canvas.drawPath(pathMouth, paint);


		//左目
		mPath.reset();
		Path pathEyeL = mPath;
		// Each eye uses drawNormalHeart's two cubics scaled by r/15 instead of r/6, so it is 0.4
		// times as tall. It starts r / 2.4 to the side and r / 4.5 below the center, runs down
		// 7r/15 and back up, and turns only with the skull.
		pathEyeL.moveTo(-r/2.4f+x0,	r/4.5f+y0);
		pathEyeL.rCubicTo(2*r/15,-5*r/15,10*r/15,0*r/15,0,7*r/15); // 右上の曲線
		pathEyeL.rCubicTo(-10*r/15,-7*r/15,-2*r/15,-12*r/15,0,-7*r/15); // 左下の曲線
		pathEyeL.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeL.transform(mMatrix);
		canvas.drawPath(pathEyeL, paintOut);


		//右目
		mPath.reset();
		Path pathEyeR = mPath;
		pathEyeR.moveTo(r/2.4f+x0,	r/4.5f+y0);
		pathEyeR.rCubicTo(2*r/15,-5*r/15,10*r/15,0*r/15,0,7*r/15); // 右上の曲線
		pathEyeR.rCubicTo(-10*r/15,-7*r/15,-2*r/15,-12*r/15,0,-7*r/15); // 左下の曲線
		pathEyeR.close();
		mMatrix.setRotate(angle, x0, y0);
		pathEyeR.transform(mMatrix);
		canvas.drawPath(pathEyeR, paintOut);

		//鼻
		mPath.reset();
		Path pathNose = mPath;
		rad = 2 * (float)Math.PI / 6;
		float rNose = r / 3.8f;
		x = (float)(rNose * Math.sin(  rad));
		y = (float)(rNose * Math.cos(  rad));
		pathNose.moveTo(x0,			y0+rNose*1.8f);
		pathNose.lineTo(x0-x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0+x,		y0+rNose+rNose*1.8f+y);
		pathNose.lineTo(x0,			y0+rNose*1.8f);
		pathNose.close();
		mMatrix.setRotate(angle, x0, y0);
		pathNose.transform(mMatrix);

		canvas.drawPath(pathNose, paintOut);
	}

}
