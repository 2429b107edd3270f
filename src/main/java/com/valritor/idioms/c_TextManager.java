/*
 * Static text tables; c_ResetDialog reads m_resetInvitation by language id, and nothing here
 * assigns them.
 */
package com.valritor.idioms;

class c_TextManager {
	static String[] m_gameProgress;

	static String[] m_helpText;

	static String[] m_resetInvitation;

	static String[][] m_hbBigText;

	static String[][] m_hbSmallText;

	static String[][] m_pbBigText;

	static String[][] m_pricePointInfo;
}
