/*
 * Wraps a string, returned unchanged by p_ToString.
 */
package com.valritor.idioms;

class c_StringObject {
	String m_value;

	public c_StringObject m_StringObject_new(String t_value) {
		m_value = t_value;
		return this;
	}

	public String p_ToString() {
		return m_value;
	}
}
