package com.valritor.idioms;

// SKELETON
class c_Base64 {
	static String m_ALPHABET;

	static int[] m_toInt;

	public static int[] m_decode(String t_data) {
		return null;
	}

	public static String m_encode(int[] t_bytes) {
		return null;
	}
}
