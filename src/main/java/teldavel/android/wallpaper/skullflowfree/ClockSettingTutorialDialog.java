/*
 * Settings-screen preference that, when tapped, opens a dialog whose body is the
 * clock_setting_tutorial_dialog layout, with no other behaviour.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

public class ClockSettingTutorialDialog extends DialogPreference {

    public ClockSettingTutorialDialog(Context context, AttributeSet attrs) {
        super(context, attrs);

        setDialogLayoutResource(R.layout.clock_setting_tutorial_dialog);
    }
}
