package com.valritor.idioms;

// SKELETON
class c_JSONArray extends c_JSONDataItem {
	c_List m_values;

	public c_JSONArray m_JSONArray_new() {
		return this;
	}

	public void p_AddPrim6(int t_value) {}

	public boolean p_Contains3(int t_value) {
		return false;
	}
}
