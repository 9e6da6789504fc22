/*
 * Checks that NetWorkJudmentService is declared in the manifest, since resolveService finds it,
 * and that starting it returns its component name.
 */
package com.solrazo.digou.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetWorkJudmentServiceTest {

	@Test
	public void isDeclaredAndCanBeStarted() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(app, NetWorkJudmentService.class);
		assertNotNull(app.getPackageManager().resolveService(intent, 0));
		// Robolectric only records the start, so this proves the intent named this class, not that
		// the service ran.
		assertEquals(NetWorkJudmentService.class.getName(), app.startService(intent).getClassName());
	}
}
