/*
 * Callback that hands a raw MotionEvent to the implementer, returning nothing.
 */
package com.solrazo.digou.shouye.ads.view;

import android.view.MotionEvent;

/**
 * Description: touch事件
 */
public interface AbOnTouchListener {

	public void onTouch(MotionEvent ev);

}
