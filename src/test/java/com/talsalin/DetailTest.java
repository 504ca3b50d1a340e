/*
 * Checks ADetail in its two modes, reached as a user reaches it: search on the home screen, click
 * the first row, and build the activity from the intent that was started. A brand row gives the
 * product's own details plus the other products of its generic with a price comparison. A generic
 * row gives every product of that generic. BrandTypeAdaper's percentage text and colour are also
 * tested directly.
 */
package com.talsalin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talsalin.adapter.BrandTypeAdaper;
import com.talsalin.object.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

	/** Searches on the home screen and opens the first row, as a user does. */
	private static ADetail openFirstRow(String text) throws Exception {
		HomeActivity home = HomeActivityTest.startHome();
		HomeActivityTest.search(home, text);
		ListView list = HomeActivityTest.list(home);
		// The click passes a freshly built view for row 0, so the list's click listener receives
		// the same first Product that the adapter holds.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent intent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(ADetail.class, intent).setup().get();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Builds each adapter row and reads one TextView from it, so the list can be compared without
	 * laying out the ListView.
	 */
	private static List<String> rows(ADetail detail, int id) {
		List<String> rows = new ArrayList<String>();
		ListView list = (ListView) detail.findViewById(R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(text(list.getAdapter().getView(i, null, list), id));
		}
		return rows;
	}

	@Test
	public void brandModeShowsOtherBrandsCheapestFirst() throws Exception {
		ADetail detail = openFirstRow("pyremol 500");
		assertEquals("Pyremol 500", text(detail.getWindow().getDecorView(), R.id.txt_title));
		assertEquals("\u20b912.5 for 10 tablets", text(detail.getWindow().getDecorView(), R.id.txt_price));
		assertEquals("Generic: Paracetamol", text(detail.getWindow().getDecorView(), R.id.txt_generic));
		assertEquals("Sunrise Pharma", text(detail.getWindow().getDecorView(), R.id.txt_manufacture));
		// Pyremol 500 itself is left out, and the other brands come cheapest first.
		assertEquals(List.of("Paracip 500", "Feverex 500", "Pyremol Plus", "Pyremol Syrup"),
				rows(detail, R.id.txt_brand));
		// Each percentage is measured against the opened product's 12.5. For example, 18.0 gives
		// (18.0 - 12.5) / 12.5 = 44.00% expensive, and 9.8 gives 21.60% cheaper.
		assertEquals(List.of("21.60% cheaper", "44.00% expensive", "79.20% expensive", "156.00% expensive"),
				rows(detail, R.id.txt_percent));
	}

	@Test
	public void genericModeListsEveryProductOfTheGeneric() throws Exception {
		ADetail detail = openFirstRow("metformin");
		assertEquals("Metformin", text(detail.getWindow().getDecorView(), R.id.txt_title));
		// In generic mode there is no single price, so the price line is hidden and the generic
		// header takes its place.
		assertEquals(View.GONE, detail.findViewById(R.id.txt_price).getVisibility());
		assertEquals(detail.getString(R.string.header_generictype), text(detail.getWindow().getDecorView(), R.id.txt_header));
		assertEquals(List.of("Diaform 500", "Glymet 500", "Glymet SR 1000"), rows(detail, R.id.txt_brand));
		// Prices are shown with two decimals, and the quantity with its unit appears in brackets
		// in a separate field.
		assertEquals(List.of("\u20b919.50", "\u20b924.00", "\u20b938.20"), rows(detail, R.id.txt_price));
		assertEquals(List.of("(20 tablets)", "(20 tablets)", "(10 tablets)"), rows(detail, R.id.txt_value));
	}

	@Test
	public void brandRowsTellCheaperDearerAndEqualPrices() {
		ArrayList<Product> products = new ArrayList<Product>();
		for (String cost : new String[] { "40", "60", "50" }) {
			products.add(new Product(0, "B", "M", "G", cost, "tablets", "10", "1 mg", "Tablet"));
		}
		// The third product, costing 50, is the reference the others are compared with.
		ListAdapter adapter = new BrandTypeAdaper(RuntimeEnvironment.getApplication(), products, products.get(2));
		TextView cheaper = (TextView) adapter.getView(0, null, null).findViewById(R.id.txt_percent);
		TextView dearer = (TextView) adapter.getView(1, null, null).findViewById(R.id.txt_percent);
		TextView equal = (TextView) adapter.getView(2, null, null).findViewById(R.id.txt_percent);
		// Traced: (40 - 50) / 50 = -0.20, shown as "20.00% cheaper" in green. 60 gives +0.20,
		// shown as "20.00% expensive" in red.
		assertEquals("20.00% cheaper", cheaper.getText().toString());
		assertEquals(Color.parseColor("#82a702"), cheaper.getCurrentTextColor());
		assertEquals("20.00% expensive", dearer.getText().toString());
		assertEquals(Color.parseColor("#9B0000"), dearer.getCurrentTextColor());
		// An equal price gives a bare "0.00%" with neither word.
		assertEquals("0.00%", equal.getText().toString());
	}
}
