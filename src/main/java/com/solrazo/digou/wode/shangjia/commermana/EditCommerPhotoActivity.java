/*
 * Shows a product's pictures full-size in a swipeable pager and lets the user delete the picture
 * on screen. Picture sources and their ids come from shared lists held by MyApp. Entry 0 of the
 * source list is skipped, so pager page p shows source entry p+1 and id entry p. On back, both
 * lists are written back to MyApp and the activity finishes with a result code.
 */
package com.solrazo.digou.wode.shangjia.commermana;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrazo.digou.R;
import com.solrazo.digou.app.MyApp;
import com.solrazo.digou.itemdetail.PictrueFragment;
import com.solrazo.digou.itemdetail.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

public class EditCommerPhotoActivity extends FragmentActivity {

	private HackyViewPager viewPager;
	// data_position indexes list (entry 0 is not a picture); page_position indexes the pager
	private int data_position, page_position;
	ArrayList<String> linkedList = new ArrayList<>();
	ArrayList<String> list;
	List<Fragment> list_framgent = new ArrayList<>();
	MyApp myApp;
	ViewPagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_commer_show_big_photo);
		myApp = (MyApp) getApplication();
		// The caller's index points into the source list, so the pager page is one less.
		data_position = getIntent().getIntExtra("position", 0);
		page_position = data_position - 1;
		list = myApp.getGoods_file_src();
		linkedList = myApp.getGoods_file_id();
		TextView title = findViewById(R.id.base_title_title);
		title.setText("编辑商品图片");
		final LinearLayout layout_option = findViewById(R.id.edit_commer_option_layout);
		findViewById(R.id.base_title_option).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (layout_option.getVisibility() == View.VISIBLE)
							layout_option.setVisibility(View.GONE);
						else
							layout_option.setVisibility(View.VISIBLE);
					}
				});
		TextView tv_del = findViewById(R.id.edit_commer_option_tv_del);
		tv_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A size above 1 means at least one picture remains beyond entry 0. For example,
				// with four sources and page 1 shown, this removes id 1, source 2 and fragment 1,
				// leaving three sources.
				if (list.size() > 1) {
					// The id list has no leading entry, so it uses the page index rather than the
					// source index.
					linkedList.remove(data_position-1);
					list.remove(data_position);
					list_framgent.remove(page_position);
					// A new adapter is built so the pager rebuilds its pages from the shortened
					// fragment list.
					adapter = new ViewPagerAdapter(getSupportFragmentManager(),
							list_framgent);
					viewPager.setAdapter(adapter);
					// Both indices are reset so they point at the first picture again.
					data_position = 1;
					page_position = 0;
				}
			}
		});
		initData();
		initViewPager();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the back key is handled here; other keys go to the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			setResult(74529);
			// The edited lists are written back before finishing, so the caller sees the
			// deletions.
			myApp.setGoods_file_id(linkedList);
			myApp.setGoods_file_src(list);
			finish();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	private void initData() {
		// Starts at 1 so entry 0 gets no page and fragment j-1 shows source j.
		for (int j = 1; j < list.size(); j++) {
			PictrueFragment fragment = new PictrueFragment(list.get(j), this);
			list_framgent.add(fragment);
		}
	}

	private void initViewPager() {
		viewPager = findViewById(R.id.edit_commer_viewPager_show_bigPic);
		adapter = new ViewPagerAdapter(getSupportFragmentManager(),
				list_framgent);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(page_position);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				page_position = position;
				data_position = position + 1;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private class ViewPagerAdapter extends FragmentStatePagerAdapter {

		List<Fragment> list_fraFragment;

		public ViewPagerAdapter(FragmentManager fm,
				List<Fragment> list_fraFragment) {
			super(fm);
			this.list_fraFragment = list_fraFragment;
		}

		@Override
		public Fragment getItem(int position) {
			return list_fraFragment.get(position);
		}

		@Override
		public int getCount() {
			// An empty or missing list shows no pages.
			return list_fraFragment == null ? 0 : list_fraFragment.size();
		}
	}

	/**
	 * These lifecycle overrides only call the superclass.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
