package com.valritor.idioms;

// SKELETON
class c_JSONToken {
	static c_JSONToken m_reusableToken;

	public c_JSONToken m_JSONToken_new(int t_type, Object t_value) {
		return this;
	}
}
