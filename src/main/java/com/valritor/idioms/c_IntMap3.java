package com.valritor.idioms;

// SKELETON
class c_IntMap3 {
	public c_IntMap3 m_IntMap_new() {
		return this;
	}

	public void p_Set6(int t_key, String t_value) {}

	public String p_Get2(int t_key) {
		return null;
	}
}
