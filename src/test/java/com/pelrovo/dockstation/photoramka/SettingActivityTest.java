/*
 * Works SettingActivity's preference list as a user would. open() taps the row of a key, and
 * item() and click() press a dialog's entry or button. Each helper idles the main looper and
 * returns the newest alert dialog, so tests can follow dialogs that replace one another. The tests
 * cover setting titles, folder navigation and creation, the brightness, period and colour dialogs,
 * and saved values reaching DockImageActivity.
 */
package com.pelrovo.dockstation.photoramka;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	private SettingActivity settings;

	@Before
	public void openSettings() {
		// A fresh settings screen for each test.
		settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	@Test
	public void everySettingIsListedAndTheChosenFoldersReachTheFrame() throws Exception {
		String[] keys = { "folderImagePicker", "list_pref_poraydok_image", "list_pref_razmer_image",
				"period", "checkbox_sound_on", "folderSoundPicker", "list_pref_poraydok_music",
				"checkbox_screen_on", "alpha", "checkbox_static_orientation", "list_pref_orientation",
				"checkbox_screen_on_energy", "checkbox_show_time", "list_pref_format_time",
				"pref_color_time", "checkbox_show_date", "list_pref_format_date", "pref_color_date",
				"checkbox_show_battery_level", "pref_color_battery_level", "pref_color_background_1",
				"pref_color_background_2", "pref_color_background_3" };
		for (String key : keys) {
			// A key missing from the screen also fails here, because findPreference then gives
			// null.
			assertFalse(key, settings.findPreference(key).getTitle().toString().isEmpty());
		}
		// The entry at index 2 stores the value "3".
		item(open("list_pref_format_time"), 2);
		assertEquals("3", prefs.getString("list_pref_format_time", null));

		File root = Environment.getExternalStorageDirectory();
		File pictures = new File(root, "pictures");
		pictures.mkdir();
		new File(pictures, "a.png").createNewFile();
		// The name "zmusic" sorts after "pictures", so in the root's list it sits at index 2.
		new File(root, "zmusic").mkdir();

		AlertDialog chooser = open("folderImagePicker");
		assertEquals(root.getAbsolutePath(), shadowOf(chooser).getTitle());
		// Index 0 is "..", because the root has a parent; the subfolders follow in sorted order.
		assertEquals("pictures", shadowOf(chooser).getItems()[1]);
		// Opens "pictures", then presses New folder in the chooser that replaces it.
		chooser = click(item(chooser, 1), DialogInterface.BUTTON_NEUTRAL);
		((EditText) shadowOf(chooser).getView()).setText("album");
		chooser = click(chooser, DialogInterface.BUTTON_POSITIVE);
		// OK creates "album" and the chooser reopens inside it.
		assertEquals(new File(pictures, "album").getAbsolutePath(), shadowOf(chooser).getTitle());
		assertTrue(new File(pictures, "album").isDirectory());
		// Entry 0, "..", goes back to "pictures", and OK picks that folder.
		click(item(chooser, 0), DialogInterface.BUTTON_POSITIVE);
		assertEquals(pictures.getAbsolutePath(), prefs.getString("selectedDirImage", null));
		// The test also expects the sound folder to be the storage root at this point.
		assertEquals(root.getPath(), prefs.getString("selectedDirSound", null));

		// a stored folder that is gone opens the storage root
		prefs.edit().putString("selectedDirSound", new File(root, "gone").getPath()).commit();
		chooser = open("folderSoundPicker");
		assertEquals(root.getAbsolutePath(), shadowOf(chooser).getTitle());
		// Entry 2 is "zmusic".
		click(item(chooser, 2), DialogInterface.BUTTON_POSITIVE);
		assertEquals(new File(root, "zmusic").getAbsolutePath(), prefs.getString("selectedDirSound", null));
		assertEquals(pictures.getAbsolutePath(), prefs.getString("selectedDirImage", null));

		ActivityController<DockImageActivity> frame = Robolectric.buildActivity(DockImageActivity.class).setup();
		// Counts 1: only a.png, since "album" is a folder and does not count as a picture.
		assertEquals(app.getString(R.string.toast_image) + 1, ShadowToast.getTextOfLatestToast());
		frame.pause().stop().destroy();
	}

	@Test
	public void brightnessDialogSavesOnOkOnlyAndTheFrameFollows() {
		AlertDialog dialog = open("alpha");
		SeekBar bar = dialog.findViewById(R.id.seekBarAplha);
		TextView label = dialog.findViewById(R.id.textAlpha);
		assertEquals(25, bar.getProgress());
		bar.setProgress(60);
		// The label follows the slider as it moves, before anything is saved.
		assertEquals("60%", label.getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(60, prefs.getInt("alpha", -1));

		dialog = open("alpha");
		((SeekBar) dialog.findViewById(R.id.seekBarAplha)).setProgress(10);
		// Cancel discards the slider's 10 and keeps the 60 saved before.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(60, prefs.getInt("alpha", -1));

		ActivityController<DockImageActivity> frame = Robolectric.buildActivity(DockImageActivity.class).setup();
		// The saved 60 percent becomes a window brightness of 0.6.
		assertEquals(0.6f, frame.get().getWindow().getAttributes().screenBrightness, 0.001f);
		frame.pause().stop().destroy();
	}

	@Test
	public void periodDialogSavesTheSlider() {
		AlertDialog dialog = open("period");
		SeekBar bar = dialog.findViewById(R.id.seekBarPeriod);
		assertEquals(10, bar.getProgress());
		bar.setProgress(3);
		// The period label keeps a trailing space after the number.
		assertEquals("3 ", ((TextView) dialog.findViewById(R.id.textPeriod)).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(3, prefs.getInt("period", -1));
	}

	@Test
	public void colourDialogPicksFromTableAndWheelWithTransparency() {
		AlertDialog dialog = open("pref_color_time");
		ColorPicker picker = dialog.findViewById(R.id.colorPicker);
		ColorTable table = dialog.findViewById(R.id.colorTable);
		ViewSwitcher switcher = dialog.findViewById(R.id.viewSwitcher);
		assertEquals(Color.WHITE, picker.getColor());

		((ImageView) dialog.findViewById(R.id.imageSwitcher)).performClick();
		shadowOf(getMainLooper()).idle();
		// Child 1 of the switcher is the colour table.
		assertEquals(1, switcher.getDisplayedChild());
		table.draw(new Canvas(Bitmap.createBitmap(table.getWidth(), table.getHeight(), Bitmap.Config.ARGB_8888)));
		// Eight columns with nine 10 px gaps around them. For a width of 490 the cell is 50, so
		// column 6 is centred at 10 + 6 * 60 + 25 = 395, and row 0 at 35.
		int cell = (table.getWidth() - 90) / 8;
		// column 6, row 0 of the table is red
		touch(table, 10 + 6 * (cell + 10) + cell / 2, 10 + cell / 2);
		assertEquals(Color.RED, picker.getColor());
		// Picking from the table switches back to the wheel.
		assertEquals(0, switcher.getDisplayedChild());

		// the left rim of the wheel is cyan
		touch(picker, 10, picker.getHeight() / 2f);
		assertEquals(Color.CYAN, picker.getColor());

		SeekBar bar = dialog.findViewById(R.id.seekBar1);
		// Opaque white starts with the slider at 255.
		assertEquals(255, bar.getProgress());
		bar.setProgress(51);
		// 51 of 255 is 20% opacity, shown as 80% transparency.
		assertEquals(app.getString(R.string.transparency) + " 80%",
				((TextView) dialog.findViewById(R.id.textTransparency)).getText().toString());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// The saved colour joins the slider's alpha of 51 with the wheel's cyan.
		assertEquals(Color.argb(51, 0, 255, 255), prefs.getInt("pref_color_time", 0));
	}

	private AlertDialog open(String key) {
		ListView list = settings.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// The adapter's items are the Preference objects, so an identity check finds the key's
			// row.
			if (list.getAdapter().getItem(i) == settings.findPreference(key)) {
				shadowOf(list).performItemClick(i);
			}
		}
		shadowOf(getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static AlertDialog item(AlertDialog dialog, int position) {
		shadowOf(dialog).clickOnItem(position);
		shadowOf(getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static AlertDialog click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void touch(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is sent; ColorPicker picks on a down event alone, so no up event is
		// needed.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(getMainLooper()).idle();
	}
}
