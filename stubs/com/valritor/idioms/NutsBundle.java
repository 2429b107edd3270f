package com.valritor.idioms;

import java.util.HashMap;

/**
 * Stand-in for the phone's key/value bundle.
 */
class NutsBundle {
	HashMap<String, Object> m_values = new HashMap<String, Object>();

	public void putString(String t_key, String t_value) {
		m_values.put(t_key, t_value);
	}

	public void putBoolean(String t_key, boolean t_value) {
		m_values.put(t_key, t_value);
	}

	public String getString(String t_key) {
		Object t_value = m_values.get(t_key);
		return t_value instanceof String ? (String) t_value : "";
	}

	public boolean getBoolean(String t_key) {
		return Boolean.TRUE.equals(m_values.get(t_key));
	}
}
