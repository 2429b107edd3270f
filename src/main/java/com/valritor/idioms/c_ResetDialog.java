package com.valritor.idioms;

/**
 * Offers to erase the progress: RESET is button 0, CANCEL button 1.
 */
class c_ResetDialog extends c_TextPopup {
	public c_ResetDialog m_ResetDialog_new(float t_w, float t_h, String t_title, c_IDialogCallback t_callback) {
		int t_l = bb_director.g_uiLanguageId;
		m_TextPopup_new2(t_w, t_h, t_title, c_TextManager.m_resetInvitation[t_l], t_callback, 0.035f, new String[]{c_UIText.m_reset[t_l], c_UIText.m_cancel[t_l]});
		return this;
	}
}
