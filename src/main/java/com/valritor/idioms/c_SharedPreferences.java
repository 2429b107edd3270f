package com.valritor.idioms;

// SKELETON
class c_SharedPreferences extends c_JSONObject {
	public static c_SharedPreferences m_init() {
		return null;
	}

	public void p_commit(boolean t_async) {}
}
