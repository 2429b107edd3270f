package com.valritor.idioms;

// SKELETON
class c_ScaleAction extends c_Action {
	public c_ScaleAction m_ScaleAction_new(float t_factor, int t_ms, c_IActionCallback t_callback, int t_tween) {
		return this;
	}
}
