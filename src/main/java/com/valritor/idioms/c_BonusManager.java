/*
 * Keeps all its state as one JSON object, read lazily from the preferences and written back whole
 * after each change. Alarms are stored as date text under "alarm"+id, with local notifications of
 * the same id scheduled or cancelled alongside them. The periodic alarm pays coins when due and
 * then reschedules itself.
 */
package com.valritor.idioms;

/**
 * Bonus alarms by id (0 token regeneration, 1 periodic coins, 2 and 3 the purchase dialog's free
 * tokens and coins) and the rated flag, kept in the preferences under "bonus".
 */
class c_BonusManager {
	static c_JSONObject m_data;

	static int m_REGENERATION_BONUS_FREQ;

	static int m_PERIODIC_BONUS_FREQ;

	static int m_PERIODIC_BONUS_COINS;

	static int m_MAX_REGENERATION_BALANCE;

	static int m_REGENERATION_BONUS_TOKENS;

	static int m_COINS_FOR_RATING;

	static int m_COINS_FOR_SOLVED_WORD;

	static c_JSONObject m_getData() {
		if (m_data == null) {
			// A missing or non-object value starts a fresh empty object, which is first saved on
			// the next change.
			m_data = bb_std_lang.as(c_JSONObject.class, bb_director.g_sharedPreferences.p_GetItem("bonus"));
			if (m_data == null) {
				m_data = new c_JSONObject().m_JSONObject_new();
			}
		}
		return m_data;
	}

	static void m_saveData() {
		bb_director.g_sharedPreferences.p_AddItem("bonus", m_getData());
		bb_director.g_sharedPreferences.p_commit(false);
	}

	static c_Date m_now() {
		return new c_Date().m_Date_new2(bb_app.g_GetDate2());
	}

	public static boolean m_canShowRewardedAds() {
		return bb_.g_isNetworkAdsEnabled;
	}

	public static void m_cancelBonusAlarm(int t_id) {
		m_getData().p_RemoveItem("alarm" + t_id);
		m_saveData();
		bb_globals.g_localNotifications.cancelNotification(t_id);
	}

	/**
	 * Null when the alarm is not set.
	 */
	public static c_Date m_getBonusAlarm(int t_id) {
		String t_date = m_getData().p_GetItem2("alarm" + t_id, "");
		return t_date.length() == 0 ? null : new c_Date().m_Date_new3(t_date);
	}

	static void m_setBonusAlarm(int t_id, c_Date t_date) {
		m_getData().p_AddPrim4("alarm" + t_id, t_date.p_ToString());
		m_saveData();
	}

	public static boolean m_hasRated() {
		return m_getData().p_GetItem5("rated", false);
	}

	public static void m_setRated(boolean t_rated) {
		m_getData().p_AddPrim("rated", t_rated);
		m_saveData();
	}

	/**
	 * Pays the periodic bonus when its alarm is due and sets the next one.
	 */
	public static boolean m_processBonusAlarm(int t_id) {
		c_Date t_alarm = m_getBonusAlarm(t_id);
		// With no alarm stored, one is scheduled without force, and nothing is paid.
		if (t_alarm == null) {
			m_setNextPeriodicAlarm(false);
			return false;
		}
		// A positive difference means the alarm still lies ahead of now, so nothing is paid yet.
		if (c_Date.m_diffInSeconds(m_now(), t_alarm) > 0) {
			return false;
		}
		bb_.g_currencyManager.p_addToBalance(0, m_PERIODIC_BONUS_COINS);
		// Forcing replaces the alarm just paid, so the next one falls a full period from now.
		m_setNextPeriodicAlarm(true);
		return true;
	}

	public static void m_setNextPeriodicAlarm(boolean t_force) {
		if (!t_force && m_getBonusAlarm(1) != null) {
			return;
		}
		// The frequency is in hours: 24 gives 86400 seconds, used both for the stored alarm and
		// for the notification delay.
		int t_seconds = m_PERIODIC_BONUS_FREQ * 3600;
		m_setBonusAlarm(1, m_now().p_addSeconds(t_seconds));
		int t_lang = bb_director.g_uiLanguageId;
		bb_globals.g_localNotifications.scheduleNotification(1, c_UIText.m_notificationTitle[t_lang], c_UIText.m_notificationMessage[t_lang], t_seconds);
	}
}
