/*
 * Holds the single shared c_PurchaseManager in a static field.
 */
package com.valritor.idioms;

class bb_purchasemanager {
	static c_PurchaseManager g_purchaseManager;
}
