/*
 * HashMap wrapper: setting a label replaces its receiver; getting a missing label gives null,
 * removing one does nothing.
 */
package com.valritor.idioms;

import java.util.HashMap;

/**
 * Signal receivers by label.
 */
class c_StringMap4{
	HashMap<String,c_ISignalReceiver> m_map=new HashMap<String,c_ISignalReceiver>();
	public final c_StringMap4 m_StringMap_new(){
		return this;
	}
	public final void p_Set(String t_key,c_ISignalReceiver t_value){
		m_map.put(t_key,t_value);
	}
	public final c_ISignalReceiver p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Remove(String t_key){
		m_map.remove(t_key);
	}
}
