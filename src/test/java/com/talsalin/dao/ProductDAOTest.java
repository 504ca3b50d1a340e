/*
 * Exercises ProductDAO against the drug table built from the asset. It covers brand and generic
 * searches by prefix or whole name, the single-product lookups, and the null returned when nothing
 * matches. It also covers the list of similar-generic products with one product left out, and the
 * row cap of the first list. The last test runs queries from two threads at once.
 */
package com.talsalin.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.talsalin.object.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductDAOTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ProductDAO dao = new ProductDAO();

	private static List<String> brands(List<Product> products) {
		List<String> names = new ArrayList<String>();
		for (Product product : products) {
			names.add(product.getProduct_name());
		}
		return names;
	}

	@Test
	public void brandSearchIsPrefixOrWholeNameInAnyCase() {
		// The search is by prefix and ignores case, and gives full brand names.
		assertEquals(List.of("Pyremol 500", "Pyremol Plus", "Pyremol Syrup"),
				brands(dao.searchProductByBrand(context, "pyREMOL", 0, 500)));
		// The single-brand lookup needs the whole name, so a bare prefix finds nothing.
		assertNull(dao.getProductByBrand(context, "Pyremol"));
		Product product = dao.getProductByBrand(context, "PYREMOL 500");
		assertEquals(1, product.getId());
		assertEquals("Sunrise Pharma", product.getManufact_name());
		assertEquals("Paracetamol", product.getGeneric_name());
		// The price is carried as a string, so it is parsed before comparison.
		assertEquals(12.5f, Float.parseFloat(product.getMoney()), 0);
		assertEquals("10 tablets", product.getQtyName());
	}

	@Test
	public void genericSearchGivesOneRowForEachName() {
		List<Product> generics = dao.searchProductByGeneric(context, "para", 0, 500);
		// Four products have Paracetamol as their generic, yet the generic search gives one row
		// per distinct generic name.
		assertEquals(2, generics.size());
		assertEquals("Paracetamol", generics.get(0).getGeneric_name());
		assertEquals("Paracetamol + Caffeine", generics.get(1).getGeneric_name());
		assertEquals("Paracetamol", dao.getProductByGeneric(context, "paracetamol").getGeneric_name());
		assertEquals(List.of("Feverex 500", "Paracip 500", "Pyremol 500", "Pyremol Syrup"),
				brands(dao.getAllProductByGeneric(context, "Paracetamol", 0, 100)));
	}

	@Test
	public void similarGenericLeavesOutTheProductAndSortsCheapestFirst() {
		// Unlike getAllProductByGeneric, this leaves out id 1 (Pyremol 500), brings in Pyremol
		// Plus, and orders by price, cheapest first.
		assertEquals(List.of("Paracip 500", "Feverex 500", "Pyremol Plus", "Pyremol Syrup"),
				brands(dao.getProductSimilarGeneric(context, "Paracetamol", 0, 100, 1)));
	}

	@Test
	public void nothingMatchedGivesNull() {
		// No match gives null rather than an empty list, for each of these calls.
		assertNull(dao.searchProductByBrand(context, "Xyzzy", 0, 500));
		assertNull(dao.searchProductByGeneric(context, "Xyzzy", 0, 500));
		assertNull(dao.getProductByBrand(context, "Xyzzy"));
		assertNull(dao.getProductByGeneric(context, "Xyzzy"));
		// Leaving out id 27 leaves no Salbutamol row, and that empty result is also null.
		assertNull(dao.getProductSimilarGeneric(context, "Salbutamol", 0, 100, 27));
		assertNull(dao.getAllProductByGeneric(context, "Xyzzy", 0, 100));
	}

	@Test
	public void quoteInTheKeyMatches() {
		// A single quote in the search text must still match rather than break the query.
		assertEquals(26, dao.getProductByBrand(context, "kid's brufex").getId());
		assertEquals(List.of("Kid's Brufex"), brands(dao.searchProductByBrand(context, "Kid'", 0, 500)));
	}

	@Test
	public void firstListTakesUpToTheLimitFromTheWholeTable() {
		assertEquals(27, dao.getForFistTime(context, 0, 500).size());
		// The last argument caps the number of rows. 500 exceeds the table's 27 rows, so it
		// returns them all, while 5 returns five.
		assertEquals(5, dao.getForFistTime(context, 0, 5).size());
	}

	@Test
	public void oneCallsCloseLeavesAnotherQueryWorking() throws Exception {
		List<Throwable> failures = new ArrayList<Throwable>();
		// Errors are collected because an assertion failing on the other thread would not fail the
		// test by itself.
		Runnable queries = () -> {
			try {
				for (int i = 0; i < 50; i++) {
					assertEquals(3, dao.searchProductByBrand(context, "Pyremol", 0, 500).size());
				}
			} catch (Throwable t) {
				synchronized (failures) {
					failures.add(t);
				}
			}
		};
		Thread other = new Thread(queries);
		other.start();
		// Running the same loop on this thread at once makes the two threads' queries overlap, so
		// one thread closing must not break the other's query.
		queries.run();
		other.join();
		assertEquals(List.of(), failures);
	}
}
