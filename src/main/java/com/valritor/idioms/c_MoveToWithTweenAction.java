/*
 * Moves its node from its position at p_begin to (t_x, t_y), easing x and y with the same tween.
 */
package com.valritor.idioms;

class c_MoveToWithTweenAction extends c_Action{
	float m_toX=.0f;
	float m_toY=.0f;
	float m_fromX=.0f;
	float m_fromY=.0f;
	public c_MoveToWithTweenAction(){
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_ms,c_IActionCallback t_callback,int t_tween,int t_tag){
		m_Action_new(t_ms,t_callback,t_tween);
		m_toX=t_x;
		m_toY=t_y;
		m_tag=t_tag;
		return this;
	}
	/**
	 * The start is read here, not at construction, so the move begins wherever the node then is.
	 */
	public final void p_begin(){
		m_fromX=m_node.p_x();
		m_fromY=m_node.p_y();
	}
	public final void p_apply(){
		m_node.p_setPosition(p_tween(m_fromX,m_toX),p_tween(m_fromY,m_toY));
	}
}
