package com.valritor.idioms;

// SKELETON
class c_ArrayList14 {
	public c_ArrayList14 m_ArrayList_new() {
		return this;
	}

	public void p_Add10(c_LetterTile t_o) {}

	public c_LetterTile p_Get2(int t_index) {
		return null;
	}

	public int p_Size() {
		return 0;
	}

	public c_IEnumerator5 p_ObjectEnumerator() {
		return null;
	}
}
