/*
 * Single-method callback that reports a change as an int position to implementers.
 */
package com.solrazo.digou.shouye.ads.view;

/********************************************************************
 * Description: 改变监听
 *******************************************************************/
public interface AbOnChangeListener {

	public void onChange(int position);
}
