/*
 * Shows one product in one of two modes, chosen by the boolean "TYPE" extra. When true it is a
 * brand view with price, generic name and manufacturer, plus a list of products from
 * getProductSimilarGeneric. When false it is a generic view that hides those fields and lists
 * products from getAllProductByGeneric. onCreate reads the serialized "PRODUCT" and the mode
 * before initComponents, because the header text and field visibilities depend on both. onStart
 * then queries ProductDAO and binds the matching adapter, and the ad banner is hidden when no
 * network is available.
 */
package com.talsalin;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.talsalin.adapter.BrandTypeAdaper;
import com.talsalin.adapter.GenericTypeAdaper;
import com.talsalin.custom.CustomActivity;
import com.talsalin.dao.ProductDAO;
import com.talsalin.helper.CommonHelper;
import com.talsalin.object.Product;

import java.util.ArrayList;

public class ADetail extends CustomActivity{
	
	/** field */
	private Product mProduct;
	private ArrayList<Product> mProducts = new ArrayList<Product>();
	private boolean mType;
	private ProductDAO mDAO = new ProductDAO();
	private ProgressDialog mLoadingDialog;
	private View mInfoLayout;
	private AdView ad;

	/** Adapter */
	private ArrayAdapter mAdapter;
	
	/** widget */
	private TextView mTxtTitle;
	private TextView mTxtPrice;
	private TextView mTxtGeneric;
	private TextView mTxtManufacture;
	private TextView mTxtHeader;
	private ListView mListView;
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_adetail);
			
			Bundle data = getIntent().getExtras();
			// getExtras() is used directly, so this screen must be started with the PRODUCT and
			// TYPE extras set.
			mProduct = (Product) data.getSerializable("PRODUCT");
			mType = data.getBoolean("TYPE");
			
			initComponents();
			addListenner();
			initAdView();
		}
		
		/**
		 * Runs on every start, including a return from another screen, so the list is queried
		 * again and a new adapter replaces the old one each time.
		 */
		@Override
		protected void onStart() {
			super.onStart();
			if (mType) {
				mLoadingDialog.show();
				// Passes 0 and 100 together with the generic name and the current product's id. A
				// null result is replaced just below by an empty list, so the adapter always
				// receives a list.
				mProducts = mDAO.getProductSimilarGeneric(this, mProduct.getGeneric_name(), 0, 100,
						mProduct.getId());
				if (mProducts == null) {
					mProducts = new ArrayList<Product>();
				}
				mAdapter = new BrandTypeAdaper(this, mProducts, mProduct);
				mListView.setAdapter(mAdapter);
				mLoadingDialog.dismiss();
			} else {
				mLoadingDialog.show();
				mProducts = mDAO.getAllProductByGeneric(this,
						mProduct.getGeneric_name(), 0, 100);
				if (mProducts == null) {
					mProducts = new ArrayList<Product>();
				}
				mAdapter = new GenericTypeAdaper(this, mProducts);
				mListView.setAdapter(mAdapter);
				mLoadingDialog.dismiss();
			}
		}

		@Override
		public void onClick(View v) {
			
		}

		@Override
		public void initComponents() {
			
			mLoadingDialog = new ProgressDialog(this);
			mLoadingDialog.setCancelable(false);
			mLoadingDialog.setMessage("Loading..."); 
			mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			
			ad = (AdView)findViewById(R.id.ad);
			/** widget */
			mTxtTitle = (TextView)findViewById(R.id.txt_title);
			mTxtPrice = (TextView)findViewById(R.id.txt_price);
			mTxtGeneric = (TextView)findViewById(R.id.txt_generic);
			mTxtManufacture = (TextView)findViewById(R.id.txt_manufacture);
			mTxtHeader = (TextView)findViewById(R.id.txt_header);
			mListView = (ListView)findViewById(R.id.list);
			mInfoLayout = findViewById(R.id.info_layout); 
			
			if (!mType) {
				mTxtHeader.setText(getString(R.string.header_generictype));
				mTxtTitle.setText(mProduct.getGeneric_name());
				mTxtPrice.setVisibility(View.GONE);
				mTxtGeneric.setVisibility(View.GONE);
				mTxtManufacture.setVisibility(View.GONE);
				mInfoLayout.setBackgroundResource(R.drawable.ic_title_bg);
			} else {
				mTxtTitle.setText(mProduct.getProduct_name());
				mTxtHeader.setText(getString(R.string.header_brandtype));
				mTxtPrice.setText("\u20b9" + mProduct.getMoney() +" "+ getString(R.string.txt_for)  +" "+ mProduct.getQtyName());
				mTxtGeneric.setText(getString(R.string.generic) + ": " + mProduct.getGeneric_name());
				mTxtManufacture.setText(mProduct.getManufact_name());
			}
		}

		@Override
		public void addListenner() {
		
			
		}
		
		private void initAdView(){
			// With no network the banner is hidden at once. Otherwise only the receive callback
			// touches its visibility, making it visible once an ad arrives.
			if(!CommonHelper.isNetworkAvailable(getApplicationContext())){
				ad.setVisibility(View.GONE);
			} else {			
			
			ad.setAdListener(new AdListener() {
			
				@Override
				public void onDismissScreen(Ad ad) {
					
				}
			
				@Override
				public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
					
				}
			
				@Override
				public void onLeaveApplication(Ad ad) {
					
				}
			
				@Override
				public void onPresentScreen(Ad ad) {
				}
				@Override
				public void onReceiveAd(Ad ad) {	
					// ADetail.this.ad is needed because the callback parameter, also named ad,
					// shadows the field.
					ADetail.this.ad.setVisibility(View.VISIBLE);
					
				}
			});			
		}
	}
}
