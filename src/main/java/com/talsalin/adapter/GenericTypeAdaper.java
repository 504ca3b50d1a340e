/*
 * Lists products that share a generic name, showing brand, manufacturer, a two-decimal price and
 * the quantity name in parentheses. Rows are inflated from item_adetail_generictype and recycled
 * through a ViewHolder in the view tag, with alternating backgrounds by position.
 */
package com.talsalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talsalin.R;
import com.talsalin.object.Product;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class GenericTypeAdaper extends ArrayAdapter<Product> {

	public GenericTypeAdaper(Context context, ArrayList<Product> lstProduct) {
		// The layout passed here is used only by ArrayAdapter's own view creation. The overridden
		// getView inflates item_adetail_generictype instead.
		super(context, R.layout.item_adetail_brandtype, lstProduct);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.item_adetail_generictype, null);
			viewholder = new ViewHolder();
			// set view holder in tag
			viewholder.txt_brand = (TextView) convertView.findViewById(R.id.txt_brand);
			viewholder.txt_manufacture = (TextView) convertView.findViewById(R.id.txt_manufacture);
			viewholder.txt_price = (TextView) convertView.findViewById(R.id.txt_price);
			viewholder.txt_value = (TextView) convertView.findViewById(R.id.txt_value);

			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}

		viewholder.txt_brand.setText(getItem(position).getProduct_name());
		viewholder.txt_manufacture.setText(getItem(position).getManufact_name());
		// The money string is parsed as a float and formatted to two decimals, so "12.5" shows as
		// the rupee sign followed by 12.50. A non-numeric value throws NumberFormatException.
		viewholder.txt_price.setText("\u20B9" + new DecimalFormat("0.00").format(Float.parseFloat(getItem(position).getMoney())));
		// The quantity name is wrapped in parentheses, for example "(10 tablets)".
		viewholder.txt_value.setText("(" + getItem(position).getQtyName() + ")");
		
		
		// Even positions get the even drawable and odd positions the odd one.
		if ((position % 2) == 0) {
			convertView.setBackgroundResource(R.drawable.seach_result_item_even);
		} else {
			convertView.setBackgroundResource(R.drawable.seach_result_item_odd);
		}

		return convertView;
	}

	private class ViewHolder {

		private TextView txt_brand;
		private TextView txt_manufacture;
		private TextView txt_price;
		private TextView txt_value;

	}
}
