/*
 * Robolectric tests for CateCommercialAdapter, feeding it server-style JSON pages built by the
 * static helpers goods and page, which the En adapter test reuses. They check that a page with the
 * append flag adds to held rows, that a list sent as a keyed object becomes rows, that text which
 * is not JSON keeps held rows, and how one row's views are filled.
 */
package com.solrazo.digou.fenlei;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solrazo.digou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CateCommercialAdapterTest {

	/** One goods entry as the server sends it, with two specs. */
	static String goods(String name) {
		// The two specs carry different stocks, 3 and 7, so the row test can tell which value the
		// adapter shows.
		return "{\"default_image\":\"\",\"goods_name\":\"" + name + "\",\"real_sales\":\"12\","
				+ "\"mk_price\":\"9.90\",\"price\":\"6.50\","
				+ "\"_specs\":[{\"stock\":\"3\"},{\"stock\":\"7\"}]}";
	}

	static String page(int total, String list) {
		return "{\"data\":{\"total\":" + total + ",\"list\":" + list + "}}";
	}

	private final CateCommercialAdapter adapter = new CateCommercialAdapter(RuntimeEnvironment.getApplication());

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void loadsPagesAndFillsRows() throws Exception {
		// The first call, with false, holds two rows; the second, with true, adds one, so 3 rows
		// are held while the total stays 5 as sent.
		adapter.initData(page(5, "[" + goods("苹果") + "," + goods("香蕉") + "]"), false);
		adapter.initData(page(5, "[" + goods("橙子") + "]"), true);

		assertEquals(3, adapter.getCount());
		assertEquals(3, adapter.getTotalCur());
		assertEquals(5, adapter.getTotalAll());
		assertEquals("苹果", adapter.getData().getJSONObject(0).getString("goods_name"));
		assertEquals("橙子", adapter.getData().getJSONObject(2).getString("goods_name"));

		// A null convertView makes the adapter build row 1 fresh; it shows the second entry's
		// name, both prices as sent, and sales and stock with their labels.
		View row = adapter.getView(1, null, new ListView(RuntimeEnvironment.getApplication()));
		assertEquals("香蕉", text(row, R.id.shangPinMingXi));
		assertEquals("9.90", text(row, R.id.shangPinOldPrice));
		assertEquals("6.50", text(row, R.id.shangPinNewPrice));
		assertEquals("销量12", text(row, R.id.xiaoliang));
		assertEquals("库存7", text(row, R.id.kucun));
	}

	@Test
	public void objectFormListBecomesRows() throws Exception {
		adapter.initData(page(2, "{\"7\":" + goods("苹果") + ",\"9\":" + goods("香蕉") + "}"), false);

		assertEquals(2, adapter.getCount());
		assertEquals(2, adapter.getTotalCur());
	}

	@Test
	public void textThatIsNotJsonKeepsHeldRows() {
		adapter.initData(page(2, "[" + goods("苹果") + "]"), false);
		// Text that fails to parse sets the current total to 0 but leaves the one held row in
		// place.
		adapter.initData("<html>502</html>", false);

		assertEquals(0, adapter.getTotalCur());
		assertEquals(1, adapter.getCount());
	}
}
