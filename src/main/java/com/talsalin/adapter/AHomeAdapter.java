/*
 * Binds a list of Product rows for HomeActivity into the item_searchresult layout. Each row is
 * inflated once, and its child views are cached in a ViewHolder stored in the view's tag, so
 * recycled rows skip the lookups. The type flag chosen at construction decides which Product
 * fields are shown. Rows alternate between two backgrounds by position.
 */
package com.talsalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalin.HomeActivity;
import com.talsalin.R;
import com.talsalin.object.Product;

import java.util.ArrayList;

public class AHomeAdapter extends ArrayAdapter<Product> {
	private HomeActivity context;
	/**
	 * True shows the brand and manufacturer names; false shows only the generic name and hides the
	 * manufacturer line.
	 */
	private boolean type;
	public AHomeAdapter(HomeActivity context, ArrayList<Product> lstProduct,boolean type) {
		super(context, R.layout.item_searchresult, lstProduct);
		this.context = context;
		this.type=type;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		// A null convertView means there is no recycled row, so one is inflated and its children
		// are looked up. Otherwise the holder saved in the tag by an earlier call is reused.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.item_searchresult, null);
			viewholder = new ViewHolder();
			// set view holder in tag
			viewholder.id_tv_name_product = (TextView) convertView
					.findViewById(R.id.id_tv_name_product);
			viewholder.id_tv_name_manufact = (TextView) convertView
					.findViewById(R.id.id_tv_name_manufact);
			viewholder.id_btn_detail = (ImageView) convertView
					.findViewById(R.id.id_btn_detail);
			viewholder.rowTopic = (ViewGroup) convertView
					.findViewById(R.id.rowTopic);

			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		// The flag is fixed for the adapter's life, so every row of one list uses the same branch.
		if(type){
			viewholder.id_tv_name_product.setText(getItem(position).getProduct_name());
			viewholder.id_tv_name_manufact.setText(getItem(position).getManufact_name());
		}else{
			viewholder.id_tv_name_product.setText(getItem(position).getGeneric_name());
			viewholder.id_tv_name_manufact.setVisibility(View.INVISIBLE);
		}
		// Parity of the list position, not of any product field, picks the stripe: positions 0 and
		// 2 get the even drawable, 1 and 3 the odd one.
		if ((position % 2) == 0) {
			viewholder.rowTopic
					.setBackgroundResource(R.drawable.seach_result_item_even);
		} else {
			viewholder.rowTopic
					.setBackgroundResource(R.drawable.seach_result_item_odd);
		}

		return convertView;
	}

	/**
	 * Holds the child views of one inflated row so getView can rebind them without searching the
	 * view tree again.
	 */
	private class ViewHolder {

		private TextView id_tv_name_product;
		private TextView id_tv_name_manufact;
		private ViewGroup rowTopic;
		private ImageView id_btn_detail;

	}
}
