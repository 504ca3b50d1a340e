/*
 * Creates, fills and queries the SQLite drug table. On a fresh install, the first openDataBase
 * call makes SQLiteOpenHelper run onCreate inside its creating transaction, which builds the table
 * from the asset. Every caller then shares the one handle kept in database.
 * selectRecordsFromDBList must be called between openDataBase and close.
 */
package com.talsalin.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The drug database. It is made the first time it is opened, from the tab-separated file
 * assets/drug.txt, whose first line names the columns.
 */
public class DBAdapter extends SQLiteOpenHelper {

	private static final String DB_NAME = "drug.db";
	private static final String DATA_FILE = "drug.txt";
	/**
	 * The column order must match both the order of the asset's fields and the nine placeholders
	 * of INSERT_DRUG. cost has REAL affinity, so SQLite stores text such as "12.5" as a number.
	 */
	private static final String CREATE_DRUG = "CREATE TABLE drug (cron_med_id INTEGER PRIMARY KEY, "
			+ "brand_name TEXT, unit TEXT, qty TEXT, manufacturer TEXT, form TEXT, value TEXT, "
			+ "cost REAL, generic_name TEXT)";
	private static final String INSERT_DRUG = "INSERT INTO drug VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private static DBAdapter instance;

	private final Context context;
	private SQLiteDatabase database;
	/** How many callers have the database open; it is closed when the last one closes. */
	private int openCount = 0;

	private DBAdapter(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	public static synchronized DBAdapter getDBAdapterInstance(Context context) {
		// A helper whose context is not the caller's application context is replaced, so the
		// instance never stays bound to an earlier application.
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new DBAdapter(context.getApplicationContext());
		}
		return instance;
	}

	public synchronized void openDataBase() {
		// Because this is a post-increment, only the call that finds the count at zero opens the
		// database.
		if (openCount++ == 0) {
			database = getWritableDatabase();
		}
	}

	@Override
	public synchronized void close() {
		// The openCount > 0 guard keeps a close without a matching open from driving the count
		// below zero.
		if (openCount > 0 && --openCount == 0) {
			super.close();
		}
	}

	/** Runs a query and gives each row as the list of its columns, in table order. */
	public ArrayList<ArrayList<String>> selectRecordsFromDBList(String sql, String[] args) {
		ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
		// database is null until openDataBase has run, and then this line throws a
		// NullPointerException.
		Cursor cursor = database.rawQuery(sql, args);
		try {
			while (cursor.moveToNext()) {
				ArrayList<String> row = new ArrayList<String>();
				// Each value is read as a string, and an SQL NULL becomes a null entry in the row.
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					row.add(cursor.getString(i));
				}
				rows.add(row);
			}
		} finally {
			cursor.close();
		}
		return rows;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_DRUG);
		SQLiteStatement insert = db.compileStatement(INSERT_DRUG);
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open(DATA_FILE), "UTF-8"))) {
			// Skips the header line of column names.
			reader.readLine();
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0) {
					continue;
				}
				// Clearing the bindings matters because split drops trailing empty fields. A line
				// with only seven values leaves parameters eight and nine NULL instead of the
				// previous row's values.
				insert.clearBindings();
				String[] columns = line.split("\t");
				for (int i = 0; i < columns.length; i++) {
					insert.bindString(i + 1, columns[i]);
				}
				insert.executeInsert();
			}
		} catch (IOException e) {
			// The unchecked exception ends onCreate without completing the creating transaction.
			throw new RuntimeException("Cannot read " + DATA_FILE, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
