/*
 * Localized UI strings, each array indexed by the current UI language id
 * (bb_director.g_uiLanguageId), as the title scene reads them.
 */
package com.valritor.idioms;

class c_UIText {
	static String[] m_reset;
	static String[] m_cancel;
	static String[] m_nextLevelUnlocked;
	static String[] m_languageLabel;
	static String[] m_ok;
	static String[][] m_bravoText;
	static String[] m_failureText;
	static String[] m_error;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationWithCoins;
	static String[] m_rateInvitationFree;
	static String[] m_coins;
	static String[] m_help;
	static String[] m_rules;
	static String[] m_rate;
	static String[] m_remind;
	static String[] m_freeSpin;
	static String[] m_tokens;
	static String[] m_getCoins;
	static String[] m_install;
	static String[] m_availableIn;
	static String[] m_pbPricePrefix;
	static String[] m_success;
	static String[] m_cancelled;
	static String[] m_get;
	static String[] m_free;
	static String[] m_bonus;
	static String[] m_language;
	static String[] m_nxt;
	static String[] m_loading;
	static String[] m_notificationMessage;
	static String[] m_tryAgain;
	static String[] m_notificationTitle;
	static String[] m_thankYou;
	static String[] m_close;
	/**
	 * Indexed by language and then by purchase result message; the title scene reads entries 0, 2,
	 * 3 and 4.
	 */
	static String[][] m_iapMsg;
}
