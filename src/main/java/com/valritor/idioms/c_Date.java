/*
 * Wraps a LocalDateTime, which has no time zone, so alarm times can be stored as text and
 * compared.
 */
package com.valritor.idioms;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

class c_Date {
	LocalDateTime m_time;

	public c_Date m_Date_new2(int[] t_date) {
		// The fields are year, month, day, hour, minute, second and milliseconds; the last is
		// turned into nanoseconds.
		m_time = LocalDateTime.of(t_date[0], t_date[1], t_date[2], t_date[3], t_date[4], t_date[5], t_date[6] * 1000000);
		return this;
	}

	/**
	 * Reads back the form p_ToString gives.
	 */
	public c_Date m_Date_new3(String t_text) {
		m_time = LocalDateTime.parse(t_text);
		return this;
	}

	public String p_ToString() {
		return m_time.toString();
	}

	/**
	 * Returns a new date and leaves this one unchanged.
	 */
	public c_Date p_addSeconds(int t_seconds) {
		c_Date t_date = new c_Date();
		t_date.m_time = m_time.plusSeconds(t_seconds);
		return t_date;
	}

	public static int m_diffInSeconds(c_Date t_from, c_Date t_to) {
		// Counts whole seconds; the result is positive when t_to is later.
		return (int) ChronoUnit.SECONDS.between(t_from.m_time, t_to.m_time);
	}
}
