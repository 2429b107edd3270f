package com.valritor.idioms;

// SKELETON
class c_Enumerator {
	public c_Enumerator m_Enumerator_new(c_List t_list) {
		return this;
	}

	public boolean p_HasNext() {
		return false;
	}

	public c_JSONDataItem p_NextObject() {
		return null;
	}
}
