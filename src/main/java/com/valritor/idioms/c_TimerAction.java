package com.valritor.idioms;

// SKELETON
class c_TimerAction extends c_Action {
	public c_TimerAction m_TimerAction_new(int t_ms, int t_tag, c_IActionCallback t_callback, boolean t_repeat) {
		return this;
	}

	public void p_init5(int t_ms, int t_tag, c_IActionCallback t_callback, boolean t_repeat) {}

	public void p_reset() {}
}
