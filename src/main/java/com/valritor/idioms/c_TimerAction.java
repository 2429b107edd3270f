/*
 * A one-shot timer reports done so its node removes it; a repeating one calls back itself and
 * reports not done so it stays.
 */
package com.valritor.idioms;

/**
 * Fires its callback after t_ms; when repeating it fires again every t_ms until removed.
 */
class c_TimerAction extends c_Action{
	boolean m_repeat=false;
	public c_TimerAction(){
	}
	public final c_TimerAction m_TimerAction_new(int t_ms,int t_tag,c_IActionCallback t_callback,boolean t_repeat){
		p_init5(t_ms,t_tag,t_callback,t_repeat);
		return this;
	}
	public final void p_init5(int t_ms,int t_tag,c_IActionCallback t_callback,boolean t_repeat){
		m_Action_new(t_ms,t_callback,0);
		m_tag=t_tag;
		m_repeat=t_repeat;
	}
	public final void p_reset(){
		m_elapsed=0;
	}
	public final boolean p_update(int t_ms){
		if(!super.p_update(t_ms)){
			return false;
		}
		if(!m_repeat){
			return true;
		}
		// The next interval counts from zero again.
		m_elapsed=0;
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,m_node);
		}
		return false;
	}
}
