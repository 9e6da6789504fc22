/*
 * Holds the current user type in one static field shared by the whole app, starting as the plain
 * buyer type.
 */
package com.solrazo.digou;

/**
 * 全局数据: 当前登录用户的类型
 */
public class Data {
	/** 普通买家的用户类型 */
	public static final String user = "user";
	/** 当前用户类型, 未登录时为普通买家 */
	private static String userType = user;

	public static String getUserType() {
		return userType;
	}

	public static void setUserType(String type) {
		userType = type;
	}
}
