/*
 * Holds the colour mode and the colour tables that tint the interface. Night mode is read from,
 * and written to, the shared preferences under the key "nightMode".
 */
package com.valritor.idioms;

class c_ImageManager {
	static boolean m_isNightMode;

	static int m__colorIndex;

	static int[] m_COLOR_D_RED;

	static int[] m_COLOR_D_ORANGE;

	static int[] m_COLOR_D_YELLOW;

	static int[] m_COLOR_D_GREEN;

	static int[] m_COLOR_D_BLUE;

	static int[] m_COLOR_D_PURPLE;

	static int[] m_COLOR_D_YELLOW_2;

	static int[] m_COLOR_N_GOLD;

	static int[] m_COLOR_N_BLUE_GREY;

	static int[] m_COLOR_N_BLUE_GREY_DARK;

	static int[] m_COLOR_N_BLUE_GREY_LIGHT;

	static int[] m_COLOR_N_BLUE_GREY_LIGHTER;

	static int[] m_COIN_COLOR;

	static int[] m_TOKEN_COLOR;

	static int[][] m_CURRENCY_COLOR;

	static int[][] m_D_PALETTE;

	static int[][] m_PALETTE;

	/**
	 * Two-entry tables indexed by mode, 0 for day and 1 for night, as c_KeyboardTile picks them.
	 */
	static int[][] m_COLOR_KBD_TILE_SEL_BG;

	static int[][] m_COLOR_KBD_TILE_REG_BG;

	static int[][] m_COLOR_GRID_TILE_REG_BG;

	static int[] m_SQUARE_ROUNDED_SLICES;

	/**
	 * Reads the saved mode; with none saved the current one stays.
	 */
	public static void m_loadColorMode() {
		m_isNightMode = bb_director.g_sharedPreferences.p_GetItem5("nightMode", m_isNightMode);
	}

	public static void m_setNightMode(boolean t_night) {
		m_isNightMode = t_night;
		// Stores the flag and commits the preferences at once, so the mode field and the saved
		// value agree.
		bb_director.g_sharedPreferences.p_AddPrim("nightMode", t_night);
		bb_director.g_sharedPreferences.p_commit(false);
	}
}
