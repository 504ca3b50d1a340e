package com.talsalin.object;

import java.io.Serializable;

/**
 * One row of the drug table. HomeActivity passes it to ADetail inside a Bundle, so it is
 * Serializable.
 */
public class Product implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String product_name;
	private String manufact_name;
	private String generic_name;
	private String money;
	private String unit;
	private String qty;
	private String value;
	private String form;

	public Product(int id, String product_name, String manufact_name, String generic_name, String money,
			String unit, String qty, String value, String form) {
		this.id = id;
		this.product_name = product_name;
		this.manufact_name = manufact_name;
		this.generic_name = generic_name;
		this.money = money;
		this.unit = unit;
		this.qty = qty;
		this.value = value;
		this.form = form;
	}

	public int getId() {
		return id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getManufact_name() {
		return manufact_name;
	}

	public String getGeneric_name() {
		return generic_name;
	}

	public String getMoney() {
		return money;
	}

	/** The quantity with its unit, such as "10 tablets", shown after "for" in a price. */
	public String getQtyName() {
		return qty + " " + unit;
	}
}
