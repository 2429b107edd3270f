package com.valritor.idioms;

class bb_utilities {
	/**
	 * One step past either end comes back at the other: max + 1 gives min, min - 1 gives max.
	 */
	public static int g_wrapNumber(int t_value, int t_min, int t_max) {
		if (t_value > t_max) {
			return t_min;
		}
		return t_value < t_min ? t_max : t_value;
	}

	/**
	 * Splits at every separator character; with t_keepSeparators each separator is an item of its
	 * own. Empty pieces are dropped.
	 */
	public static c_ArrayList2 g_splitString(String t_text, String t_separators, boolean t_keepSeparators) {
		c_ArrayList2 t_res = new c_ArrayList2().m_ArrayList_new();
		int t_start = 0;
		for (int t_i = 0; t_i <= t_text.length(); t_i++) {
			if (t_i == t_text.length() || t_separators.indexOf(t_text.charAt(t_i)) >= 0) {
				if (t_i > t_start) {
					t_res.p_Add2(new c_StringObject().m_StringObject_new(t_text.substring(t_start, t_i)));
				}
				if (t_keepSeparators && t_i < t_text.length()) {
					t_res.p_Add2(new c_StringObject().m_StringObject_new(t_text.substring(t_i, t_i + 1)));
				}
				t_start = t_i + 1;
			}
		}
		return t_res;
	}

	/**
	 * Replaces %1..%n by the arguments.
	 */
	public static String g_formatString(String t_format, String[] t_args) {
		for (int t_i = t_args.length; t_i >= 1; t_i--) {
			t_format = t_format.replace("%" + t_i, t_args[t_i - 1]);
		}
		return t_format;
	}

	public static String g_formatTime(int t_minutes, int t_seconds) {
		return String.format("%d:%02d", t_minutes, t_seconds);
	}

	public static float g_round2(float t_value, int t_decimals) {
		float t_factor = (float) Math.pow(10, t_decimals);
		return Math.round(t_value * t_factor) / t_factor;
	}

	public static void g_launchBrowser(String t_url) {
		nuts.openUrl(t_url);
	}
}
