/*
 * Reads and writes balances as preference integers under "balance"+id, falling back to the start
 * balance. It also derives store SKU names from a prefix and each currency's row of pack
 * quantities and prices.
 */
package com.valritor.idioms;

import java.util.Arrays;

/**
 * Currency 0 is coins, 1 tokens; balances live in the preferences.
 */
class c_CurrencyManager {
	static int[] m_START_BALANCE;

	static int m_HINT_COST_LETTER;

	static int m_HINT_COST_WORD;

	static final String[] m_SKU_NAME = new String[]{".coins", ".tokens"};

	/**
	 * Rows are indexed by currency and match m_skuPrice entry for entry; the token row is empty,
	 * so no token SKU exists.
	 */
	int[][] m_skuQuantity = new int[][]{new int[]{250, 750, 2000, 5000}, new int[0]};

	String[][] m_skuPrice = new String[][]{new String[]{"0.99", "2.99", "4.99", "9.99"}, new String[0]};

	String m__skuPrefix = "";

	public c_CurrencyManager m_CurrencyManager_new(String t_skuPrefix) {
		m__skuPrefix = t_skuPrefix;
		return this;
	}

	public String p_SKUPrefix() {
		return m__skuPrefix;
	}

	public int p_getBalance(int t_currencyId) {
		return bb_director.g_sharedPreferences.p_GetItem3("balance" + t_currencyId, m_START_BALANCE[t_currencyId]);
	}

	public void p_setBalance(int t_currencyId, int t_balance) {
		bb_director.g_sharedPreferences.p_AddPrim2("balance" + t_currencyId, t_balance);
		bb_director.g_sharedPreferences.p_commit(false);
	}

	public void p_addToBalance(int t_currencyId, int t_amount) {
		// Reads, adds and writes back; each call commits at once.
		p_setBalance(t_currencyId, p_getBalance(t_currencyId) + t_amount);
	}

	public boolean p_isValidCurrency(int t_currencyId) {
		return t_currencyId >= 0 && t_currencyId < m_skuQuantity.length;
	}

	public String p_getSku(int t_currencyId, int t_index) {
		// Index 0 of the coins gives prefix + ".coins1".
		return p_SKUPrefix() + m_SKU_NAME[t_currencyId] + (t_index + 1);
	}

	public String[] p_getSkus(int t_currencyId) {
		String[] t_skus = new String[m_skuQuantity[t_currencyId].length];
		for (int t_i = 0; t_i < t_skus.length; t_i++) {
			t_skus[t_i] = p_getSku(t_currencyId, t_i);
		}
		return t_skus;
	}

	/**
	 * -1 for a SKU of no row.
	 */
	public int p_getSkuCurrencyId(String t_sku) {
		// Searches each currency's generated list: prefix + ".coins3" maps to 0, and p_getSkuIndex
		// then gives 2.
		for (int t_c = 0; t_c < m_skuQuantity.length; t_c++) {
			if (Arrays.asList(p_getSkus(t_c)).contains(t_sku)) {
				return t_c;
			}
		}
		return -1;
	}

	public int p_getSkuIndex(String t_sku) {
		int t_c = p_getSkuCurrencyId(t_sku);
		return t_c < 0 ? -1 : Arrays.asList(p_getSkus(t_c)).indexOf(t_sku);
	}
}
