package com.valritor.idioms;

// SKELETON
class c_RotateToAction extends c_Action {
	public c_RotateToAction m_RotateToAction_new(float t_angle, float t_speed, c_IActionCallback t_callback, int t_tween) {
		return this;
	}
}
