package com.valritor.idioms;

// SKELETON
class c_JSONData {
	static boolean m_humanReadable;

	static int m_tabCount;

	static boolean m_escapeUnicode;

	static boolean m_escapeForwardSlash;

	public static c_JSONDataItem m_ReadJSON(String t_json) {
		return null;
	}
}
