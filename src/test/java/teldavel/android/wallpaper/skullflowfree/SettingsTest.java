/*
 * Tests the settings screen against a running wallpaper and the activities and dialogs it opens.
 * Every test works on the wallpaper's own preferences file, so setUp resets the shared static
 * state before each one. Helpers tap preference rows by key or title, run pending main-looper work
 * and search view trees for text. Tests that need the wallpaper start a WallpaperHost, wait for
 * frames and read the drawing from the canvas shadow. Other apps' replies are fed back through
 * Robolectric's activity-result shadows.
 */
package teldavel.android.wallpaper.skullflowfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** The settings screen and the dialogs and activities that it opens; Robolectric plays the other apps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * This is the application context, so its preferences are the same file the wallpaper and the
     * settings screen use.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    private SharedPreferences mPrefs;

    @Before
    public void setUp() {
        HostWallpaperManager.reset();
        // INIT_STATE is static, so a flag set by an earlier reset test would otherwise carry over.
        Const.INIT_STATE = false;
        mPrefs = mContext.getSharedPreferences(Const.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // Switches key_autoeffect off before any host starts, because every host here reads this
        // file.
        mPrefs.edit().putBoolean("key_autoeffect", false).commit();
    }

    private static PreferenceActivity openSettings() {
        // setup takes the activity through create, start and resume, so its list rows exist.
        return Robolectric.buildActivity(WallpaperSettings.class).setup().get();
    }

    /** Taps the settings row of the preference with this key or title. */
    private static void click(PreferenceActivity settings, String keyOrTitle) {
        // Matches on either key or title, because some rows are looked up by their string-resource
        // title. An unknown row fails loudly rather than silently doing nothing.
        ListAdapter rows = settings.getListView().getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            android.preference.Preference row = (android.preference.Preference) rows.getItem(i);
            if (keyOrTitle.equals(row.getKey()) || keyOrTitle.equals(String.valueOf(row.getTitle()))) {
                settings.getListView().performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + keyOrTitle);
    }

    private static void idle() {
        // Runs the tasks posted to the main thread, such as button handlers, before the test
        // checks their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean showsText(View view, String text) {
        // Searches the whole view tree depth first, so the text can sit at any depth.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aChangeOnTheScreenShowsOnTheWallpaper() throws Exception {
        WallpaperHost host = new WallpaperHost().start();
        ShadowLegacyCanvas frame = Shadow.extract(host.awaitFrames(2));
        // With the defaults, each frame draws four texts.
        assertEquals(4, frame.getTextHistoryCount());
        PreferenceActivity settings = openSettings();
        assertEquals(Const.SHARED_PREFS_NAME, settings.getPreferenceManager().getSharedPreferencesName());
        // Tapping the checkbox row toggles it and writes false. The running wallpaper then draws
        // one text fewer without a restart.
        click(settings, "key_showclock");
        assertFalse(mPrefs.getBoolean("key_showclock", true));
        frame = Shadow.extract(host.awaitFrames(2));
        assertEquals(3, frame.getTextHistoryCount());
        host.stop();
    }

    @Test
    public void fontDialogListsTheFontsInTheirFacesAndSavesTheTappedRow() {
        // With font 2 stored, row 2 is highlighted cyan and the other rows stay white.
        mPrefs.edit().putString("key_digitalclock_font", "2").commit();
        click(openSettings(), "key_digitalclock_font");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        assertEquals(79, rows.getCount());
        TextView row = (TextView) rows.getView(1, null, dialog.getListView());
        ShadowLegacyTypeface face = Shadow.extract(row.getTypeface());
        assertEquals("font/liqc.ttf", face.getFontDescription().getFamilyName());
        assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
        row = (TextView) rows.getView(2, null, dialog.getListView());
        assertEquals(Color.CYAN, ((ColorDrawable) row.getBackground()).getColor());
        // Tapping row 3 saves "3" and dismisses the dialog.
        dialog.getListView().performItemClick(null, 3, 3);
        assertEquals("3", mPrefs.getString("key_digitalclock_font", null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resetDialogOkPutsEveryItemBackAndCancelLeavesAll() throws Exception {
        // Custom positions are stored before the host starts, so the wallpaper draws from them.
        mPrefs.edit().putFloat("key_background_wallclock_posx", 30).putFloat("key_symbol_you_posx", 40).commit();
        WallpaperHost host = new WallpaperHost().start();
        PreferenceActivity settings = openSettings();
        String title = mContext.getString(R.string.title_set_initialize_position);
        click(settings, title);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(30, mPrefs.getFloat("key_background_wallclock_posx", 0), 0.01);
        assertFalse(mPrefs.contains("key_background_analogclock_radius"));
        click(settings, title);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // OK writes every default for the 320-pixel test display: the wallclock x is 320 / 3, the
        // analog radius is (320 / 5) * 2 = 128, and YOU's x is 160.
        assertEquals(320 / 3f, mPrefs.getFloat("key_background_wallclock_posx", 0), 0.01);
        assertEquals(128, mPrefs.getFloat("key_background_analogclock_radius", 0), 0.01);
        assertEquals(160, mPrefs.getFloat("key_symbol_you_posx", 0), 0.01);
        // The running wallpaper took the reset layout and cleared the flag.
        assertFalse(Const.INIT_STATE);
        ShadowLegacyCanvas frame = Shadow.extract(host.awaitFrames(2));
        // The next frame already draws texts at the reset x positions.
        assertEquals(160, frame.getDrawnTextEvent(1).x, 0.01);
        assertEquals(320 / 3f, frame.getDrawnTextEvent(2).x, 0.01);
        host.stop();
    }

    @Test
    public void resetDialogOkSetsInitStateForTheWallpaper() {
        // With no wallpaper running, nothing takes the layout, so the flag stays set.
        click(openSettings(), mContext.getString(R.string.title_set_initialize_position));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(Const.INIT_STATE);
    }

    @Test
    public void tutorialDialogShowsItsLayout() {
        click(openSettings(), mContext.getString(R.string.title_clock_setting_tutorial));
        View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(showsText(content, mContext.getString(R.string.tutorial01)));
        assertTrue(showsText(content, mContext.getString(R.string.tutorial04)));
    }

    @Test
    public void galleryPickAndCropSetTheBackgroundImage() throws Exception {
        // Background type "4" with an image that cannot be opened draws the selectimageinfo
        // placeholder.
        mPrefs.edit().putString("key_background_type", "4").putString("key_background_image", "file:///none.jpg").commit();
        WallpaperHost host = new WallpaperHost().start();
        ShadowLegacyCanvas frame = Shadow.extract(host.awaitFrames(2));
        assertTrue(frame.getDescription().contains("drawable/selectimageinfo"));
        // A file that opens but holds no image shows the same placeholder.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File text = new File(mContext.getCacheDir(), "note.jpg");
        Files.write(text.toPath(), "no image".getBytes());
        mPrefs.edit().putString("key_background_image", Uri.fromFile(text).toString()).commit();
        frame = Shadow.extract(host.awaitFrames(2));
        assertTrue(frame.getDescription().endsWith("drawable/selectimageinfo at (-320,0)"));
        ShadowBitmapFactory.setAllowInvalidImageData(true);

        PreferenceActivity settings = openSettings();
        click(settings, mContext.getString(R.string.title_background_image));
        // The gallery activity is built from the intent that the settings row started.
        Activity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(gallery);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The gallery asks for content and receives a picked image URI. It then starts a crop on
        // that URI, with an output file in EXTRA_OUTPUT.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/7")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("content://gallery/images/7", crop.getDataString());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A real 64 by 48 PNG is written where the crop was told to save, so the wallpaper has
        // something to decode.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(output));
        // The crop result stores the output URI as the background image and finishes the gallery.
        assertEquals(output.toString(), mPrefs.getString("key_background_image", null));
        assertTrue(gallery.isFinishing());

        frame = Shadow.extract(host.awaitFrames(2));
        assertTrue(frame.getDescription().endsWith("\nBitmap at (-320,0)"));
        host.stop();
    }

    @Test
    public void templatesFromThePluginAreWritten() throws Exception {
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "teldavel.android.plugin.skullflowgallery";
        // Installing a package under the plugin's name makes CustomTemplates launch that plugin's
        // MainActivity for a result.
        shadowOf(mContext.getPackageManager()).installPackage(plugin);
        Activity templates = Robolectric.buildActivity(CustomTemplates.class).setup().get();
        Intent launch = shadowOf(templates).getNextStartedActivityForResult().intent;
        assertEquals("teldavel.android.plugin.skullflowgallery.MainActivity", launch.getComponent().getClassName());
        // Each template entry is "key,value,type", covering Boolean, String and Float.
        shadowOf(templates).receiveResult(launch, Activity.RESULT_OK, new Intent().putStringArrayListExtra("prefs",
                new ArrayList<>(Arrays.asList("key_showclock,false,Boolean", "key_clock_format,1,String",
                        "key_background_wallclock_size,40.5,Float"))));
        // Waits up to 50 passes of 20 ms, about one second, idling the main looper each time,
        // until the activity finishes.
        for (int i = 0; i < 50 && !templates.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(mPrefs.getBoolean("key_showclock", true));
        assertEquals("1", mPrefs.getString("key_clock_format", null));
        assertEquals(40.5f, mPrefs.getFloat("key_background_wallclock_size", 0), 0);
        // The success toast appears after the values are written.
        assertEquals(mContext.getString(R.string.msg_set_template_success), ShadowToast.getTextOfLatestToast());
        assertTrue(templates.isFinishing());
    }

    @Test
    public void withoutThePluginTheMarketDialogCancelCloses() {
        // Without the plugin, a market dialog opens instead and no activity is launched. Cancel
        // then finishes the activity.
        Activity templates = Robolectric.buildActivity(CustomTemplates.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mContext.getString(R.string.title_get_custom_temaplate_from_market_dialog),
                shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(templates).getNextStartedActivityForResult());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(templates.isFinishing());
    }
}
