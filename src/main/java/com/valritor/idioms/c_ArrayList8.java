/*
 * Holds word data in insertion order; p_Get2 reads by zero-based index and p_Clear empties the
 * list.
 */
package com.valritor.idioms;

import java.util.ArrayList;

class c_ArrayList8 {
	ArrayList<c_WordData> m_data = new ArrayList<c_WordData>();

	public c_ArrayList8 m_ArrayList_new() {
		return this;
	}

	public void p_Add5(c_WordData t_o) {
		m_data.add(t_o);
	}

	public void p_Clear() {
		m_data.clear();
	}

	public c_WordData p_Get2(int t_index) {
		return m_data.get(t_index);
	}

	public int p_Size() {
		return m_data.size();
	}
}
