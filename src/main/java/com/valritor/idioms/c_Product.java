/*
 * Read-only accessors over the price, ownership and identifier fields inherited from BBProduct.
 */
package com.valritor.idioms;

class c_Product extends BBProduct {
	public final String p_Price() {
		return price;
	}

	public final boolean p_isOwned() {
		return owned;
	}

	public final String p_Identifier() {
		return identifier;
	}

	public final c_Product m_Product_new() {
		return this;
	}
}
