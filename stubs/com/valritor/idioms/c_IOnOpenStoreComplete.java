package com.valritor.idioms;

/**
 * Stand-in for the app store's open callback.
 */
interface c_IOnOpenStoreComplete {
	public void p_OnOpenStoreComplete(int t_result, c_Product[] t_interrupted);
}
