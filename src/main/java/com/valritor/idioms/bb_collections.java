package com.valritor.idioms;

// SKELETON
class bb_collections {
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
}
