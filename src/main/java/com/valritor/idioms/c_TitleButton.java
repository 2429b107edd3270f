package com.valritor.idioms;

// SKELETON
class c_TitleButton extends c_Node2d {
	public c_TitleButton m_TitleButton_new() {
		return this;
	}

	public void p_updateColors() {}
}
