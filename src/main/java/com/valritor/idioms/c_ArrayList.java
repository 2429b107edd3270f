package com.valritor.idioms;

// SKELETON
class c_ArrayList extends c_IList4 {
	public c_ArrayList m_ArrayList_new() {
		return this;
	}

	public int p_Size() {
		return 0;
	}

	public c_Node2d p_Get2(int t_index) {
		return null;
	}

	public c_IEnumerator p_ObjectEnumerator() {
		return null;
	}
}
