package com.valritor.idioms;

// SKELETON
class c_ColorModeButton extends c_Node2d implements c_IUserInputReceiver {
	public c_ColorModeButton m_ColorModeButton_new() {
		return this;
	}

	public void p_updateColors() {}

	public boolean p_receiveInput() {
		return false;
	}
}
