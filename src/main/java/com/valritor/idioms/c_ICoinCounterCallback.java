/*
 * Implemented by a scene that can open a purchase dialog for a currency.
 */
package com.valritor.idioms;

interface c_ICoinCounterCallback {
	public void p_showPurchaseDialog(int t_currencyId);
}
