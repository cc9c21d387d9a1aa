package com.pelrovo.dockstation.photoramka;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs the frame as a user launches it, with Robolectric in the device's place. Not a
 * test; run it by name:
 * mvn test -Dtest=StartFrame -Dstorage=FOLDER [-Dseconds=N] [-Dsound=true]
 * FOLDER stands for the device's storage root; the frame runs for N seconds (default 2), then
 * its toasts are printed and the screen is written to target/frame.png. -Dsound=true switches the
 * music on, as the settings screen would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFrame {

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// With no -Dstorage, the working directory stands for the storage root.
		File storage = new File(System.getProperty("storage", ".")).getAbsoluteFile();
		// Folder choosers and the frame now default to this folder.
		ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
		// A battery state of 80 of 100, so the clock has a level to show.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
		File[] files = storage.listFiles();
		// listFiles is null for a missing folder. Only files directly in the folder get media
		// info, with 30 s each so the shadow player can play them.
		for (File f : files == null ? new File[0] : files) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(f.getPath())),
					new ShadowMediaPlayer.MediaInfo(30000, 0));
		}
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("checkbox_sound_on", Boolean.getBoolean("sound")).commit();

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher activity is read from the manifest, as a user's start would pick it.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		ActivityController<? extends Activity> frame = Robolectric.buildActivity(launcher, launch).setup();
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 2);
		// Each 100 ms of real time also moves the looper clock 100 ms, so timed slides and threads
		// keep pace.
		while (System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		}

		List<Toast> shown = shadowOf(app).getShownToasts();
		// getTextOfLatestToast reads only the last toast, so each toast in turn is left alone in
		// the list. A copy is iterated because the list is cleared.
		for (Toast toast : new ArrayList<Toast>(shown)) {
			shown.clear();
			shown.add(toast);
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		View screen = frame.get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, which under mvn is the project with its
		// target folder.
		File png = new File("target", "frame.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + png.getAbsolutePath());
		frame.pause().stop().destroy();
	}
}
