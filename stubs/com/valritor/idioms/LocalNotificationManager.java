package com.valritor.idioms;

import java.util.TreeMap;

/**
 * Stand-in for the phone's local notifications: keeps and prints what is scheduled.
 */
class LocalNotificationManager {
	TreeMap<Integer, String> m_scheduled = new TreeMap<Integer, String>();

	public void scheduleNotification(int t_id, String t_title, String t_message, int t_delaySeconds) {
		String t_text = t_title + ": " + t_message + " (in " + t_delaySeconds + " s)";
		m_scheduled.put(t_id, t_text);
		bb_std_lang.print("Notification " + t_id + " scheduled: " + t_text);
	}

	public void cancelNotification(int t_id) {
		if (m_scheduled.remove(t_id) != null) {
			bb_std_lang.print("Notification " + t_id + " cancelled");
		}
	}
}
