/*
 * Receives a tagged signal with its data, a bundle and its origin.
 */
package com.valritor.idioms;

interface c_ISignalReceiver {
	public void p_receiveSignal(String t_tag, Object[] t_data, NutsBundle t_bundle, String t_origin);
}
