package com.valritor.idioms;

// SKELETON
class c_ArrayList6 {
	public c_ArrayList6 m_ArrayList_new() {
		return this;
	}

	public void p_Add4(c_RoundedButton t_o) {}

	public c_RoundedButton p_Get2(int t_index) {
		return null;
	}

	public int p_Size() {
		return 0;
	}
}
