package com.valritor.idioms;

// SKELETON
class bb_purchasemanager {
	static c_PurchaseManager g_purchaseManager;
}
