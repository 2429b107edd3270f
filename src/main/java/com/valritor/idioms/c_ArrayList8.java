package com.valritor.idioms;

// SKELETON
class c_ArrayList8 {
	public c_ArrayList8 m_ArrayList_new() {
		return this;
	}

	public void p_Add5(c_WordData t_o) {}

	public void p_Clear() {}

	public c_WordData p_Get2(int t_index) {
		return null;
	}

	public int p_Size() {
		return 0;
	}
}
