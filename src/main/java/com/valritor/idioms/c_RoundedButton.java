package com.valritor.idioms;

// SKELETON
class c_RoundedButton extends c_Node2d {
	String m_id;

	public c_RoundedButton m_RoundedButton_new(float t_w, float t_h, String t_caption, c_BitmapFont t_font, int[] t_textColor, int[] t_bgColor, int[] t_borderColor, float t_cornerRadius, float t_textHeight) {
		return this;
	}
}
