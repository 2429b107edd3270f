/*
 * Collects string objects in insertion order, as g_splitString fills it; enumeration wraps the
 * backing iterator.
 */
package com.valritor.idioms;

import java.util.ArrayList;

class c_ArrayList2 {
	ArrayList<c_StringObject> m_data = new ArrayList<c_StringObject>();

	public c_ArrayList2 m_ArrayList_new() {
		return this;
	}

	public void p_Add2(c_StringObject t_o) {
		m_data.add(t_o);
	}

	public c_IEnumerator2 p_ObjectEnumerator() {
		return new c_IEnumerator2().m_IEnumerator_new(m_data.iterator());
	}
}
