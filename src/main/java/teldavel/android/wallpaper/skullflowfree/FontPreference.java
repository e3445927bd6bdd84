/*
 * Offers a single-choice dialog of font previews and saves the picked row index, as a string,
 * under this preference's key. onPrepareDialogBuilder fills two parallel lists, asset paths and
 * preview texts, in the map's insertion order, pre-checks the saved row and hands a FontAdapter to
 * the dialog. Row taps reach onClick, which writes the index to the shared preferences named
 * Const.SHARED_PREFS_NAME and dismisses. The adapter draws each row in its own typeface and reads
 * the stored index again to colour the selected row. mKey and both lists are set only in
 * onPrepareDialogBuilder, so the adapter and onClick rely on it having run first.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class FontPreference extends DialogPreference implements DialogInterface.OnClickListener {
	private Context mContext;
	private String mKey;
	/**
	 * Opened once in the constructor on the named preference file; getView reads the current
	 * selection from it on every bind.
	 */
	SharedPreferences mPrefs;
	public FontPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mPrefs = mContext.getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		
	}

	/**
	 * Parallel lists: index i of each holds the asset path and the preview text of row i, so one
	 * row number maps to the same font in both.
	 */
	private List<String> m_fontPaths;
	private List<String> m_fontNames;
	
	private Typeface mTface;
	
    @Override 
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) { 
        super.onPrepareDialogBuilder(builder); 
        mKey = this.getKey();
        
        // LinkedHashMap keeps insertion order, which fixes each font's row number; reordering or
        // inserting entries changes which font a stored index points to. The first key is not an
        // asset path and is drawn with the built-in serif face.
        LinkedHashMap<String, String> fonts = new LinkedHashMap<String, String>();
        
        fonts.put("Typeface.SERIF", "12:34am Sunday");
        fonts.put("font/liqc.ttf", "12:34am Sunday");
        fonts.put("font/Anja Eliane.ttf", "12:34am Sunday");
        fonts.put("font/GOSOUL__.TTF", "12:34am Sunday");
        fonts.put("font/GRAFFITI.TTF", "12:34am Sunday");
        fonts.put("font/planet benson 2.otf", "12:34am Sunday");
        fonts.put("font/knuckle down.otf", "12:34am Sunday");
        fonts.put("font/UNICODE0.TTF", "12:34am Sunday");
        fonts.put("font/AnchorJack.ttf", "12:34am Sunday");
        fonts.put("font/earwig factory rg.otf", "12:34am Sunday");
        fonts.put("font/Punk_s_not_dead.ttf", "12:34am Sunday");
        fonts.put("font/Cat Basah Kental Menetes.ttf", "12:34am Sunday");
        fonts.put("font/CHODA___.ttf", "12:34am Sunday");
        fonts.put("font/Pacifico.ttf", "12:34am Sunday");
        fonts.put("font/Humbug.ttf", "12:34am Sunday");
        fonts.put("font/NoType.ttf", "12:34am Sunday");
        fonts.put("font/HandyGeorge.ttf", "12:34am Sunday");
        fonts.put("font/Singer Mears.ttf", "12:34am Sunday");
        fonts.put("font/Park Lane NF.ttf", "12:34am Sunday");
        fonts.put("font/DoppiaLinea.ttf", "12:34am Sunday");
        fonts.put("font/Squared Display.ttf", "12:34am Sunday");
        fonts.put("font/Rum Bubber.ttf", "12:34am Sunday");
        fonts.put("font/RUNNING ON EMPTY.ttf", "12:34am Sunday");
        fonts.put("font/rocketfrog_font.ttf", "12:34am Sunday");
        fonts.put("font/shinjiblues.TTF", "12:34am Sunday");
        fonts.put("font/HeartWhiteBecker.ttf", "12:34am Sunday");
        fonts.put("font/HeartBlack Becker.ttf", "12:34am Sunday");

        fonts.put("font/edmunds.ttf", "12:34am Sunday");
        fonts.put("font/BOYZRGRO.TTF", "12:34am Sunday");
        fonts.put("font/Phorssa.ttf", "12:34am Sunday");
        fonts.put("font/LITTLELO.TTF", "12:34am Sunday");
        fonts.put("font/ldr_kaet.ttf", "12:34am Sunday");
        fonts.put("font/ChallengeContour.ttf", "12:34am Sunday");
        fonts.put("font/Minnie.TTF", "12:34am Sunday");
        fonts.put("font/MICKEY.TTF", "12:34am Sunday");
        fonts.put("font/Independence.ttf", "12:34am Sunday");
        fonts.put("font/Kill.ttf", "12:34am Sunday");
        fonts.put("font/Thirtysix.ttf", "12:34am Sunday");
        fonts.put("font/Tatsea.ttf", "12:34am Sunday");
        fonts.put("font/PolkaLetterStamp.ttf", "12:34am Sunday");
        fonts.put("font/simple_sans.ttf", "12:34am Sunday");
        fonts.put("font/Patches.ttf", "12:34am Sunday");
        fonts.put("font/HARRYP__.TTF", "12:34am Sunday");
        fonts.put("font/Otun.ttf", "12:34am Sunday");
        fonts.put("font/PuteiroAnarquista.ttf", "12:34am Sunday");
        fonts.put("font/Shooting Stars.ttf", "12:34am Sunday");
        fonts.put("font/1980 portable.ttf", "12:34am Sunday");
        fonts.put("font/circulat.ttf", "12:34am Sunday");
        fonts.put("font/CandyHeart.ttf", "12:34am Sunday");
        fonts.put("font/solid 3d.ttf", "12:34am Sunday");
        fonts.put("font/bimasakti.ttf", "12:34am Sunday");
        fonts.put("font/SecretLoveLetters.ttf", "12:34am Sunday");
        fonts.put("font/purimonyorori2.ttf", "12:34am Sunday");
        fonts.put("font/KA-BLAMO!.ttf", "12:34am Sunday");
        fonts.put("font/rans____.ttf", "12:34am Sunday");
        fonts.put("font/Ka-Boing!.ttf", "12:34am Sunday");
        fonts.put("font/Cartoon Relief.ttf", "12:34am Sunday");
        fonts.put("font/Powda.otf", "12:34am Sunday");
        fonts.put("font/Hola_Bitch!.ttf", "12:34am Sunday");
        fonts.put("font/Our First Kiss.otf", "12:34am Sunday");
        fonts.put("font/Miss Terious.ttf", "12:34am Sunday");
        fonts.put("font/Stripes_BettyZhang.ttf", "12:34am Sunday");
        fonts.put("font/DISKOPIA.ttf", "12:34am Sunday");
        fonts.put("font/CutMeOut3.ttf", "12:34am Sunday");
        fonts.put("font/Lancon.ttf", "12:34am Sunday");
        fonts.put("font/ROLLERBALL 1975.ttf", "12:34am Sunday");
        fonts.put("font/PAPERWORK-Striped.otf", "12:34am Sunday");
        fonts.put("font/Nerd plus Dork=Nork.ttf", "12:34am Sunday");
        fonts.put("font/TieofftheEnds.ttf", "12:34am Sunday");
        fonts.put("font/PWPerspective.ttf", "12:34am Sunday");
        fonts.put("font/Turbineable.ttf", "12:34am Sunday");
        fonts.put("font/Universum.ttf", "12:34am Sunday");
        fonts.put("font/Iphis.ttf", "12:34am Sunday");
        fonts.put("font/___Devastation.ttf", "12:34am Sunday");
        fonts.put("font/Monday.ttf", "12:34am Sunday");
        fonts.put("font/Captain A Bold.otf", "12:34am Sunday");
        fonts.put("font/getcoffee regular.otf", "12:34am Sunday");
        fonts.put("font/stencil-funk.ttf", "12:34am Sunday");
        fonts.put("font/PenguinAttack.ttf", "12:34am Sunday");

        m_fontPaths = new ArrayList<String>(); 
        m_fontNames = new ArrayList<String>(); 

        // The saved value is the row index that onClick stores; checked_item stays 0 when none is
        // saved.
        String selectedFontNo = this.getSharedPreferences().getString(this.getKey(), ""); 
        int idx = 0; 
        int checked_item = 0; 
        for (String path : fonts.keySet()) { 
            // A stored value such as "3" matches when idx reaches 3; an empty, non-numeric or
            // out-of-range value matches no row. This lookup reads through the Preference's own
            // SharedPreferences rather than mPrefs.
            if(String.valueOf(idx).equals(selectedFontNo)) { 
                checked_item = idx; 
            } 

            this.m_fontPaths.add(path); 
            this.m_fontNames.add(fonts.get(path)); 
            idx++; 
        } 

        FontAdapter adapter = new FontAdapter(); 
        // Passing this as the listener routes each row tap to onClick, with the row's position as
        // which.
        builder.setSingleChoiceItems(adapter, checked_item, this); 
        // A null button label leaves the dialog without a positive button, so a choice is made
        // only by tapping a row.
        builder.setPositiveButton(null, null);

    } 

    @Override 
    public void onClick(DialogInterface dialog, int which) { 

        // Dialog button clicks arrive with negative which values, so this range check lets only
        // row taps through.
        if(which >= 0 && which < this.m_fontPaths.size()) { 
            try {
            	SharedPreferences prefs = mContext.getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = prefs.edit();	
        		
        		editor.remove(mKey);
        		
        		// Stores the index, not the path; tapping the fourth row saves "3", and only the
        		// order of the font list turns it back into a font.
        		editor.putString(mKey, String.valueOf(which));
        		editor.commit();
        	
            } catch (Exception e) {
            	Toast.makeText(mContext, "er", Toast.LENGTH_SHORT);
            }
            
            // Closing here ends the choice as soon as a row is stored, since no confirm button
            // exists.
            dialog.dismiss(); 

        }
    } 

    /**
     * Serves the preview texts to the single-choice list, reading the outer preference's lists
     * directly, so its rows follow whatever onPrepareDialogBuilder last built.
     */
    public class FontAdapter extends BaseAdapter { 
        @Override 
        public int getCount() { 
            return FontPreference.this.m_fontNames.size(); 
        } 

        @Override 
        public Object getItem(int position) { 
            return FontPreference.this.m_fontNames.get(position); 
        } 

        @Override 
        public long getItemId(int position) { 
            return position; 
        } 

        @Override 
        public View getView(int position, View convertView, ViewGroup parent) { 
            View view = convertView; 
            // Reuses a recycled row view when the list passes one in; otherwise inflates the
            // platform's dialog item layout, whose text view has the id text1.
            if(view == null) { 
                LayoutInflater inflater = (LayoutInflater)FontPreference.this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
                view = inflater.inflate(android.R.layout.select_dialog_item, parent, false); 
            } 
            if(view != null) { 
                TextView tv = (TextView)view.findViewById(android.R.id.text1); 
                
                Const.Log("FontPrefs", "position : "+ position +" path:"+ FontPreference.this.m_fontPaths.get(position));
				
                try {
                	// Row 0 is the serif entry and has no asset to load. Every other row loads its
                	// font from the app's assets by path, and a failed load falls back to serif so
                	// the row still shows.
                	if (position>0) {
                		mTface = Typeface.createFromAsset(mContext.getAssets(),
                				FontPreference.this.m_fontPaths.get(position));
                	} else {
                		mTface = Typeface.SERIF;
                	}
		    	} catch (Exception e) {
	    			mTface = Typeface.SERIF;
	    			Toast.makeText(mContext, "er typefaqce", Toast.LENGTH_SHORT);
	    		}
		    	tv.setTypeface(mTface);
            
		    	tv.setText(FontPreference.this.m_fontNames.get(position));
        		
		    
        		// The selection is read back from mPrefs on each bind, defaulting to "0", so with
        		// nothing stored row 0 is highlighted; a stored "5" makes row 5 cyan and every
        		// other row white.
        		int fontNo = Integer.parseInt(mPrefs.getString(mKey, "0"));
        		
        		if (fontNo == position) {
        			tv.setBackgroundColor(Color.CYAN);
        		} else {
        			tv.setBackgroundColor(Color.WHITE);
        		}
            } 

            return view; 
        } 
    } 
}
