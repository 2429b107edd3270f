/*
 * String-keyed JSON data items in a LinkedHashMap, offering only a presence check.
 */
package com.valritor.idioms;

import java.util.LinkedHashMap;

/**
 * Keys in insertion order.
 */
class c_StringMap {
	LinkedHashMap<String, c_JSONDataItem> m_map = new LinkedHashMap<String, c_JSONDataItem>();

	public c_StringMap m_StringMap_new() {
		return this;
	}

	public boolean p_Contains(String t_key) {
		return m_map.containsKey(t_key);
	}
}
