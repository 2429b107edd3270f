package com.valritor.idioms;

import java.lang.reflect.Array;

/**
 * Stand-in for the Monkey X runtime's language helpers (casts, array and string helpers, print).
 */
class bb_std_lang {
	static final int[] emptyIntArray = new int[0];
	static final float[] emptyFloatArray = new float[0];

	public static <T> T as(Class<T> t_class, Object t_obj) {
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}

	public static int length(Object t_array) {
		return t_array == null ? 0 : Array.getLength(t_array);
	}

	/**
	 * Negative bounds count from the end; bounds are clamped to the string.
	 */
	public static String slice(String t_s, int t_from, int t_to) {
		int t_len = t_s.length();
		if (t_from < 0) t_from = Math.max(0, t_len + t_from);
		if (t_to < 0) t_to = t_len + t_to;
		t_from = Math.min(t_from, t_len);
		t_to = Math.max(t_from, Math.min(t_to, t_len));
		return t_s.substring(t_from, t_to);
	}

	public static String[] split(String t_s, String t_sep) {
		if (t_sep.length() == 0) {
			String[] t_chars = new String[t_s.length()];
			for (int t_i = 0; t_i < t_chars.length; t_i++) t_chars[t_i] = t_s.substring(t_i, t_i + 1);
			return t_chars;
		}
		return t_s.split(java.util.regex.Pattern.quote(t_sep), -1);
	}

	public static String fromChars(int[] t_chars) {
		StringBuilder t_sb = new StringBuilder(t_chars.length);
		for (int t_c : t_chars) t_sb.appendCodePoint(t_c);
		return t_sb.toString();
	}

	public static int[] toChars(String t_s) {
		int[] t_chars = new int[t_s.length()];
		for (int t_i = 0; t_i < t_chars.length; t_i++) t_chars[t_i] = t_s.charAt(t_i);
		return t_chars;
	}

	public static Object resize(Object t_array, int t_length, Class<?> t_elementType) {
		Object t_res = Array.newInstance(t_elementType, t_length);
		System.arraycopy(t_array, 0, t_res, 0, Math.min(t_length, length(t_array)));
		return t_res;
	}

	public static String[] stringArray(int t_length) {
		String[] t_res = new String[t_length];
		java.util.Arrays.fill(t_res, "");
		return t_res;
	}

	public static void print(String t_s) {
		System.out.println(t_s);
	}
}
