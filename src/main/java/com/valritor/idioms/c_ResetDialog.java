package com.valritor.idioms;

// SKELETON
class c_ResetDialog extends c_Popup {
	public c_ResetDialog m_ResetDialog_new(float t_w, float t_h, String t_title, c_IDialogCallback t_callback) {
		return this;
	}
}
