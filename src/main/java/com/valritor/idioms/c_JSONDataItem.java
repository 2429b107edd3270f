package com.valritor.idioms;

/**
 * A JSON value; m_dataType: 1 object, 2 array, 3 float, 4 integer, 5 string, 6 boolean, 7 null.
 * Primitives keep their Java value in m_value.
 */
class c_JSONDataItem {
	int m_dataType;

	Object m_value;

	public c_JSONDataItem m_JSONDataItem_new(int t_dataType, Object t_value) {
		m_dataType = t_dataType;
		m_value = t_value;
		return this;
	}

	public int p_ToInt() {
		return ((Number) m_value).intValue();
	}

	/**
	 * A string gives its text; any other item its JSON text.
	 */
	public String p_ToString() {
		return m_dataType == 5 ? (String) m_value : p_ToJSONString();
	}

	public String p_ToJSONString() {
		StringBuilder t_sb = new StringBuilder();
		p_write(t_sb);
		return t_sb.toString();
	}

	public void p_write(StringBuilder t_sb) {
		if (m_dataType == 5) {
			c_JSONData.m_writeString(t_sb, (String) m_value);
		} else {
			t_sb.append(m_value);
		}
	}
}
