/*
 * Told which popup button was pressed, and asked to show or hide a shade.
 */
package com.valritor.idioms;

interface c_IDialogCallback {
	public void p_onButtonPressed(c_Popup t_popup, int t_buttonId);

	public void p_showDialogShade(boolean t_show);
}
