package com.valritor.idioms;

// SKELETON
class c_NineSliceButton extends c_Node2d {
	public c_NineSliceButton m_NineSliceButton_new(String t_text, c_BitmapFont t_font, int[] t_textColor, int[] t_pressedColor, c_Image t_image, int[] t_slices, boolean t_scaleSlices, float t_sliceScale, float t_textHeight) {
		return this;
	}

	public void p_setText(String t_text) {}
}
