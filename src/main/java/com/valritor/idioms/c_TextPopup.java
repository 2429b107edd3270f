package com.valritor.idioms;

// SKELETON
class c_TextPopup extends c_Popup {
	public c_TextPopup m_TextPopup_new(float t_w, float t_h, String t_title, String t_msg, c_IDialogCallback t_callback, float t_fontSize) {
		return this;
	}

	public void p_setMsg(String t_title, String t_msg) {}
}
