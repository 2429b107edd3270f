/*
 * Its duration depends on where the node's rotation stands when the action begins.
 */
package com.valritor.idioms;

/**
 * Turns its node to t_angle at t_speed degrees a second.
 */
class c_RotateToAction extends c_Action{
	float m_toAngle=.0f;
	float m_fromAngle=.0f;
	float m_speed=.0f;
	public c_RotateToAction(){
	}
	public final c_RotateToAction m_RotateToAction_new(float t_angle,float t_speed,c_IActionCallback t_callback,int t_tween){
		// Duration 0 is a placeholder until p_begin knows the start angle.
		m_Action_new(0,t_callback,t_tween);
		m_toAngle=t_angle;
		m_speed=t_speed;
		return this;
	}
	public final void p_begin(){
		m_fromAngle=m_node.m_rotation;
		// From 30 to 120 degrees at 90 a second: 90*1000/90 = 1000 ms; the cast truncates
		// fractions.
		m_duration=(int)(Math.abs(m_toAngle-m_fromAngle)*1000.0f/m_speed);
	}
	public final void p_apply(){
		m_node.m_rotation=p_tween(m_fromAngle,m_toAngle);
	}
}
