package com.valritor.idioms;

/**
 * Something that runs on its node for a time, once a frame. The bare action only waits; the
 * others change their node along a tween curve from bb_tweening.
 */
abstract class c_Action{
	c_Node2d m_node=null;
	c_IActionCallback m_callback=null;
	int m_duration=0;
	int m_elapsed=0;
	int m_tween=0;
	int m_tag=0;
	boolean m_started=false;
	public final c_Action m_Action_new(int t_ms,c_IActionCallback t_callback,int t_tween){
		m_duration=t_ms;
		m_callback=t_callback;
		m_tween=t_tween;
		m_elapsed=0;
		m_started=false;
		return this;
	}
	/**
	 * Moves the action on by t_ms; true once it is done.
	 */
	public boolean p_update(int t_ms){
		if(!m_started){
			m_started=true;
			p_begin();
		}
		m_elapsed=Math.min(m_elapsed+t_ms,m_duration);
		p_apply();
		return m_elapsed>=m_duration;
	}
	public final float p_tween(float t_from,float t_to){
		if(m_elapsed>=m_duration){
			return t_to;
		}
		return bb_tweening.g_tweener(m_tween).p_Do(m_elapsed,t_from,t_to-t_from,m_duration);
	}
	public void p_begin(){
	}
	public void p_apply(){
	}
}
