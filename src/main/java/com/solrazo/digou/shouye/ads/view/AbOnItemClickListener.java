package com.solrazo.digou.shouye.ads.view;

/**
 * Description: item 监听
 */
public interface AbOnItemClickListener {

	/**
	 * Reports only the clicked position, with no view or event.
	 */
	public void onClick(int position);
}
