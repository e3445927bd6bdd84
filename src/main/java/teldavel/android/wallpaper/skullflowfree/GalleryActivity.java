/*
 * Lets the user pick an image and crop it into a wallpaper background, then saves where the result
 * lives. onCreate records the screen size, makes sure a SkullFlow folder exists on external
 * storage, chooses a timestamped jpg path there and opens a content picker for images.
 * onActivityResult sends the picked image to a crop activity sized from the screen, then stores
 * the crop result's location under key_background_image in the named shared preferences and
 * finishes. mImagePath, set in onCreate, is read in both result steps.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.util.Calendar;

public class GalleryActivity extends PreferenceActivity {

    /**
     * Request codes that tell onActivityResult which of the two chained steps has returned.
     */
    private final static int PICKUP_GALLERY = 0;
    private final static int CROP_IMAGE = 1;
    
    private Display mDisplay; 
    private int mDisplayWidth;
    private int mDisplayHeight; 
    
    private String mImagePath;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay(); 
        // Captured once here; the crop request below is sized from these values.
        mDisplayWidth = mDisplay.getWidth();
        mDisplayHeight = mDisplay.getHeight();
        
		
		// The crop output file is written inside this folder, so it has to exist before cropping
		// starts.
		File filepath = new File(Environment.getExternalStorageDirectory(), "SkullFlow");
        if(!filepath.exists()) {
            filepath.mkdir();
        }

        /** 
         *  Set the path of the crop result 
         */        	
        mImagePath = Environment.getExternalStorageDirectory()
			+ "/SkullFlow/wallpaper" + Calendar.getInstance().getTimeInMillis() + ".jpg";    		
        
        /** 
         *  Open gallery 
         */        	
        Intent mediaSelectImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
		mediaSelectImageIntent.setType("image/*");   		
		startActivityForResult(mediaSelectImageIntent, PICKUP_GALLERY);        		    	    			
    }    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resIntent) {
    	super.onActivityResult(requestCode, resultCode, resIntent);

    	// After finishing gallery application
    	if (requestCode == PICKUP_GALLERY && resIntent != null) {

	    	/** Crop Image */
	    	Intent intent = new Intent("com.android.camera.action.CROP");
    	
	    	File cropFile = new File(mImagePath);

	    	intent.setData(resIntent.getData());
	    	// The output is twice the screen width by the screen height, with the same aspect
	    	// ratio; a 720x1280 screen asks for a 1440x1280 image.
	    	intent.putExtra("outputX",  mDisplayWidth*2);
	    	intent.putExtra("outputY",  mDisplayHeight);
	    	intent.putExtra("aspectX",  mDisplayWidth*2);
	    	intent.putExtra("aspectY",  mDisplayHeight);
	    	intent.putExtra("scale", true);
	    	// Asks the crop activity to write its result to mImagePath.
	    	intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("file://"  + cropFile.getAbsolutePath()));
	    	startActivityForResult(intent, CROP_IMAGE);
	    	
    	} else if (requestCode == CROP_IMAGE && resIntent != null) {
    	
    		// After finishing crop application
	    	if (resultCode == RESULT_OK) {
	
	    		try {
	    			
	        		Uri croppedImageUri = null;
	        		// Without an action or data, the crop result is the file asked for in EXTRA_OUTPUT.
	        		String imagefilepath = "file://" + mImagePath;

	        		// The cropped image URI comes either as the action or as the data
	        		if (resIntent.getAction() != null) {		        			
	        			croppedImageUri = Uri.parse(resIntent.getAction());
	        			imagefilepath = croppedImageUri.toString();
	        		 } else if (resIntent.getData() != null){
	        				
		        			croppedImageUri = resIntent.getData();
		        			imagefilepath = croppedImageUri.toString();
	        				
		        	 } 
			
	        	    SharedPreferences prefs = getApplicationContext().getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	        	    SharedPreferences.Editor editor = prefs.edit();
	        		editor.putString("key_background_image", imagefilepath);
	    			editor.commit();
	    		
			 	} catch (Exception e) {
			 		// A failure is only logged; no background path is saved and the activity still
			 		// finishes.
			 		Const.Log("croppedImageUri err 200",e.toString());
			 	}

	    	}
    		
    		finish();
    	} else { 

    		// Covers a cancelled picker or crop, where no result intent comes back: the activity
    		// closes without saving anything.
    		finish();
    	}
    } 
}
