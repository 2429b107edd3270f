package com.valritor.idioms;

// SKELETON
class c_CurrencyManager {
	static int[] m_START_BALANCE;

	static int m_HINT_COST_LETTER;

	static int m_HINT_COST_WORD;

	int[][] m_skuQuantity;

	String[][] m_skuPrice;

	String m__skuPrefix = "";

	public c_CurrencyManager m_CurrencyManager_new(String t_skuPrefix) {
		m__skuPrefix = t_skuPrefix;
		return this;
	}

	public String p_SKUPrefix() {
		return m__skuPrefix;
	}

	public int p_getBalance(int t_currencyId) {
		return 0;
	}

	public void p_setBalance(int t_currencyId, int t_balance) {}

	public void p_addToBalance(int t_currencyId, int t_amount) {}

	public boolean p_isValidCurrency(int t_currencyId) {
		return false;
	}

	public String p_getSku(int t_currencyId, int t_index) {
		return null;
	}

	public String[] p_getSkus(int t_currencyId) {
		return null;
	}

	public int p_getSkuCurrencyId(String t_sku) {
		return 0;
	}

	public int p_getSkuIndex(String t_sku) {
		return 0;
	}
}
