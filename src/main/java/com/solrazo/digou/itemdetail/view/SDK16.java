/*
 * Runs an action on a view's next animation frame through View.postOnAnimation, an API 16 call.
 */
package com.solrazo.digou.itemdetail.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {
	public static void postOnAnimation(View view, Runnable action){
		view.postOnAnimation(action);
	}
}
