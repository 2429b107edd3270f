package com.valritor.idioms;

/**
 * Stand-in for the app store's owned-products callback.
 */
interface c_IOnGetOwnedProductsComplete {
	public void p_OnGetOwnedProductsComplete(int t_result, c_Product[] t_products);
}
