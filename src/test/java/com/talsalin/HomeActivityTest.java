/*
 * Runs HomeActivity and checks its list, title, no-data panel, suggestions and ad. The list is
 * filled from worker threads that post to the main looper, so every step waits for a new adapter
 * instance rather than reading the list at once. The tests pin the search order: exact brand, then
 * brand prefix, then exact generic, then generic prefix. They also pin how the title and the
 * no-data panel show which of these matched.
 */
package com.talsalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talsalin.object.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/** Starts HomeActivity and waits for its first list. */
	static HomeActivity startHome() throws InterruptedException {
		HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
		// The adapter stays null until the first list has been posted, so a non-null adapter means
		// the table has loaded.
		Wait.until(() -> list(home).getAdapter() != null);
		return home;
	}

	static ListView list(HomeActivity home) {
		return (ListView) home.findViewById(R.id.list);
	}

	/** Types the text, presses Search and waits for the new list. */
	static void search(HomeActivity home, String text) throws InterruptedException {
		// The wait below compares instances, so it succeeds only once a search has set a new
		// adapter, even if the rows are unchanged.
		ListAdapter before = list(home).getAdapter();
		((TextView) home.findViewById(R.id.edt_search)).setText(text);
		home.findViewById(R.id.btn_search).performClick();
		Wait.until(() -> list(home).getAdapter() != before);
	}

	private static List<String> rows(HomeActivity home) {
		List<String> rows = new ArrayList<String>();
		ListView list = list(home);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.id_tv_name_product)).getText().toString());
		}
		return rows;
	}

	private static void assertScreen(HomeActivity home, List<String> rows, int title, boolean noData) {
		assertEquals(rows, rows(home));
		assertEquals(home.getString(title), ((TextView) home.findViewById(R.id.txt_title)).getText().toString());
		assertEquals(noData, home.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);
		if (noData) {
			// Whenever the no-data panel shows, the report button must be ready to press.
			assertTrue(home.findViewById(R.id.btn_report).isEnabled());
		}
	}

	@Test
	public void firstListShowsTheDrugTable() throws Exception {
		HomeActivity home = startHome();
		// 27 is the whole drug table, as ProductDAOTest also counts.
		assertEquals(27, list(home).getAdapter().getCount());
		assertTrue(((Product) list(home).getAdapter().getItem(0)).getProduct_name().length() > 0);
		assertEquals(home.getString(R.string.title_home_brand),
				((TextView) home.findViewById(R.id.txt_title)).getText().toString());
		assertEquals(View.GONE, home.findViewById(R.id.layout_nodata).getVisibility());
	}

	@Test
	public void typedTextListsSuggestionsAndPickingOneSearchesIt() throws Exception {
		HomeActivity home = startHome();
		AutoCompleteTextView edit = (AutoCompleteTextView) home.findViewById(R.id.edt_search);
		edit.setText("Amo");
		// Suggestions are computed off the UI thread, so the test polls until exactly the two
		// "Amo" brands are listed.
		Wait.until(() -> edit.getAdapter().getCount() == 2);
		assertEquals("Amocin 500", edit.getAdapter().getItem(0));
		assertEquals("Amoxil-R 250", edit.getAdapter().getItem(1));

		// The suggestions on screen change only on the UI thread, not while the next search runs.
		ListAdapter shown = edit.getAdapter();
		// Passing false sets the text without AutoCompleteTextView's own filtering, so any change
		// in suggestions comes from the activity's search thread.
		edit.setText("cetiri", false);
		Field search = HomeActivity.class.getDeclaredField("threadSearch");
		search.setAccessible(true);
		((Thread) search.get(home)).join();
		assertEquals(2, shown.getCount());
		Wait.until(() -> edit.getAdapter().getCount() == 1 && "Cetirizine".equals(edit.getAdapter().getItem(0)));
		ListAdapter before = list(home).getAdapter();
		// The listener is called with a null parent and view, so it must take what it needs from
		// the position alone.
		edit.getOnItemClickListener().onItemClick(null, null, 0, 0);
		Wait.until(() -> list(home).getAdapter() != before);
		assertScreen(home, List.of("Cetirizine"), R.string.title_home_generic, false);
	}

	@Test
	public void searchTakesExactBrandThenBrandPrefixThenExactGenericThenGenericPrefix() throws Exception {
		HomeActivity home = startHome();
		search(home, "pyremol 500");
		// Case is ignored: "pyremol 500" matches Pyremol 500 exactly, and the no-data panel stays
		// hidden.
		assertScreen(home, List.of("Pyremol 500"), R.string.title_home_brand, false);
		search(home, "Pyremol");
		// A prefix match lists the brands but still shows the no-data panel, because nothing
		// matched exactly.
		assertScreen(home, List.of("Pyremol 500", "Pyremol Plus", "Pyremol Syrup"), R.string.title_home_brand, true);
		search(home, "metformin");
		assertScreen(home, List.of("Metformin"), R.string.title_home_generic, false);

		ListAdapter before = list(home).getAdapter();
		((TextView) home.findViewById(R.id.edt_search)).setText("Metfor");
		((TextView) home.findViewById(R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Wait.until(() -> list(home).getAdapter() != before);
		assertScreen(home, List.of("Metformin"), R.string.title_home_generic, true);

		search(home, "Xyzzy");
		// With no match of any kind the list is empty, the generic title is left, and the
		// explanation line is hidden.
		assertScreen(home, List.of(), R.string.title_home_generic, true);
		assertEquals(View.GONE, home.findViewById(R.id.txt_mean).getVisibility());
	}

	@Test
	public void adViewHidesWithoutNetwork() throws Exception {
		assertEquals(View.VISIBLE, startHome().findViewById(R.id.ad).getVisibility());
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, CommonHelper.isNetworkAvailable returns false, so a freshly
		// started home screen hides the ad.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertEquals(View.GONE, startHome().findViewById(R.id.ad).getVisibility());
	}
}
