package com.valritor.idioms;

// SKELETON
class c_KeyboardArea extends c_Node2d implements c_ISignalReceiver, c_IUserInputReceiver {
	public c_KeyboardArea m_KeyboardArea_new(float t_w, float t_h) {
		return this;
	}

	public void p_initWith(c_WordData t_word) {}

	public void p_syncWithWordData(c_WordData t_word) {}

	public void p_shuffle() {}

	public void p_setLocked(boolean t_locked) {}

	public boolean p_receiveInput() {
		return false;
	}

	public void p_receiveSignal(String t_tag, Object[] t_data, NutsBundle t_bundle, String t_origin) {}
}
