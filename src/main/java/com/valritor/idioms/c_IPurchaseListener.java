/*
 * Told the result of a purchase, with product, quantity and message, and of a restore.
 */
package com.valritor.idioms;

interface c_IPurchaseListener {
	public void p_onPurchaseComplete(int t_result, c_Product t_product, int t_quantity, String t_message);

	public void p_onRestorePurchasesComplete(int t_result, c_Product[] t_products);
}
