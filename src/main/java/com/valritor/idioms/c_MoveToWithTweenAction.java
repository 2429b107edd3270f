package com.valritor.idioms;

// SKELETON
class c_MoveToWithTweenAction extends c_Action {
	public c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x, float t_y, int t_ms, c_IActionCallback t_callback, int t_tween, int t_repeat) {
		return this;
	}
}
