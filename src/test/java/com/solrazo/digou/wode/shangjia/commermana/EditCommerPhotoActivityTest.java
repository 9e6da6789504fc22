/*
 * Robolectric tests for EditCommerPhotoActivity, which reads its picture lists from MyApp and a
 * position from the intent. They write real PNG files so the pager can load them, then check the
 * title, the option panel toggled by the title button, deleting the shown picture from both lists,
 * and the result set on back.
 */
package com.solrazo.digou.wode.shangjia.commermana;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.solrazo.digou.R;
import com.solrazo.digou.app.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditCommerPhotoActivityTest {

	private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

	/** Writes a small PNG and gives its file:// URI. */
	private String picture(String name, int color) throws Exception {
		// Files go in the app's private files directory; a 4x4 PNG of one colour is enough for the
		// image loader to decode.
		File file = new File(app.getFilesDir(), name + ".png");
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return "file://" + file.getAbsolutePath();
	}

	private EditCommerPhotoActivity open(String[] src, String[] ids, int position) {
		// New ArrayLists are stored because Arrays.asList gives a fixed-size list, on which the
		// screen's removals would throw.
		app.setGoods_file_src(new ArrayList<String>(Arrays.asList(src)));
		app.setGoods_file_id(new ArrayList<String>(Arrays.asList(ids)));
		Intent intent = new Intent(app, EditCommerPhotoActivity.class).putExtra("position", position);
		return Robolectric.buildActivity(EditCommerPhotoActivity.class, intent).setup().get();
	}

	@Test
	public void deletesTheShownPictureAndHandsTheListsBack() throws Exception {
		String a = picture("a", Color.RED), b = picture("b", Color.GREEN), c = picture("c", Color.BLUE);
		// Position 2 counts the leading add entry of the address list, so the pager, holding only
		// the three pictures, opens at item 1, picture b.
		EditCommerPhotoActivity screen = open(new String[] {"add", a, b, c}, new String[] {"1", "2", "3"}, 2);
		ViewPager pager = screen.findViewById(R.id.edit_commer_viewPager_show_bigPic);
		assertEquals("编辑商品图片", ((TextView) screen.findViewById(R.id.base_title_title)).getText().toString());
		assertEquals(1, pager.getCurrentItem());
		assertEquals(3, pager.getAdapter().getCount());

		View options = screen.findViewById(R.id.edit_commer_option_layout);
		screen.findViewById(R.id.base_title_option).performClick();
		assertEquals(View.VISIBLE, options.getVisibility());
		screen.findViewById(R.id.base_title_option).performClick();
		assertEquals(View.GONE, options.getVisibility());

		// Deleting item 1 removes b from the addresses (index 2) and id 2 from the ids (index 1),
		// as the lists checked after back confirm.
		screen.findViewById(R.id.edit_commer_option_tv_del).performClick();
		assertEquals(2, pager.getAdapter().getCount());

		screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Back on key-up sets result code 74529; the edited lists are then read straight from
		// MyApp.
		assertEquals(74529, shadowOf(screen).getResultCode());
		assertEquals(Arrays.asList("add", a, c), app.getGoods_file_src());
		assertEquals(Arrays.asList("1", "3"), app.getGoods_file_id());
	}

	@Test
	public void deleteWithNoPictureChangesNothing() {
		// With only the add entry there is no picture at position 1, so delete leaves both lists
		// as they were and keeps the add entry.
		EditCommerPhotoActivity screen = open(new String[] {"add"}, new String[0], 1);
		screen.findViewById(R.id.edit_commer_option_tv_del).performClick();

		assertEquals(Arrays.asList("add"), app.getGoods_file_src());
		assertEquals(0, app.getGoods_file_id().size());
	}
}
