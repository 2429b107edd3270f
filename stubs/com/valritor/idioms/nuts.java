package com.valritor.idioms;

import java.util.Locale;

/**
 * Stand-in for the phone's native helpers: the device language, the safe-area insets (a plain
 * window has none) and opening a link, which is printed.
 */
class nuts {
	public static String userLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * Top and bottom insets, in pixels.
	 */
	public static float[] getSafeAreaInsets() {
		return new float[]{0.0f, 0.0f};
	}

	public static void openUrl(String t_url) {
		bb_std_lang.print("Open URL: " + t_url);
	}
}
