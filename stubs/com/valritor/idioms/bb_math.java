package com.valritor.idioms;

/**
 * Stand-in for the Monkey X math module: float helpers, angles in degrees.
 */
class bb_math {
	public static float g_Clamp2(float t_value, float t_min, float t_max) {
		return t_value < t_min ? t_min : (t_value > t_max ? t_max : t_value);
	}

	public static float g_Min2(float t_a, float t_b) {
		return Math.min(t_a, t_b);
	}

	public static float g_Max2(float t_a, float t_b) {
		return Math.max(t_a, t_b);
	}

	public static float g_Sin(float t_degrees) {
		return (float) Math.sin(Math.toRadians(t_degrees));
	}

	public static float g_Cos(float t_degrees) {
		return (float) Math.cos(Math.toRadians(t_degrees));
	}
}
