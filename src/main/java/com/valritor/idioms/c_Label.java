package com.valritor.idioms;

// SKELETON
class c_Label extends c_Node2d {
	public c_Label m_Label_new(String t_text, c_BitmapFont t_font, float t_scale, int t_align, boolean t_shadow, boolean t_outline, float t_wrapWidth, float t_lineSpacing, String t_langCode) {
		return this;
	}

	public String p_text() {
		return null;
	}

	public void p_setText2(String t_text, String t_langCode) {}
}
