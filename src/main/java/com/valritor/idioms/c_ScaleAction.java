/*
 * Scales from the size captured at p_begin, so the result does not depend on earlier frames.
 */
package com.valritor.idioms;

/**
 * Resizes its node, children included, by t_factor over t_ms.
 */
class c_ScaleAction extends c_Action{
	float m_factor=1.0f;
	float m_startWidth=.0f;
	float m_startHeight=.0f;
	public c_ScaleAction(){
	}
	public final c_ScaleAction m_ScaleAction_new(float t_factor,int t_ms,c_IActionCallback t_callback,int t_tween){
		m_Action_new(t_ms,t_callback,t_tween);
		m_factor=t_factor;
		return this;
	}
	public final void p_begin(){
		m_startWidth=m_node.p_width();
		m_startHeight=m_node.p_height();
	}
	public final void p_apply(){
		float t_scale=p_tween(1.0f,m_factor);
		// Each frame multiplies the start size, not the current one, so factors never compound: a
		// tween value of 1.5 gives 1.5 times the start size.
		m_node.p_setSize(m_startWidth*t_scale,m_startHeight*t_scale,true,true);
	}
}
