/*
 * Fragment that shows one picture: onCreateView makes a plain ImageView and has FinalBitmap load
 * the stored address into it, with a placeholder shown while it loads.
 */
package com.solrazo.digou.itemdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrazo.digou.R;

import net.tsz.afinal.FinalBitmap;

/**
 * 显示一张大图
 */
public class PictrueFragment extends Fragment {
	private String src;
	private Context context;

	public PictrueFragment(String src, Context context) {
		this.src = src;
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ImageView imageView = new ImageView(context);
		// A new loader is made for each view, and the context given to the constructor, not the
		// inflater's, builds both the view and the loader.
		FinalBitmap imageLoader = FinalBitmap.create(context);
		imageLoader.configLoadingImage(R.drawable.item_loading);
		imageLoader.display(imageView, src);
		return imageView;
	}
}
