package com.valritor.idioms;

import java.util.ArrayList;

/**
 * Stand-in for the app store. It opens, lists the products it was given (with no store price) and
 * the owned ones, and answers through async events, but never takes payment: every purchase comes
 * back unpaid (-1). Only code among the tests sets m_paid.
 */
class c_MonkeyStore implements c_IAsyncEventSource {
	static c_MonkeyStore m_instance;
	static boolean m_paid;
	ArrayList<c_Product> m_products = new ArrayList<c_Product>();
	boolean m_open;
	boolean m_busy;
	c_IOnOpenStoreComplete m_onOpen;
	c_IOnBuyProductComplete m_onBuy;
	c_IOnGetOwnedProductsComplete m_onOwned;
	c_Product m_buying;

	public final c_MonkeyStore m_MonkeyStore_new() {
		m_instance = this;
		return this;
	}

	public final void p_AddProducts(String[] t_ids, int t_type) {
		for (String t_id : t_ids) {
			c_Product t_product = new c_Product().m_Product_new();
			t_product.identifier = t_id;
			t_product.type = t_type;
			m_products.add(t_product);
		}
	}

	public final boolean p_IsOpen() {
		return m_open;
	}

	public final boolean p_IsBusy() {
		return m_busy;
	}

	public final c_Product p_GetProduct(String t_id) {
		for (c_Product t_product : m_products) {
			if (t_product.identifier.equals(t_id)) {
				return t_product;
			}
		}
		return null;
	}

	public final c_Product[] p_GetProducts2(int t_type) {
		ArrayList<c_Product> t_res = new ArrayList<c_Product>();
		for (c_Product t_product : m_products) {
			if (t_product.type == t_type) {
				t_res.add(t_product);
			}
		}
		return t_res.toArray(new c_Product[0]);
	}

	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete) {
		if (m_busy || m_open) {
			return;
		}
		m_busy = true;
		m_onOpen = t_onComplete;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}

	public final void p_BuyProductAsync(c_Product t_product, c_IOnBuyProductComplete t_onComplete) {
		if (m_busy || !m_open) {
			return;
		}
		m_busy = true;
		m_buying = t_product;
		m_onBuy = t_onComplete;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}

	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete) {
		if (m_busy || !m_open) {
			return;
		}
		m_busy = true;
		m_onOwned = t_onComplete;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}

	public final void p_UpdateAsyncEvents() {
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_busy = false;
		if (m_onOpen != null) {
			c_IOnOpenStoreComplete t_onOpen = m_onOpen;
			m_onOpen = null;
			m_open = true;
			// Opening always succeeds here with result 0 and an empty list passed as
			// t_interrupted, so this stub never hands back unfinished purchases, where a real
			// store can.
			t_onOpen.p_OnOpenStoreComplete(0, new c_Product[0]);
		} else if (m_onBuy != null) {
			c_IOnBuyProductComplete t_onBuy = m_onBuy;
			m_onBuy = null;
			if (m_paid && m_buying.type == 2) {
				m_buying.owned = true;
			}
			t_onBuy.p_OnBuyProductComplete(m_paid ? 0 : -1, m_buying);
		} else if (m_onOwned != null) {
			c_IOnGetOwnedProductsComplete t_onOwned = m_onOwned;
			m_onOwned = null;
			ArrayList<c_Product> t_owned = new ArrayList<c_Product>();
			for (c_Product t_product : m_products) {
				if (t_product.owned) {
					t_owned.add(t_product);
				}
			}
			// The owned list comes only from the owned flags kept in this object, with result 0
			// every time, so this query never fails here as a real store's can.
			t_onOwned.p_OnGetOwnedProductsComplete(0, t_owned.toArray(new c_Product[0]));
		}
	}
}
