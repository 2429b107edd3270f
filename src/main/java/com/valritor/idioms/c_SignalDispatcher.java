package com.valritor.idioms;

// SKELETON
class c_SignalDispatcher {
	static c_StringMap4 m_receivers;

	public static void m_registerReceiver(String t_label, c_ISignalReceiver t_receiver) {}

	public static void m_unregisterReceiver(String t_label) {}

	public static void m_sendSignal(String t_label, String t_tag, Object[] t_data, NutsBundle t_bundle, String t_origin) {}
}
