/*
 * Checks that power broadcasts open and close the frame only while "checkbox_screen_on_energy" is
 * true. With it false, neither connecting nor disconnecting starts an activity or finishes the
 * frame already open. With it true, connecting starts DockImageActivity with
 * FLAG_ACTIVITY_NEW_TASK, and disconnecting finishes the open frame.
 */
package com.pelrovo.dockstation.photoramka;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AutoStartReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void powerStartsAndClosesTheFrameOnlyWhileTheSettingIsOn() {
		ActivityController<DockImageActivity> frame = Robolectric.buildActivity(DockImageActivity.class).setup();

		// commit() writes at once, so the value is stored before the broadcast below is handled.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("checkbox_screen_on_energy", false).commit();
		power(Intent.ACTION_POWER_CONNECTED);
		power(Intent.ACTION_POWER_DISCONNECTED);
		// Null means nothing was started, neither by the first broadcast nor by the second.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(frame.get().isFinishing());

		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("checkbox_screen_on_energy", true).commit();
		power(Intent.ACTION_POWER_CONNECTED);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(DockImageActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		power(Intent.ACTION_POWER_DISCONNECTED);
		assertTrue(frame.get().isFinishing());
		// The frame was built by hand, so it is torn down by hand here.
		frame.pause().stop().destroy();
	}

	private void power(String action) {
		app.sendBroadcast(new Intent(action));
		// Broadcasts reach receivers through the main looper, so idling it runs them before the
		// caller's next assertion.
		shadowOf(getMainLooper()).idle();
	}
}
