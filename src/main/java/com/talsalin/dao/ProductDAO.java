/*
 * Reads Product records from the drug table through the shared DBAdapter instance. Each method
 * opens the database, builds a SQL string with quotes in the search key doubled, takes each row as
 * a list of column strings, and maps it to a Product by the fixed column indices. It closes the
 * database before returning. Methods that return lists give null, not an empty list, when the
 * query finds no rows. Generic-name queries produce Products that carry only the generic name.
 */
package com.talsalin.dao;

import android.content.Context;
import android.util.Log;

import com.talsalin.object.Product;

import java.util.ArrayList;

public class ProductDAO {
	/**
	 * The column indices follow the drug table's column order, since every full-row query uses
	 * SELECT *. They must change if that order changes.
	 */
	private final int COL_ID = 0;
	private final int COL_BRAND_NAME = 1;
	private final int COL_UNIT = 2;
	private final int COL_QTY = 3;
	private final int COL_MANUFACTUER = 4;
	private final int COL_FORM=5;
	private final int COL_VALUE=6;
	private final int COL_COST=7;
	private final int COL_GENERIC_NAME=8;

	
	public ProductDAO() {

	}

	/** Doubles single quotes so the value can be placed inside a quoted SQL literal. */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Returns up to end randomly ordered rows, keeping those from index start on. With start 0 and
	 * end 10 it returns ten random drugs, and with start 10 and end 10 it returns an empty list.
	 */
	public ArrayList<Product> getForFistTime(Context context,int start,int end) {
		DBAdapter database = DBAdapter.getDBAdapterInstance(context);
		database.openDataBase();
		ArrayList<Product> templist = new ArrayList<Product>();
		String query = "SELECT * FROM drug ORDER BY RANDOM() LIMIT "+end ;
		ArrayList<ArrayList<String>> results = database.selectRecordsFromDBList(query, null);
		if (results.size() > 0) {
			// LIMIT already caps the result at end rows, so the i < end test only repeats that
			// bound.
			for (int i = start; i < results.size()&& i < end; i++) {
				ArrayList<String> temp = results.get(i);
				Product product = new Product(Integer.parseInt(temp.get(COL_ID)),
						temp.get(COL_BRAND_NAME), temp.get(COL_MANUFACTUER), temp.get(COL_GENERIC_NAME), temp.get(COL_COST),
						temp.get(COL_UNIT), temp.get(COL_QTY), temp.get(COL_VALUE), temp.get(COL_FORM));
				templist.add(product);
			}
		} else {
			// Null signals an empty table; callers must check for it before iterating.
			templist = null;
		}
		database.close();
		return templist;
	}

	/**
	 * Searching for product name (brand) that starts
	 * with the key start and end
	 * 
	 * @param brandName
	 *            search key
	 * @param start
	 *            start number
	 * @param end
	 *            end number that is the row limit of the search
	 * @return ArrayList<Product> if success null otherwise
	 */
	public ArrayList<Product> searchProductByBrand(Context context,String brandName, int start, int end) {
		ArrayList<Product> templist = new ArrayList<Product>();
		DBAdapter database = DBAdapter.getDBAdapterInstance(context);
		database.openDataBase();
		// The key is matched as a prefix. Because only quotes are escaped, any % or _ in the key
		// still acts as a LIKE wildcard.
		String query = "SELECT * FROM drug WHERE brand_name LIKE '"
				+ escapeSql(brandName) + "%' ORDER BY brand_name ASC LIMIT " +end;
		ArrayList<ArrayList<String>> results = database
				.selectRecordsFromDBList(query, null);
		Log.d("QUERY", results.size() + "");
		if (results.size() > 0) {
			// Paging is split: SQL fetches the first end rows and Java skips those before start.
			// With start 20 and end 30, thirty rows are read and the last ten kept.
			for (int i = start; i < results.size(); i++) {
				ArrayList<String> temp = results.get(i);
				Product product = new Product(Integer.parseInt(temp.get(COL_ID)),
						temp.get(COL_BRAND_NAME), temp.get(COL_MANUFACTUER), temp.get(COL_GENERIC_NAME), temp.get(COL_COST),
						temp.get(COL_UNIT), temp.get(COL_QTY), temp.get(COL_VALUE), temp.get(COL_FORM));
				templist.add(product);
			}
		} else {
			templist = null;
		}
		database.close();
		return templist;
	}

	/**
	 * Searching for generic name
	 * with the 'generic' name parameter
	 * 
	 * @param generic
	 *            search key
	 * @param start
	 *            start number
	 * @param end
	 *            end number that is the row limit of the search
	 * @return ArrayList<Product> if success null otherwise
	 */
	public ArrayList<Product> searchProductByGeneric(Context context,
			String generic, int start, int end) {
		DBAdapter database = DBAdapter.getDBAdapterInstance(context);
		database.openDataBase();
		ArrayList<Product> templist = new ArrayList<Product>();
		// DISTINCT on a single column gives one row per generic name, which is why each row is
		// read at index 0.
		String query = "SELECT DISTINCT generic_name FROM drug WHERE generic_name LIKE '"
				+ escapeSql(generic) + "%' ORDER BY generic_name ASC LIMIT "
				+ end;
		ArrayList<ArrayList<String>> results = database
				.selectRecordsFromDBList(query, null);
		if (results.size() > 0) {
			for (int i = start; i < results.size(); i++) {
				ArrayList<String> temp = results.get(i);
				// Id 0 and null fields mark this as a name-only Product, not a real drug row.
				Product product = new Product(0,
						 null, null, temp.get(0), null,
						null,  null, null, null);
				templist.add(product);
			}
		} else {
			templist = null;
		}
		database.close();
		return templist;
	}

	/** Returns the first product whose brand name matches, or null. */
	public Product getProductByBrand(Context context,String brandName){
		DBAdapter database = DBAdapter.getDBAdapterInstance(context);
		database.openDataBase();
		// Without a wildcard LIKE acts as an equality test. With no ORDER BY, the first of several
		// matches is whichever the database returns first.
		String query = "SELECT * FROM drug WHERE brand_name LIKE '"
				+ escapeSql(brandName) + "'";
		ArrayList<ArrayList<String>> results = database.selectRecordsFromDBList(query, null);
		if (results.size() >= 1) {
			// The database is closed in both branches before returning, since the method returns
			// from inside the if.
			database.close();
			return new Product(Integer.parseInt(results.get(0).get(COL_ID)),
					results.get(0).get(COL_BRAND_NAME), results.get(0).get(COL_MANUFACTUER), results.get(0).get(COL_GENERIC_NAME), results.get(0).get(COL_COST),
					results.get(0).get(COL_UNIT), results.get(0).get(COL_QTY), results.get(0).get(COL_VALUE), results.get(0).get(COL_FORM));
		} else {
			database.close();
			return null;
		}
	}

	/** Returns a product holding only the matching generic name, or null. */
	public Product getProductByGeneric(Context context,String genericName) {
		DBAdapter database = DBAdapter.getDBAdapterInstance(context);
		database.openDataBase();
		// Matches the generic name exactly under LIKE rules, and returns only that name.
		String query = "SELECT DISTINCT generic_name FROM drug WHERE generic_name LIKE '"
				+ escapeSql(genericName)  + "'";
		ArrayList<ArrayList<String>> results = database
						.selectRecordsFromDBList(query, null);
		if (results.size() >= 1) {
			database.close();
			return new Product(0,
					null, null, results.get(0).get(0), null,
					null,  null, null, null);
		} else {
			database.close();
			return null;
		}
	}

	public ArrayList<Product> getProductSimilarGeneric(Context context,String similarGeneric,int start,int end,int id ){
		DBAdapter database = DBAdapter.getDBAdapterInstance(context);
		database.openDataBase();
		ArrayList<Product> templist = new ArrayList<Product>();
		// Matches generics that start with the key, leaves out the product with the given
		// cron_med_id, and lists the cheapest first. There is no LIMIT, so every match from index
		// start on is returned.
		String query = "SELECT * FROM drug WHERE generic_name LIKE '"
						+ escapeSql(similarGeneric) + "%' AND cron_med_id <>"+id+" ORDER BY cost ASC";
		ArrayList<ArrayList<String>> results = database.selectRecordsFromDBList(query, null);
		if (results.size() > 0) {
			for (int i = start; i < results.size(); i++) {
				ArrayList<String> temp = results.get(i);
				Product product = new Product(Integer.parseInt(temp.get(COL_ID)),
						temp.get(COL_BRAND_NAME), temp.get(COL_MANUFACTUER), temp.get(COL_GENERIC_NAME), temp.get(COL_COST),
						temp.get(COL_UNIT), temp.get(COL_QTY), temp.get(COL_VALUE), temp.get(COL_FORM));
				templist.add(product);
			}
		} else {
			templist = null;
		}
		database.close();
		return templist;
	}
	

	public ArrayList<Product> getAllProductByGeneric(Context context,String genericName,int start,int end ){
		DBAdapter database = DBAdapter.getDBAdapterInstance(context);
		database.openDataBase();
		ArrayList<Product> templist = new ArrayList<Product>();
		// Matches the whole generic name, not a prefix, and lists every brand sharing it in
		// brand-name order.
		String query = "SELECT * FROM drug WHERE generic_name LIKE '"
				+ escapeSql(genericName) + "' ORDER BY brand_name ASC";
		ArrayList<ArrayList<String>> results = database.selectRecordsFromDBList(query, null);
		if (results.size() > 0) {
			// Rows before start are skipped. A start past the row count yields an empty list,
			// while no rows at all yields null.
			for (int i = start; i < results.size(); i++) {
				ArrayList<String> temp = results.get(i);
				Product product = new Product(Integer.parseInt(temp.get(COL_ID)),
						temp.get(COL_BRAND_NAME), temp.get(COL_MANUFACTUER), temp.get(COL_GENERIC_NAME), temp.get(COL_COST),
						temp.get(COL_UNIT), temp.get(COL_QTY), temp.get(COL_VALUE), temp.get(COL_FORM));
				templist.add(product);
			}
		} else {
			templist = null;
		}
		database.close();
		return templist;
	}

}
