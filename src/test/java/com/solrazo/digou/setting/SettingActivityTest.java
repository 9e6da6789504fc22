/*
 * Robolectric tests of SettingActivity, each building a fresh screen through create, start and
 * resume. They cover the version label, the switch kept in the preference file and key both named
 * switch, the rows that open the agreement and splash screens, the back arrow, and clearing the
 * cache directory.
 */
package com.solrazo.digou.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.solrazo.digou.R;
import com.solrazo.digou.splash.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private SettingActivity open() {
		return Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	private boolean switchOn(SettingActivity screen) {
		// A missing key reads as true, so the switch counts as on before any click.
		return screen.getSharedPreferences("switch", Context.MODE_PRIVATE).getBoolean("switch", true);
	}

	@Test
	public void showsVersionAndKeepsTheSwitch() {
		SettingActivity screen = open();
		assertEquals("当前版本1.0",
				((TextView) screen.findViewById(R.id.digou_setting_tv_version)).getText().toString());
		assertTrue(switchOn(screen));

		// One click on a fresh screen stores false, moving the preference from its default true to
		// off.
		screen.findViewById(R.id.digou_setting_switch).performClick();
		assertFalse(switchOn(screen));
		assertEquals("关", ShadowToast.getTextOfLatestToast());

		// A reopened screen starts off: the next click turns it back on.
		SettingActivity reopened = open();
		reopened.findViewById(R.id.digou_setting_switch).performClick();
		assertTrue(switchOn(reopened));
	}

	@Test
	public void rowsOpenTheirScreens() {
		SettingActivity screen = open();
		// Both the agreement row and the about row start UserAgreementActivity;
		// getNextStartedActivity takes each intent off the queue, so the second check sees the
		// second click's intent.
		screen.findViewById(R.id.digou_setting_rl_yonghuxieyi).performClick();
		assertEquals(UserAgreementActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		screen.findViewById(R.id.digou_setting_rl_about).performClick();
		assertEquals(UserAgreementActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		screen.findViewById(R.id.digou_setting_rl_yingdaoye).performClick();
		Intent guide = shadowOf(screen).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), guide.getComponent().getClassName());
		// The guide row relaunches the splash screen as the root of a new task, with exactly these
		// two flags and no others.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, guide.getFlags());

		screen.findViewById(R.id.digou_setting_imgV_fanhui).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void clearCacheDeletesCachedFiles() throws Exception {
		SettingActivity screen = open();
		File cached = new File(screen.getCacheDir(), "page.tmp");
		// createNewFile returning true proves the file was new, so its later absence shows the
		// clear deleted it.
		assertTrue(cached.createNewFile());

		screen.findViewById(R.id.digou_setting_tv_qinglihuancun).performClick();

		assertFalse(cached.exists());
		assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
	}
}
