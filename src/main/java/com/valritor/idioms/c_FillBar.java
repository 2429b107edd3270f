package com.valritor.idioms;

// SKELETON
class c_FillBar extends c_Sprite {
	float m_clipX;

	float m_clipY;

	float m_clipWidth;

	float m_clipHeight;

	public c_FillBar m_FillBar_new(c_Image t_image) {
		return this;
	}
}
