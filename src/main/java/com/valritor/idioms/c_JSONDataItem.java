package com.valritor.idioms;

// SKELETON
class c_JSONDataItem {
	int m_dataType;

	public int p_ToInt() {
		return 0;
	}

	public String p_ToString() {
		return null;
	}

	public String p_ToJSONString() {
		return null;
	}
}
