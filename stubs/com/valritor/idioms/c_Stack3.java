package com.valritor.idioms;

import java.util.ArrayList;

/**
 * Stand-in for the Monkey X stack of store products.
 */
class c_Stack3 {
	static c_Product m_NIL;
	ArrayList<c_Product> m_data = new ArrayList<c_Product>();

	public final c_Stack3 m_Stack_new() {
		return this;
	}

	public final void p_Push7(c_Product t_value) {
		m_data.add(t_value);
	}

	public final c_Product[] p_ToArray() {
		return m_data.toArray(new c_Product[0]);
	}
}
