package com.valritor.idioms;

// SKELETON
class c_ArrayList2 {
	public c_ArrayList2 m_ArrayList_new() {
		return this;
	}

	public void p_Add2(c_StringObject t_o) {}

	public c_IEnumerator2 p_ObjectEnumerator() {
		return null;
	}
}
