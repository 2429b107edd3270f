package com.valritor.idioms;

// SKELETON
class c_SoundButton extends c_Node2d implements c_IUserInputReceiver {
	public c_SoundButton m_SoundButton_new() {
		return this;
	}

	public void p_updateColors() {}

	public boolean p_receiveInput() {
		return false;
	}
}
