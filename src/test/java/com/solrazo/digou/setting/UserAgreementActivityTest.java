/*
 * Checks that UserAgreementActivity loads the agreement page in a WebView with JavaScript on and
 * its own WebViewClient, that the client keeps links inside the WebView, and that back walks the
 * page history before the back arrow finishes the screen.
 */
package com.solrazo.digou.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.solrazo.digou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

	@Test
	public void showsAgreementAndWalksItsHistory() {
		UserAgreementActivity screen = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
		WebView webview = screen.findViewById(R.id.digou_user_agreement_webview);
		ShadowWebView shadow = shadowOf(webview);
		assertEquals("http://www.agreement-site.example/xy.html", shadow.getLastLoadedUrl());
		assertTrue(webview.getSettings().getJavaScriptEnabled());
		assertTrue(shadow.getWebViewClient() instanceof UserAgreementActivity.UserAgreementWebViewClient);

		String link = "http://www.agreement-site.example/privacy.html";
		// Returning true means the client handled the link itself by loading it into the same
		// WebView, as the last loaded URL shows.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webview, link));
		assertEquals(link, shadow.getLastLoadedUrl());

		// With history faked as available, the back key calls goBack once and is consumed, leaving
		// the screen open.
		shadow.setCanGoBack(true);
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(screen.isFinishing());

		screen.findViewById(R.id.digou_user_agreement_imgV_back).performClick();
		assertTrue(screen.isFinishing());
	}
}
