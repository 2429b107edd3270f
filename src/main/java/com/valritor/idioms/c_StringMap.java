package com.valritor.idioms;

// SKELETON
class c_StringMap {
	public c_StringMap m_StringMap_new() {
		return this;
	}

	public boolean p_Contains(String t_key) {
		return false;
	}
}
