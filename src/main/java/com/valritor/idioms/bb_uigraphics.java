/*
 * Holds the shared small and bold fonts; g_rgb packs three colour components into a new array.
 */
package com.valritor.idioms;

class bb_uigraphics {
	static c_BitmapFont g_smallFont;

	static c_BitmapFont g_boldFont;

	public static int[] g_rgb(int t_r, int t_g, int t_b) {
		return new int[]{t_r, t_g, t_b};
	}
}
