package com.valritor.idioms;

// SKELETON
class c_RateUsDialog extends c_Popup {
	public c_RateUsDialog m_RateUsDialog_new(float t_w, float t_h, String t_title, c_IDialogCallback t_callback) {
		return this;
	}
}
