package com.valritor.idioms;

// SKELETON
class c_AdArea extends c_Node2d implements c_IUserInputReceiver {
	public c_AdArea m_AdArea_new(float t_w, float t_h) {
		return this;
	}

	public boolean p_init() {
		return false;
	}

	public boolean p_receiveInput() {
		return false;
	}

	public void p_updateColors() {}
}
