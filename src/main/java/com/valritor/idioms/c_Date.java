package com.valritor.idioms;

// SKELETON
class c_Date {
	public c_Date m_Date_new2(int[] t_date) {
		return this;
	}

	public static int m_diffInSeconds(c_Date t_from, c_Date t_to) {
		return 0;
	}
}
