package com.valritor.idioms;

// SKELETON
class c_ArrayList13 {
	public c_ArrayList13 m_ArrayList_new() {
		return this;
	}

	public void p_Add9(c_LetterBlock t_o) {}

	public void p_Clear() {}

	public c_LetterBlock p_Get2(int t_index) {
		return null;
	}

	public int p_Size() {
		return 0;
	}

	public c_IEnumerator4 p_ObjectEnumerator() {
		return null;
	}
}
