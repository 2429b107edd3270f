package com.valritor.idioms;

/**
 * Invites a rating, with the coins it earns when there are any: RATE is button 0, remind me later
 * button 1.
 */
class c_RateUsDialog extends c_TextPopup {
	public c_RateUsDialog m_RateUsDialog_new(float t_w, float t_h, String t_title, c_IDialogCallback t_callback) {
		int t_l = bb_director.g_uiLanguageId;
		String t_msg = c_UIText.m_rateInvitationStart[t_l];
		if (c_BonusManager.m_COINS_FOR_RATING > 0) {
			t_msg += bb_utilities.g_formatString(c_UIText.m_rateInvitationWithCoins[t_l], new String[]{String.valueOf(c_BonusManager.m_COINS_FOR_RATING)});
		} else {
			t_msg += c_UIText.m_rateInvitationFree[t_l];
		}
		m_TextPopup_new2(t_w, t_h, t_title, t_msg, t_callback, 0.035f, new String[]{c_UIText.m_rate[t_l], c_UIText.m_remind[t_l]});
		return this;
	}
}
