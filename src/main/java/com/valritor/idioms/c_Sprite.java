package com.valritor.idioms;

// SKELETON
class c_Sprite extends c_Node2d {
	public c_Sprite m_Sprite_new(c_Image t_image) {
		return this;
	}

	public c_Sprite m_Sprite_new3() {
		return this;
	}

	public c_Image p_image() {
		return null;
	}

	public void p_setImage(c_Image t_image, boolean t_resetWidth, boolean t_resetHeight) {}
}
