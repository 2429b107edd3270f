/*
 * Boxes one int so it can sit in object collections.
 */
package com.valritor.idioms;

class c_IntObject {
	int m_value;

	public c_IntObject m_IntObject_new(int t_value) {
		m_value = t_value;
		return this;
	}

	public int p_ToInt() {
		return m_value;
	}
}
