package com.valritor.idioms;

// SKELETON
class c_StringObject {
	String m_value;

	public c_StringObject m_StringObject_new(String t_value) {
		return this;
	}

	public String p_ToString() {
		return null;
	}
}
