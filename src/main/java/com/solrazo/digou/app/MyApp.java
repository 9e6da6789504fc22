/*
 * Application object holding the picture lists of the goods being edited, shared between screens.
 * Setters store the caller's list object itself and getters return the live list, so edits through
 * either reference show everywhere.
 */
package com.solrazo.digou.app;

import android.app.Application;

import java.util.ArrayList;

/**
 * 应用: 保存正在编辑的商品图片
 */
public class MyApp extends Application {
	/** 商品图片地址, 第0项不是图片 */
	private ArrayList<String> goods_file_src = new ArrayList<String>();
	/** 商品图片id, 比地址少第0项 */
	private ArrayList<String> goods_file_id = new ArrayList<String>();

	public ArrayList<String> getGoods_file_src() {
		return goods_file_src;
	}

	public void setGoods_file_src(ArrayList<String> goods_file_src) {
		this.goods_file_src = goods_file_src;
	}

	public ArrayList<String> getGoods_file_id() {
		return goods_file_id;
	}

	public void setGoods_file_id(ArrayList<String> goods_file_id) {
		this.goods_file_id = goods_file_id;
	}
}
