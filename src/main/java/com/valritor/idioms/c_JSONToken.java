package com.valritor.idioms;

/**
 * A token of c_JSONData's reader: 0 the end of the text, a structural character by its code
 * ({ } [ ] : ,), or a value by its JSON data type (3 to 7) with m_value.
 */
class c_JSONToken {
	static c_JSONToken m_reusableToken;

	int m_tokenType;

	Object m_value;

	public c_JSONToken m_JSONToken_new(int t_type, Object t_value) {
		m_tokenType = t_type;
		m_value = t_value;
		return this;
	}
}
