/*
 * Imports a settings template from a separate gallery plugin app. On start it checks that the
 * plugin is installed and launches the plugin's activity for a result; if the plugin is missing,
 * it offers a store search instead. A successful result carries a list of "key,value,Type"
 * strings. SetPrefTask writes these into the wallpaper's shared preferences on a background
 * thread, then shows a toast and closes the activity.
 */
package teldavel.android.wallpaper.skullflowfree;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import java.util.ArrayList;

public class CustomTemplates extends PreferenceActivity {

	private static final String PLUGIN_PACKAGE = "teldavel.android.plugin.skullflowgallery";
	private static final String PLUGIN_CLASSNAME = "MainActivity";
	/**
	 * Entries received from the plugin in onActivityResult and read by SetPrefTask in
	 * doInBackground.
	 */
	ArrayList<String> mPrefData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PackageManager pm = getPackageManager();

		// getApplicationInfo throws NameNotFoundException when the plugin package is not
		// installed, which sends the user to the store dialog and skips the launch.
		try {
			pm.getApplicationInfo(PLUGIN_PACKAGE, 0);

		} catch (PackageManager.NameNotFoundException e) {
			confirmMarket();
			return;
		}
		Intent i = new Intent();
		// An explicit class name targets the plugin's activity directly; request code 0 is shared
		// with the store intent started from confirmMarket.
		i.setClassName(PLUGIN_PACKAGE, PLUGIN_PACKAGE + "." + PLUGIN_CLASSNAME);

		startActivityForResult(i, 0);

	}

	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent resIntent) {
		super.onActivityResult(requestCode, resultCode, resIntent);

		// The store intent also returns here with request code 0, and any result other than
		// RESULT_OK, such as a back press in the plugin, simply closes this activity.
		if (resultCode == RESULT_OK) {
			mPrefData = resIntent.getStringArrayListExtra("prefs");

			new SetPrefTask().execute("");
		} else {
			CustomTemplates.this.finish();
		}

		Const.Log("CustomTemplates", "onActivityResult:" + resultCode);
	}

	private void confirmMarket() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		Resources res = this.getResources();
		String title = res.getString(R.string.title_get_custom_temaplate_from_market_dialog);
		String summary = res.getString(R.string.summary_get_custom_temaplate_from_market_dialog);

		alertDialogBuilder.setTitle(title);
		alertDialogBuilder.setMessage(summary);
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// マーケットへ飛ぶ

						Uri uri = Uri.parse("market://search?q=pname:" + PLUGIN_PACKAGE);

						Intent i = new Intent(Intent.ACTION_VIEW, uri);

						startActivityForResult(i, 0);
					}
				});

		alertDialogBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						CustomTemplates.this.finish();
					}
				});

		// ダイアログの作成
		AlertDialog alertDialog = alertDialogBuilder.create();

		// ダイアログの表示
		alertDialog.show();
	}

	/**
	 * Shows a progress dialog on the UI thread, applies mPrefData off it, then reports and
	 * finishes; the string passed to onPostExecute is empty when no exception occurred and the
	 * exception text otherwise.
	 */
	protected class SetPrefTask extends AsyncTask<String, String, String> {
		private ProgressDialog dialog = null;

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(CustomTemplates.this);
			dialog.setTitle(R.string.title_connect_start);
			dialog.setMessage(getResources().getString(R.string.msg_connect_start));

			dialog.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String rtn = "";
			synchronized (this) {

				// An exception from any entry is caught below before commit, so a single malformed
				// entry discards the whole batch, and its message is returned for the toast.
				try {
					SharedPreferences prefs = getSharedPreferences(Const.SHARED_PREFS_NAME, MODE_PRIVATE);
					// Editor を取得する。
					SharedPreferences.Editor editor = prefs.edit();

					// データを書き込む
					for (int i = 0; i < mPrefData.size(); i++) {
						// Each entry is split on commas into key, value and type; e.g.
						// "key_showclock,false,Boolean" becomes putBoolean("key_showclock",
						// false), and an entry whose type matches none of the five branches is
						// skipped without error.
						String[] value = mPrefData.get(i).split(",");
						if (value[2].equals("String")) {
							editor.putString(value[0], value[1]);
						} else if (value[2].equals("Int")) {
							editor.putInt(value[0], Integer.parseInt(value[1]));
						} else if (value[2].equals("Boolean")) {
							editor.putBoolean(value[0], Boolean.parseBoolean(value[1]));
						} else if (value[2].equals("Float")) {
							editor.putFloat(value[0], Float.parseFloat(value[1]));
						} else if (value[2].equals("Long")) {
							editor.putLong(value[0], Long.parseLong(value[1]));
						}
					}
					// データを確定
					editor.commit();

					// After the commit above, each changed key is reported to listeners registered
					// on this preferences file, such as the wallpaper engine, which applies it.
					Const.Log("CustomTemplates", "pref commit");

				} catch (Exception e) {
					Const.Log("CustomTemplates", "pref commit error:" + e.toString());
					rtn = e.toString();
				}

			}
			return rtn;
		}

		@Override
		protected void onPostExecute(String rtn) {

			try {
				// An empty result selects the success message; any other value is the exception
				// text from doInBackground shown as is.
				Toast toast = Toast.makeText(CustomTemplates.this,
						rtn.equals("") ? getString(R.string.msg_set_template_success) : rtn, Toast.LENGTH_LONG);
				toast.show();
			} catch (Exception e) {
				Const.Log("CustomTemplates",e.toString());
			}
			
			// The progress dialog is dismissed and the activity finished even when the toast could
			// not be shown.
			dialog.dismiss();
			CustomTemplates.this.finish();
		}
	}

}
