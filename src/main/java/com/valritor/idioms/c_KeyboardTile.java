package com.valritor.idioms;

// SKELETON
class c_KeyboardTile extends c_Node2d {
	String m_letter;

	public void p_finishAdd() {}

	public void p_finishRemove() {}
}
