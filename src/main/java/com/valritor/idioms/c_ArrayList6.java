/*
 * Holds rounded buttons in insertion order with reads by index; it offers no removal and no
 * enumeration.
 */
package com.valritor.idioms;

import java.util.ArrayList;

class c_ArrayList6 {
	ArrayList<c_RoundedButton> m_data = new ArrayList<c_RoundedButton>();

	public c_ArrayList6 m_ArrayList_new() {
		return this;
	}

	public void p_Add4(c_RoundedButton t_o) {
		m_data.add(t_o);
	}

	public c_RoundedButton p_Get2(int t_index) {
		return m_data.get(t_index);
	}

	public int p_Size() {
		return m_data.size();
	}
}
