/*
 * Checks that CateCommercialEnAdapter shows prices by the user type in Data: a buyer sees only the
 * price, with the old-price layout gone, while the type shangjia also sees the market price. The
 * After method resets the static type so later tests start as a buyer.
 */
package com.solrazo.digou.fenlei;

import static com.solrazo.digou.fenlei.CateCommercialAdapterTest.goods;
import static com.solrazo.digou.fenlei.CateCommercialAdapterTest.page;
import static com.solrazo.digou.fenlei.CateCommercialAdapterTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.solrazo.digou.Data;
import com.solrazo.digou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CateCommercialEnAdapterTest {

	@After
	public void signOut() {
		Data.setUserType(Data.user);
	}

	@Test
	public void showsPricesByUserType() {
		CateCommercialEnAdapter adapter = new CateCommercialEnAdapter(RuntimeEnvironment.getApplication());
		adapter.initData(page(1, "[" + goods("苹果") + "]"), false);
		ListView parent = new ListView(RuntimeEnvironment.getApplication());

		View row = adapter.getView(0, null, parent);
		assertEquals("苹果", text(row, R.id.shangPinMingXi));
		assertEquals("6.50", text(row, R.id.shangPinNewPrice));
		assertEquals(View.GONE, row.findViewById(R.id.layout_oldprice).getVisibility());

		Data.setUserType("shangjia");
		// Passing the previous row as convertView checks that a reused row is refilled, including
		// making the old-price layout visible again.
		row = adapter.getView(0, row, parent);
		assertEquals("9.90", text(row, R.id.shangPinOldPrice));
		assertEquals("6.50", text(row, R.id.shangPinNewPrice));
		assertEquals(View.VISIBLE, row.findViewById(R.id.layout_oldprice).getVisibility());
	}
}
