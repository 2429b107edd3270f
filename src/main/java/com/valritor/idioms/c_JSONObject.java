package com.valritor.idioms;

// SKELETON
class c_JSONObject extends c_JSONDataItem {
	c_StringMap m_values;

	public c_JSONObject m_JSONObject_new() {
		return this;
	}

	public void p_AddItem(String t_key, c_JSONDataItem t_item) {}

	public void p_AddPrim(String t_key, boolean t_value) {}

	public void p_AddPrim2(String t_key, int t_value) {}

	public void p_AddPrim4(String t_key, String t_value) {}

	public c_JSONDataItem p_GetItem(String t_key) {
		return null;
	}

	public String p_GetItem2(String t_key, String t_default) {
		return null;
	}

	public int p_GetItem3(String t_key, int t_default) {
		return 0;
	}

	public boolean p_GetItem5(String t_key, boolean t_default) {
		return false;
	}

	public void p_RemoveItem(String t_key) {}

	public boolean p_isWrongTypeOrMissing(String t_key, int t_type) {
		return false;
	}
}
