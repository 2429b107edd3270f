/*
 * A JSON array item whose elements sit in a linked list. It appends integer items, finds them by
 * value and writes itself as JSON text.
 */
package com.valritor.idioms;

class c_JSONArray extends c_JSONDataItem {
	c_List m_values = new c_List().m_List_new();

	public c_JSONArray m_JSONArray_new() {
		m_dataType = 2;
		return this;
	}

	public void p_AddPrim6(int t_value) {
		m_values.p_AddLast(new c_JSONDataItem().m_JSONDataItem_new(4, t_value));
	}

	/**
	 * True when an integer item equals t_value.
	 */
	public boolean p_Contains3(int t_value) {
		c_Enumerator t_it = m_values.p_ObjectEnumerator();
		while (t_it.p_HasNext()) {
			c_JSONDataItem t_item = t_it.p_NextObject();
			// A float item equal in value does not match, because only type 4 items are compared.
			if (t_item.m_dataType == 4 && t_item.p_ToInt() == t_value) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void p_write(StringBuilder t_sb) {
		t_sb.append('[');
		c_JSONData.m_tabCount++;
		c_Enumerator t_it = m_values.p_ObjectEnumerator();
		String t_sep = "";
		while (t_it.p_HasNext()) {
			// Each element starts on its own indented line, after the comma that ends the one
			// before.
			c_JSONData.m_writeLineStart(t_sb.append(t_sep));
			t_it.p_NextObject().p_write(t_sb);
			t_sep = ",";
		}
		// Depth drops before the closing line, so ] lines up with the array's own level.
		c_JSONData.m_tabCount--;
		// An empty array writes just [] with no line break.
		if (t_sep.length() > 0) {
			c_JSONData.m_writeLineStart(t_sb);
		}
		t_sb.append(']');
	}
}
