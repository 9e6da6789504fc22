/*
 * Checks that SplashActivity is the launcher entry of the package and that it opens
 * SettingActivity and finishes only once two seconds pass on the main looper.
 */
package com.solrazo.digou.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrazo.digou.setting.SettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void opensSettingsAfterTwoSecondsAndFinishes() {
		assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.solrazo.digou").getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Nothing is started right after setup, proving the start waits for the delayed task.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		// Advancing the paused main looper's clock by exactly 2 s runs the task posted with a 2000
		// ms delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		assertEquals(SettingActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
