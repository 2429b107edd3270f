package com.valritor.idioms;

// SKELETON
class bb_uigraphics {
	static c_BitmapFont g_smallFont;

	static c_BitmapFont g_boldFont;

	public static int[] g_rgb(int t_r, int t_g, int t_b) {
		return null;
	}
}
