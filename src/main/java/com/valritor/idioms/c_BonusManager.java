package com.valritor.idioms;

// SKELETON
class c_BonusManager {
	static c_JSONObject m_data;

	static int m_REGENERATION_BONUS_FREQ;

	static int m_PERIODIC_BONUS_FREQ;

	static int m_PERIODIC_BONUS_COINS;

	static int m_MAX_REGENERATION_BALANCE;

	static int m_REGENERATION_BONUS_TOKENS;

	static int m_COINS_FOR_RATING;

	static int m_COINS_FOR_SOLVED_WORD;

	public static boolean m_canShowRewardedAds() {
		return false;
	}

	public static void m_cancelBonusAlarm(int t_id) {}

	public static c_Date m_getBonusAlarm(int t_id) {
		return null;
	}

	public static boolean m_hasRated() {
		return false;
	}

	public static void m_setRated(boolean t_rated) {}

	public static boolean m_processBonusAlarm(int t_id) {
		return false;
	}

	public static void m_setNextPeriodicAlarm(boolean t_force) {}
}
