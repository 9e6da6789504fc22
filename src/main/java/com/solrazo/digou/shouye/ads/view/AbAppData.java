/*
 * Process-wide static state: a log start time in milliseconds and two boolean flags.
 */
package com.solrazo.digou.shouye.ads.view;

/**
 * Description: app数据
 */
public class AbAppData {

	public static long startLogTimeInMillis = 0;

	public static boolean mMonitorOpened = false;

	public static boolean DEBUG = false;
}
