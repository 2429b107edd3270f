package com.valritor.idioms;

/**
 * Stand-in for the app store's purchase callback.
 */
interface c_IOnBuyProductComplete {
	public void p_OnBuyProductComplete(int t_result, c_Product t_product);
}
