package com.valritor.idioms;

/**
 * Stand-in for the app store's product record.
 */
class BBProduct {
	String identifier = "";
	String price = "";
	int type;
	boolean owned;
}
