/*
 * Credits a purchased product to a balance kept by c_CurrencyManager, using the product identifier
 * to find the currency and the quantity row entry.
 */
package com.valritor.idioms;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor {
	c_CurrencyManager m_currencyManager = null;

	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(
			c_CurrencyManager currencyManager) {
		this.m_currencyManager = currencyManager;
		return this;
	}

	/**
	 * Example: if m_skuQuantity[currencyId] is {10, 50}, index 1 and balance 5 give 55. Any lookup
	 * failure prints an error and credits nothing.
	 */
	public final void p_savePurchase(c_Product product, int i) {
		int currencyId = this.m_currencyManager
				.p_getSkuCurrencyId(product.p_Identifier());
		if (!this.m_currencyManager.p_isValidCurrency(currencyId)) {
			bb_std_lang.print("ERROR: cannot resolve currency from " + product.p_Identifier());
			return;
		}
		int skuIndex = this.m_currencyManager.p_getSkuIndex(product
				.p_Identifier());
		// Bounds-checks against the row of this currency, so m_skuQuantity[currencyId][skuIndex]
		// is in range.
		if (skuIndex < 0
				|| skuIndex >= bb_std_lang.length(this.m_currencyManager.m_skuQuantity[currencyId])) {
			bb_std_lang.print("ERROR: cannot resolve item index from " + product.p_Identifier());
			return;
		}
		// Set only after both lookups pass.
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP", true);
		int quantity = this.m_currencyManager.m_skuQuantity[currencyId][skuIndex];
		this.m_currencyManager.p_setBalance(currencyId,
				quantity + this.m_currencyManager.p_getBalance(currencyId));
		// Regeneration is no longer needed once the balance reaches its cap
		if (currencyId == 1
				&& this.m_currencyManager.p_getBalance(currencyId) >= c_BonusManager.m_MAX_REGENERATION_BALANCE) {
			c_BonusManager.m_cancelBonusAlarm(0);
		}
	}

	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new2() {
		return this;
	}

	public final void p_restorePurchases(c_Product[] products) {
	}
}
