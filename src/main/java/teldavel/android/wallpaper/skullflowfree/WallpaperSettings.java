/*
 * Shows the preference screen from R.xml.settings, bound to the wallpaper's preferences file.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen, on the preferences file that the wallpaper reads.
 */
public class WallpaperSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The name must be set before the resource is added, or the preferences would load and
        // save in the default file instead.
        getPreferenceManager().setSharedPreferencesName(Const.SHARED_PREFS_NAME);
        addPreferencesFromResource(R.xml.settings);
    }
}
