package com.valritor.idioms;

// SKELETON
class bb_utilities {
	public static int g_wrapNumber(int t_value, int t_min, int t_max) {
		return 0;
	}

	public static c_ArrayList2 g_splitString(String t_text, String t_separators, boolean t_keepSeparators) {
		return null;
	}

	public static String g_formatString(String t_format, String[] t_args) {
		return null;
	}

	public static String g_formatTime(int t_minutes, int t_seconds) {
		return null;
	}

	public static float g_round2(float t_value, int t_decimals) {
		return 0;
	}

	public static void g_launchBrowser(String t_url) {}
}
