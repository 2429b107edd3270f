package com.valritor.idioms;

/**
 * Stand-in for the Monkey X random module: a seedable linear congruential generator.
 */
class bb_random {
	static int g_Seed;

	/**
	 * A value in [0, 1) from the next step of the global seed.
	 */
	public static float g_Rnd() {
		g_Seed = g_Seed * 1664525 + 1013904223;
		return ((g_Seed >>> 8) & 0xffffff) / 16777216.0f;
	}

	public static float g_Rnd3(float t_range) {
		return g_Rnd() * t_range;
	}

	public static float g_Rnd2(float t_low, float t_high) {
		return t_low + g_Rnd3(t_high - t_low);
	}
}
