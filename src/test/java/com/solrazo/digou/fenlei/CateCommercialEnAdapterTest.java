package com.solrazo.digou.fenlei;

import static com.solrazo.digou.fenlei.CateCommercialAdapterTest.goods;
import static com.solrazo.digou.fenlei.CateCommercialAdapterTest.page;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
		assertEquals("苹果", ((TextView) row.findViewById(R.id.shangPinMingXi)).getText().toString());
		assertEquals("6.50", ((TextView) row.findViewById(R.id.shangPinNewPrice)).getText().toString());
		assertEquals(View.GONE, row.findViewById(R.id.layout_oldprice).getVisibility());

		Data.setUserType("shangjia");
		row = adapter.getView(0, row, parent);
		assertEquals("6.50", ((TextView) row.findViewById(R.id.shangPinOldPrice)).getText().toString());
		assertEquals("9.90", ((TextView) row.findViewById(R.id.shangPinNewPrice)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.layout_oldprice).getVisibility());
	}
}
