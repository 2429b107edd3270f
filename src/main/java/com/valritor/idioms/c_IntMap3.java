/*
 * Maps ints to strings. Setting a key again replaces its value.
 */
package com.valritor.idioms;

import java.util.HashMap;

class c_IntMap3 {
	HashMap<Integer, String> m_map = new HashMap<Integer, String>();

	public c_IntMap3 m_IntMap_new() {
		return this;
	}

	public void p_Set6(int t_key, String t_value) {
		m_map.put(t_key, t_value);
	}

	/**
	 * A missing key gives "".
	 */
	public String p_Get2(int t_key) {
		return m_map.getOrDefault(t_key, "");
	}
}
