package com.valritor.idioms;

// SKELETON
class c_Shade extends c_Sprite {
	public c_Shade m_Shade_new(boolean t_dark) {
		return this;
	}

	public void p_show(boolean t_show) {}
}
