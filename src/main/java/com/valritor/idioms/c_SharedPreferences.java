package com.valritor.idioms;

/**
 * Key/value settings kept as JSON in the engine's saved state.
 */
class c_SharedPreferences extends c_JSONObject {
	/**
	 * An empty or unreadable saved state gives empty preferences.
	 */
	public static c_SharedPreferences m_init() {
		c_SharedPreferences t_prefs = new c_SharedPreferences();
		t_prefs.m_JSONObject_new();
		c_JSONObject t_saved = bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(bb_app.g_LoadState()));
		if (t_saved != null) {
			t_prefs.m_values = t_saved.m_values;
		}
		return t_prefs;
	}

	public void p_commit(boolean t_async) {
		bb_app.g_SaveState(p_ToJSONString());
	}
}
