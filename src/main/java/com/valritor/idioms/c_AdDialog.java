package com.valritor.idioms;

/**
 * An in-house ad: INSTALL is button 0, remind me later button 1.
 */
class c_AdDialog extends c_TextPopup {
	public c_AdDialog m_AdDialog_new(float t_w, float t_h, String t_title, String t_msg, c_IDialogCallback t_callback) {
		int t_l = bb_director.g_uiLanguageId;
		m_TextPopup_new2(t_w, t_h, t_title, t_msg, t_callback, 0.035f, new String[]{c_UIText.m_install[t_l], c_UIText.m_remind[t_l]});
		return this;
	}
}
