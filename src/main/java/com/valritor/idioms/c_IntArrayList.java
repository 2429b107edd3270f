package com.valritor.idioms;

// SKELETON
class c_IntArrayList {
	public c_IntArrayList m_IntArrayList_new() {
		return this;
	}

	public void p_AddInt(int t_value) {}

	public boolean p_ContainsInt(int t_value) {
		return false;
	}

	public void p_Clear() {}

	public c_IEnumerator3 p_ObjectEnumerator() {
		return null;
	}
}
