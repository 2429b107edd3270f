/*
 * A JSON object whose members sit in a c_StringMap's map, where adding a key again replaces its
 * item. The typed getters check the stored type before converting. p_write prints the members in
 * the map's iteration order, indented the same way as arrays.
 */
package com.valritor.idioms;

import java.util.Map;

/**
 * The getters give the default when the key is missing or holds another type.
 */
class c_JSONObject extends c_JSONDataItem {
	c_StringMap m_values = new c_StringMap().m_StringMap_new();

	public c_JSONObject m_JSONObject_new() {
		m_dataType = 1;
		return this;
	}

	public void p_AddItem(String t_key, c_JSONDataItem t_item) {
		m_values.m_map.put(t_key, t_item);
	}

	public void p_AddPrim(String t_key, boolean t_value) {
		p_AddItem(t_key, new c_JSONDataItem().m_JSONDataItem_new(6, t_value));
	}

	public void p_AddPrim2(String t_key, int t_value) {
		p_AddItem(t_key, new c_JSONDataItem().m_JSONDataItem_new(4, t_value));
	}

	public void p_AddPrim4(String t_key, String t_value) {
		p_AddItem(t_key, new c_JSONDataItem().m_JSONDataItem_new(5, t_value));
	}

	public c_JSONDataItem p_GetItem(String t_key) {
		return m_values.m_map.get(t_key);
	}

	public String p_GetItem2(String t_key, String t_default) {
		// Only a string item counts: an integer item stored under the key gives the default, not
		// its digits.
		return p_isWrongTypeOrMissing(t_key, 5) ? t_default : p_GetItem(t_key).p_ToString();
	}

	/**
	 * A float item gives the default rather than being truncated, e.g. 2.5 stored under the key
	 * returns t_default.
	 */
	public int p_GetItem3(String t_key, int t_default) {
		return p_isWrongTypeOrMissing(t_key, 4) ? t_default : p_GetItem(t_key).p_ToInt();
	}

	public boolean p_GetItem5(String t_key, boolean t_default) {
		return p_isWrongTypeOrMissing(t_key, 6) ? t_default : (Boolean) p_GetItem(t_key).m_value;
	}

	public void p_RemoveItem(String t_key) {
		m_values.m_map.remove(t_key);
	}

	public boolean p_isWrongTypeOrMissing(String t_key, int t_type) {
		c_JSONDataItem t_item = p_GetItem(t_key);
		return t_item == null || t_item.m_dataType != t_type;
	}

	@Override
	public void p_write(StringBuilder t_sb) {
		t_sb.append('{');
		c_JSONData.m_tabCount++;
		String t_sep = "";
		for (Map.Entry<String, c_JSONDataItem> t_e : m_values.m_map.entrySet()) {
			c_JSONData.m_writeLineStart(t_sb.append(t_sep));
			c_JSONData.m_writeString(t_sb, t_e.getKey());
			// Human readable mode puts a space after the colon.
			t_e.getValue().p_write(t_sb.append(c_JSONData.m_humanReadable ? ": " : ":"));
			t_sep = ",";
		}
		c_JSONData.m_tabCount--;
		// An empty object writes just {} with no line break.
		if (!m_values.m_map.isEmpty()) {
			c_JSONData.m_writeLineStart(t_sb);
		}
		t_sb.append('}');
	}
}
