/*
 * Handles input and returns true when this receiver handled it.
 */
package com.valritor.idioms;

interface c_IUserInputReceiver {
	public boolean p_receiveInput();
}
