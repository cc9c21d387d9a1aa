/*
 * Runs DockImageActivity under Robolectric and checks what it shows: the order, scaling and
 * wrap-around of the slideshow, the background gradient, the clock overlay, the background music
 * and the keep-screen-on flag. Each test writes preferences, starts the activity from the launcher
 * intent through start(), then uses waitFor until the looper has brought the result. A sticky
 * battery broadcast goes out before each test, and the activity opened last is destroyed after it.
 */
package com.pelrovo.dockstation.photoramka;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DockImageActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	/**
	 * start() sets this and closeFrame() reads it, so the activity a test opens is torn down even
	 * when an assertion fails.
	 */
	private ActivityController<DockImageActivity> frame;

	@Before
	public void sendBattery() {
		// Sticky, so the activity gets it whenever it registers for it; a level of 45 on a scale
		// of 50 is 90%.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
	}

	@After
	public void closeFrame() {
		if (frame != null) {
			frame.pause().stop().destroy();
		}
	}

	@Test
	public void slideshowShowsTheFolderInNameOrderAndWraps() throws Exception {
		// The files are written out of name order, so showing red first proves that sorting is by
		// name and not by creation.
		File dir = tmp.newFolder("pictures");
		picture(dir, "b.png", Color.GREEN);
		picture(dir, "a.png", Color.RED);
		picture(dir, "c.png", Color.BLUE);
		// A non-image file that must not count: the toast below expects 3.
		new File(dir, "notes.txt").createNewFile();
		prefs.edit().putString("selectedDirImage", dir.getPath()).putString("list_pref_razmer_image", "1")
				.putInt("period", 0).putInt("pref_color_background_1", Color.RED)
				.putInt("pref_color_background_2", Color.GREEN)
				.putInt("pref_color_background_3", Color.BLUE).commit();

		DockImageActivity activity = start();
		ImageView image = activity.findViewById(R.id.imageImage);
		// Pictures appear only after the looper has run, so the test polls instead of asserting at
		// once.
		waitFor(() -> image.getDrawable() != null);
		// The toast text is the string resource followed directly by the number of pictures found.
		assertEquals(app.getString(R.string.toast_image) + 3, ShadowToast.getTextOfLatestToast());
		assertEquals(Color.RED, shownColor(image));
		// fit: the 40x20 picture is scaled to the screen width
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		// shown() returns the drawable's bitmap, so this is the width of the scaled picture itself
		// and not the width of the view.
		assertEquals(screen.widthPixels, shown(image).getWidth());

		// period 0: the next picture after 10 seconds
		waitFor(() -> shownColor(image) != Color.RED);
		assertEquals(Color.GREEN, shownColor(image));
		// A pause and resume between pictures must not restart the list: the next picture is still
		// blue, not red.
		frame.pause().resume();
		waitFor(() -> shownColor(image) != Color.GREEN);
		assertEquals(Color.BLUE, shownColor(image));

		// fill: the picture covers the screen height, and the list wraps to the first
		prefs.edit().putString("list_pref_razmer_image", "2").commit();
		// The new size setting takes effect on resume; after blue the list wraps back to red.
		frame.pause().resume();
		waitFor(() -> shownColor(image) != Color.BLUE);
		assertEquals(Color.RED, shownColor(image));
		// The 40x20 picture is two to one, so fit matches the width and fill matches the height,
		// and the two modes can be told apart.
		assertEquals(screen.heightPixels, shown(image).getHeight());

		Drawable background = activity.findViewById(R.id.layouBackground).getBackground();
		// A height of 101 puts rows 0, 50 and 100 at the top, the middle and the bottom of a
		// three-colour gradient.
		Bitmap gradient = Bitmap.createBitmap(10, 101, Bitmap.Config.ARGB_8888);
		background.setBounds(0, 0, 10, 101);
		background.draw(new Canvas(gradient));
		// assertNear allows for rounding in the gradient, so exact equality is not required.
		assertNear(Color.RED, gradient.getPixel(5, 0));
		assertNear(Color.GREEN, gradient.getPixel(5, 50));
		assertNear(Color.BLUE, gradient.getPixel(5, 100));
	}

	@Test
	public void missingFolderFindsNoPicturesAndTheFrameStaysOpen() throws Exception {
		// The folder is never created, so listing it finds nothing.
		prefs.edit().putString("selectedDirImage", new File(tmp.getRoot(), "gone").getPath()).commit();
		DockImageActivity activity = start();
		ImageView clock = activity.findViewById(R.id.imageClock);
		// No picture ever appears, so the test waits for the clock image instead.
		waitFor(() -> clock.getDrawable() != null);
		assertEquals(app.getString(R.string.toast_image) + 0, ShadowToast.getTextOfLatestToast());
		assertNull(((ImageView) activity.findViewById(R.id.imageImage)).getDrawable());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void clockDrawsTimeDateAndBatteryInTheirColoursBottomRight() throws Exception {
		// The format value "3" is the one the settings test stores for the entry at index 2.
		prefs.edit().putInt("pref_color_time", Color.RED).putInt("pref_color_date", Color.BLUE)
				.putInt("pref_color_battery_level", Color.GREEN).putString("list_pref_format_time", "3")
				.commit();
		DockImageActivity activity = start();
		ImageView clock = activity.findViewById(R.id.imageClock);
		waitFor(() -> clock.getDrawable() != null);

		Bitmap b = shown(clock);
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		assertEquals(screen.widthPixels, b.getWidth());
		int[] found = new int[3];
		int[] colors = { Color.RED, Color.BLUE, Color.GREEN };
		for (int x = 0; x < b.getWidth(); x++) {
			for (int y = 0; y < b.getHeight(); y++) {
				int p = b.getPixel(x, y);
				// Any pixel outside the bottom-right quarter must be transparent, so all three
				// texts lie in that quarter.
				if (x < b.getWidth() / 2 || y < b.getHeight() / 2) {
					assertEquals(Color.TRANSPARENT, p);
				}
				for (int i = 0; i < 3; i++) {
					// Only pixels exactly equal to a colour count, so more than 20 of each proves
					// that each text is drawn in its own colour.
					found[i] += p == colors[i] ? 1 : 0;
				}
			}
		}
		for (int count : found) {
			assertTrue(count > 20);
		}
	}

	@Test
	public void musicPlaysTheFolderInNameOrderAndStopsOnPause() throws Exception {
		File dir = tmp.newFolder("music");
		// Two audio files in reverse name order, plus two other files that must be skipped; the
		// toast below expects 2.
		String[] names = { "2.ogg", "1.mp3", "cover.png", "notes.txt" };
		for (String name : names) {
			File f = new File(dir, name);
			f.createNewFile();
			// The media info is registered for every file, so the count of 2 shows the filter at
			// work and not a failed prepare. Each track lasts 1000 ms.
			ShadowMediaPlayer.addMediaInfo(audio(dir, name), new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		final List<ShadowMediaPlayer> players = new ArrayList<>();
		// Collects the shadow of every MediaPlayer as it is created, in creation order.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		prefs.edit().putString("selectedDirSound", dir.getPath()).commit();
		start();
		// The sound setting is still off, so no player is created.
		assertTrue(players.isEmpty());

		prefs.edit().putBoolean("checkbox_sound_on", true).commit();
		frame.pause().resume();
		assertEquals(app.getString(R.string.toast_sound) + 2, ShadowToast.getTextOfLatestToast());
		// Sorted by name, 1.mp3 comes before 2.ogg, and then the list wraps back to 1.mp3.
		String[] played = { "1.mp3", "2.ogg", "1.mp3" };
		for (int i = 0; i < played.length; i++) {
			ShadowMediaPlayer playing = players.get(i);
			assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
			assertEquals(audio(dir, played[i]), playing.getDataSource());
			// Advancing the clock by a track's 1000 ms makes it complete; the finished player
			// reaches END, and a new player starts the next track.
			shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
			assertEquals(ShadowMediaPlayer.State.END, playing.getState());
		}
		frame.pause();
		// The fourth player was started after the third track ended; pausing releases it.
		assertEquals(ShadowMediaPlayer.State.END, players.get(3).getState());
		frame.resume();
		// On resume, a fifth player starts the music again.
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(4).getState());
	}

	@Test
	public void keepScreenOnFollowsTheSetting() {
		prefs.edit().putBoolean("checkbox_screen_on", false).commit();
		DockImageActivity activity = start();
		assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		prefs.edit().putBoolean("checkbox_screen_on", true).commit();
		frame.pause().resume();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	private DockImageActivity start() {
		// Starts the activity from the same launcher intent a user's tap would send.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		frame = Robolectric.buildActivity(DockImageActivity.class, launch).setup();
		return frame.get();
	}

	private DataSource audio(File dir, String name) {
		// The path is parsed without a scheme; the check on getDataSource compares against this
		// same form.
		return DataSource.toDataSource(app, Uri.parse(new File(dir, name).getPath()));
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 300 rounds of 50 ms, about 15 seconds. On timeout it returns silently, and the
		// caller's next assertion reports the failure.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// The sleep lets real time pass, and idle() then runs whatever has reached the main
			// queue.
			shadowOf(getMainLooper()).idle();
		}
	}

	private static void assertNear(int expected, int actual) {
		// Checks each 8-bit channel, alpha included, at shifts 0, 8, 16 and 24. For example,
		// 0xFFFF0000 against 0xFFF80A00 differs by 7 in red and 10 in green, so it passes.
		for (int shift = 0; shift < 32; shift += 8) {
			assertTrue(Integer.toHexString(actual),
					Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) < 16);
		}
	}

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private static int shownColor(ImageView view) {
		Bitmap b = shown(view);
		// Every test picture is one solid colour; the centre pixel stays clear of edges blended by
		// scaling.
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	private static void picture(File dir, String name, int color) throws IOException {
		Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
