/*
 * Holds one shared c_DefaultComparator in a static field.
 */
package com.valritor.idioms;

class bb_collections {
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
