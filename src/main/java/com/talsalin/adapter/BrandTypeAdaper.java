/*
 * Lists alternative brands and compares each one's price with that of a reference product given at
 * construction. For each row the two price strings are parsed as floats, and the difference is
 * shown as a percentage of the reference price. The price and percentage text are coloured by
 * whether the row is cheaper, dearer or equal. Row views are recycled through a ViewHolder kept in
 * the view tag.
 */
package com.talsalin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talsalin.R;
import com.talsalin.object.Product;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BrandTypeAdaper extends ArrayAdapter<Product> {

	/**
	 * The product every row is priced against; its money string must parse as a float.
	 */
	private Product mProduct;
	public BrandTypeAdaper(Context context, ArrayList<Product> lstProduct,Product mProduct) {
		super(context, R.layout.item_adetail_brandtype, lstProduct);
		this.mProduct = mProduct;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		// Inflates and caches the four text views only when no recycled row is supplied.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.item_adetail_brandtype, null);
			viewholder = new ViewHolder();
			// set view holder in tag
			viewholder.txt_brand = (TextView) convertView.findViewById(R.id.txt_brand);
			viewholder.txt_manufacture = (TextView) convertView.findViewById(R.id.txt_manufacture);
			viewholder.txt_price = (TextView) convertView.findViewById(R.id.txt_price);
			viewholder.txt_percent = (TextView) convertView.findViewById(R.id.txt_percent);

			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}

		viewholder.txt_brand.setText(getItem(position).getProduct_name());
		viewholder.txt_manufacture.setText(getItem(position).getManufact_name());
		// Shows the rupee sign, the raw money string, the localized "for" word and the quantity
		// name, so the price is shown unformatted as stored.
		viewholder.txt_price.setText("\u20B9" + getItem(position).getMoney() + " " + getContext().getString(R.string.txt_for) + " " + getItem(position).getQtyName());
		// Float.parseFloat throws NumberFormatException if either money string is not numeric.
		float icost = Float.parseFloat(getItem(position).getMoney());
		float mcost = Float.parseFloat(this.mProduct.getMoney());
		// The percentage is always divided by the reference price. With a reference of 50 and an
		// item at 40, (50-40)*100/50 gives "20.00% cheaper"; an item at 60 gives "20.00%
		// expensive".
		if(icost < mcost){
			viewholder.txt_percent.setText(new DecimalFormat("0.00").format((mcost - icost)*100/mcost) + "% "  + getContext().getString(R.string.cheaper));
			viewholder.txt_percent.setTextColor(Color.parseColor("#82a702"));
			viewholder.txt_price.setTextColor(Color.parseColor("#82a702"));
		}else if(icost > mcost){
			viewholder.txt_percent.setText(new DecimalFormat("0.00").format((icost - mcost)*100/mcost) +"% "  + getContext().getString(R.string.expensive));
			viewholder.txt_percent.setTextColor(Color.parseColor("#9B0000"));
			viewholder.txt_price.setTextColor(Color.parseColor("#9B0000"));
		}else{
			viewholder.txt_percent.setText("0.00%");
			// A reused row may still carry a cheaper or dearer colour; the manufacturer keeps the default.
			viewholder.txt_percent.setTextColor(viewholder.txt_manufacture.getTextColors());
			viewholder.txt_price.setTextColor(viewholder.txt_manufacture.getTextColors());
		}
		
		
		// The background is set on the row root itself, alternating by position parity.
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
		private TextView txt_percent;

	}
}
