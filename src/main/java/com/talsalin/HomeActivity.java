/*
 * Drives a product search screen. Typing more than two characters starts a worker thread that
 * posts name suggestions as message 0. The search button, the keyboard search action or picking a
 * suggestion starts another worker in Getdata. That worker sets the static searchResults,
 * resultFound and mType, then posts message 1, and mHandler rebuilds the list, the no-data layout
 * and the title on the UI thread. Tapping a row opens ADetail with that product and mType.
 */
package com.talsalin;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.talsalin.adapter.AHomeAdapter;
import com.talsalin.custom.CustomActivity;
import com.talsalin.dao.ProductDAO;
import com.talsalin.helper.CommonHelper;
import com.talsalin.object.Product;
import com.talsalin.webservice.process_left.CallProcessWebservice;
import com.talsalin.webservice.wsdl_right.MissingMedicines;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class HomeActivity extends CustomActivity {
	/* content */
	public boolean mType = true;
	/**
	 * Static and replaced, not filled in place, by the Getdata worker. The handler reads it for
	 * message 1 and wraps it in a new AHomeAdapter.
	 */
	private static ArrayList<Product> searchResults = new ArrayList<Product>();
	AdView mAdView;
	/* controls */
	private boolean resultFound = true;
	private ListView mList;
	private Button mBtnSearch, mBtnInfo, mBtnReport;
	private AutoCompleteTextView mEdtSearch;
	private TextView mTxtMean, mTitle;
	private View mLayoutNoData;
	/* content */
	ProductDAO mDrugDAO;
	ArrayList<Product> mItems = null;
	private AHomeAdapter mAdapter;
	private ProgressDialog mLoadingDialog;
	/**
	 * While true, the next Getdata ignores the search text and loads up to 500 products through
	 * getForFistTime. It is cleared after that load.
	 */
	private boolean isFistTime = true;
	/**
	 * Holds the last text searched from the button. A repeat is ignored case-insensitively, so
	 * "Abc" after "abc" starts no search.
	 */
	private String preSearchText = "";
	private ArrayAdapter<String> mAutoSearchAdapter;
	private static ArrayList<String> searchAutoResults = new ArrayList<String>();
	private ProductDAO mDAO = new ProductDAO();
	/**
	 * The latest suggestion worker, kept so onTextChanged can interrupt it before starting the
	 * next.
	 */
	private Thread threadSearch;
	/**
	 * Runs on a worker thread. It asks for brand names first and switches to generic names only
	 * when the brand search is empty and the generic search returns something. It then posts
	 * message 0 with the names so the suggestions adapter is rebuilt on the UI thread.
	 */
	Runnable taskSearchAuto = new Runnable() {
		@Override
		public void run() {
			try {
				List<Product> result;
				boolean type = true;
				result = mDAO.searchProductByBrand(getApplicationContext(), mEdtSearch.getText().toString()
						.trim(), 0, 100);
				if (result == null || result.size() == 0) {
					result = mDAO.searchProductByGeneric(HomeActivity.this, mEdtSearch.getText().toString().trim(), 0, 100);
					if (result.size() > 0) {
						type = false;
					}
				} 
				// A new list, so the suggestions on screen change only when the handler swaps it in.
				ArrayList<String> names = new ArrayList<String>();
				if (result != null) {
					for (Product product : result) {
						if (type) {
							names.add(product.getProduct_name());
						} else {
							names.add(product.getGeneric_name());
						}
					}
				}
				// The interrupt check comes after the queries, so a superseded worker still runs
				// them but posts nothing.
				Message message = mHandler.obtainMessage(0, names);
				if (!Thread.currentThread().isInterrupted()) {
					mHandler.sendMessage(message);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_ahome);
		initComponents();
		addListenner();
		// The dialog must exist before getDatabase, which shows it.
		mLoadingDialog = new ProgressDialog(this);
		mLoadingDialog.setCancelable(false);
		mLoadingDialog.setMessage("Loading...");
		// isFistTime is still true here, so this first call loads the initial product list rather
		// than searching the empty box.
		getDatabase();
	}

	@Override
	public void initComponents() {
		mAdView = (AdView) findViewById(R.id.ad);
		mList = (ListView) findViewById(R.id.list);
		mBtnSearch = (Button) findViewById(R.id.btn_search);
		mBtnInfo = (Button) findViewById(R.id.btn_info);
		mBtnReport = (Button) findViewById(R.id.btn_report);
		mEdtSearch = (AutoCompleteTextView) findViewById(R.id.edt_search);
		mLayoutNoData = findViewById(R.id.layout_nodata);
		mTitle = (TextView) findViewById(R.id.txt_title);
		mTxtMean = (TextView) findViewById(R.id.txt_mean);
		// Starts with an empty adapter so clear() works before any suggestions arrive. Message 0
		// later swaps in a new adapter.
		mAutoSearchAdapter = new ArrayAdapter<String>(this, R.layout.auto_complete_item, new String[0]);
		mEdtSearch.setAdapter(mAutoSearchAdapter);
		initAdView();
	}

	public void initAdView() {
		// With no network the ad stays hidden. Otherwise it becomes visible only once onReceiveAd
		// fires.
		if (!CommonHelper.isNetworkAvailable(getApplicationContext())) {
			mAdView.setVisibility(View.GONE);
		} else {
			mAdView.setAdListener(new AdListener() {

				@Override
				public void onReceiveAd(Ad ad) {
					mAdView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onPresentScreen(Ad ad) {
				}

				@Override
				public void onLeaveApplication(Ad ad) {
				}

				@Override
				public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
				}

				@Override
				public void onDismissScreen(Ad ad) {
				}
			});
		}
	}

	@Override
	public void addListenner() {
		mBtnInfo.setOnClickListener(this);
		mBtnSearch.setOnClickListener(this);
		mBtnReport.setOnClickListener(this);
		mEdtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String temp = mEdtSearch.getText().toString().trim();
				// Two characters, such as "ab", clear the suggestions, while "abc" starts a
				// worker.
				if (temp.length() > 2) {
					// The older thread is interrupted before a new one starts for the latest text, so
					// only the latest posts its suggestions.
					if (threadSearch != null && threadSearch.isAlive()) {
						threadSearch.interrupt();
					}
					threadSearch = new Thread(taskSearchAuto);
					threadSearch.start();
				} else {
					mAutoSearchAdapter.clear();
					mAutoSearchAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					mBtnSearch.performClick();
				}
				// Returning false leaves the editor action unconsumed after the search click.
				return false;
			}
		});
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(HomeActivity.this, ADetail.class);
				Bundle bundle = new Bundle();
				// mAdapter is the one built by message 1, so positions match the list on screen.
				bundle.putSerializable("PRODUCT", mAdapter.getItem(position));
				bundle.putBoolean("TYPE", mType);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		mEdtSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// setText fires onTextChanged, which starts another suggestion worker. The click
				// that follows then runs the full search through getDatabase.
				mEdtSearch.setText(mAutoSearchAdapter.getItem(position));
				mAutoSearchAdapter.clear();
				mAdapter.notifyDataSetChanged();
				mBtnSearch.performClick();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_info:
			Intent intent = new Intent(HomeActivity.this, AAbout.class);
			startActivity(intent);
			break;
		case R.id.btn_report:
			// The button stays disabled until a message 1 arrives with resultFound false.
			mBtnReport.setEnabled(false);
			threadSendReport(mEdtSearch.getText().toString().trim());
			break;
		case R.id.btn_search:
			String temp = mEdtSearch.getText().toString().trim();
			if (temp.length() > 2 && !temp.equalsIgnoreCase(preSearchText)) {
				preSearchText = temp;
				hiddenKeyBoard();
				getDatabase();
			}
			break;
		default:
			break;
		}
	}

	private void hiddenKeyBoard() {
		InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.hideSoftInputFromWindow(mEdtSearch.getWindowToken(), 0);
	}

	public void getDatabase() {
		mAutoSearchAdapter.clear();
		mAutoSearchAdapter.notifyDataSetChanged();
		// The next handler message of either kind dismisses the dialog.
		mLoadingDialog.show();
		Getdata();
	}

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Every message dismisses the dialog, so a suggestion result arriving during a search
			// also hides it.
			mLoadingDialog.dismiss();
			if (msg.what == 0) {
				// A new adapter is built around the posted list instead of updating the old one.
				searchAutoResults = (ArrayList<String>) msg.obj;
				mAutoSearchAdapter = new ArrayAdapter<String>(HomeActivity.this, R.layout.auto_complete_item,
						searchAutoResults);
				mEdtSearch.setAdapter(mAutoSearchAdapter);
			} else if (msg.what == 1) {
				// Stands in for a null result from the queries with an empty list and hides the
				// meaning text.
				if (searchResults == null) {
					searchResults = new ArrayList<Product>();
					mTxtMean.setVisibility(View.GONE);
				}
				mAdapter = new AHomeAdapter(HomeActivity.this, searchResults, mType);
				mList.setAdapter(mAdapter);
				mAdapter.notifyDataSetChanged();
				if (!resultFound) {
					mLayoutNoData.setVisibility(View.VISIBLE);
					mBtnReport.setEnabled(true);
				} else {
					mLayoutNoData.setVisibility(View.GONE);
				}
				if (mType) {
					mTitle.setText(getString(R.string.title_home_brand));
				} else {
					mTitle.setText(getString(R.string.title_home_generic));
				}
			}
		}
	};

	/**
	 * Sends the text to the web service off the UI thread. It then posts message 1, which redraws
	 * from the current searchResults and resultFound and so re-enables the report button if
	 * resultFound is still false.
	 */
	private void threadSendReport(final String text) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				final SoapObject xmlLevel1 = CallProcessWebservice.missingMedicines(text);
				MissingMedicines missingMedicines = new MissingMedicines(xmlLevel1);
				Message msg = mHandler.obtainMessage(1);
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	private void Getdata() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Only the first call after onCreate takes this branch.
				if (isFistTime) {
					searchResults = new ArrayList<Product>();
					resultFound = true;
					mType = true;
					searchResults = mDAO.getForFistTime(HomeActivity.this, 0, 500);
					isFistTime = false;
				} 
				else {
					// Exact brand, then partial brand, then exact generic, then partial generic
					Product result;
					result = mDAO.getProductByBrand(getApplicationContext(),
							mEdtSearch.getText().toString().trim());
					// An exact brand hit becomes a one-item list with resultFound true.
					if (result != null) {
						resultFound = true;
						searchResults = new ArrayList<Product>();
						searchResults.add(result);
						mType = true;
					} else {
						// Example: for "para" with no exact brand but some partial brand names, up
						// to 500 partial brand matches are shown, with resultFound false and mType
						// true. The generic lookups run only when that list is null or empty.
						resultFound = false;
						searchResults = mDAO.searchProductByBrand(getApplicationContext(),
								mEdtSearch.getText().toString().trim(), 0, 500);
						mType = true;
						if (searchResults == null || searchResults.size() == 0) {
							result = mDAO.getProductByGeneric(getApplicationContext(),
									mEdtSearch.getText().toString().trim());
							if (result != null) {
								searchResults = new ArrayList<Product>();
								resultFound = true;
								searchResults.add(result);
								mType = false;
							} else {
								resultFound = false;
								searchResults = mDAO.searchProductByGeneric(getApplicationContext(),
										mEdtSearch.getText().toString().trim(), 0, 500);
								mType = false;
							}
						}
					}
				}
				// Message 1 is posted on every path, so the loading dialog is always dismissed.
				Message msg = new Message();
				msg.what = 1;
				mHandler.sendMessage(msg);
			}
		}).start();
	}
}
