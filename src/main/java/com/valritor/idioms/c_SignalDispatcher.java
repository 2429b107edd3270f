package com.valritor.idioms;

/**
 * Delivers a signal at once to the receiver registered under its label; without one it is dropped.
 */
class c_SignalDispatcher{
	static c_StringMap4 m_receivers;
	public static void m_registerReceiver(String t_label,c_ISignalReceiver t_receiver){
		m_receivers.p_Set(t_label,t_receiver);
	}
	public static void m_unregisterReceiver(String t_label){
		m_receivers.p_Remove(t_label);
	}
	public static void m_sendSignal(String t_label,String t_tag,Object[] t_data,NutsBundle t_bundle,String t_origin){
		c_ISignalReceiver t_receiver=m_receivers.p_Get(t_label);
		if(t_receiver!=null){
			t_receiver.p_receiveSignal(t_tag,t_data,t_bundle,t_origin);
		}
	}
}
