package com.valritor.idioms;

// SKELETON
class c_BitmapFont {
	public static c_BitmapFont m_Load(String t_path, boolean t_dynamic) {
		return null;
	}

	public float p_GetFontHeight() {
		return 0;
	}
}
