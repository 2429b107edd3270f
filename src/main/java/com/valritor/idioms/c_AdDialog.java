package com.valritor.idioms;

// SKELETON
class c_AdDialog extends c_Popup {
	public c_AdDialog m_AdDialog_new(float t_w, float t_h, String t_title, String t_msg, c_IDialogCallback t_callback) {
		return this;
	}
}
