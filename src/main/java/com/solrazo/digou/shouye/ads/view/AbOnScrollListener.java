/*
 * Scroll callbacks: stop, an int offset, and reaching the left or right.
 */
package com.solrazo.digou.shouye.ads.view;

/**
 * Description: 滚动监听
 */
public interface AbOnScrollListener {

	public void onScrollStoped();

	public void onScroll(int l);

	public void onScrollToLeft();

	public void onScrollToRight();
}
