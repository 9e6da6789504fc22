/*
 * ViewPager for full-size pictures that adds no behaviour; the two-argument constructor lets XML
 * layouts inflate it.
 */
package com.solrazo.digou.itemdetail.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 显示大图的 ViewPager
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
