/*
 * Converts between text and byte values using the 64-character table in m_ALPHABET. The reverse
 * table m_toInt is built on the first decode, while it is still empty.
 */
package com.valritor.idioms;

import java.util.Arrays;

class c_Base64 {
	static String m_ALPHABET;

	static int[] m_toInt;

	/**
	 * Byte values 0..255; characters outside the alphabet, padding included, are skipped.
	 */
	public static int[] m_decode(String t_data) {
		if (m_toInt.length == 0) {
			m_toInt = new int[256];
			Arrays.fill(m_toInt, -1);
			for (int t_i = 0; t_i < m_ALPHABET.length(); t_i++) {
				m_toInt[m_ALPHABET.charAt(t_i)] = t_i;
			}
		}
		// Four characters carry three bytes, which bounds the output size; the array is trimmed to
		// t_n at the end.
		int[] t_res = new int[t_data.length() * 3 / 4];
		int t_n = 0;
		int t_bits = 0;
		int t_acc = 0;
		for (int t_i = 0; t_i < t_data.length(); t_i++) {
			char t_c = t_data.charAt(t_i);
			if (t_c < 256 && m_toInt[t_c] >= 0) {
				t_acc = t_acc << 6 | m_toInt[t_c];
				t_bits += 6;
				if (t_bits >= 8) {
					t_bits -= 8;
					// Each character adds six bits on the right, and once eight are buffered the
					// top byte is taken. Two characters therefore give one byte, with four bits
					// left over and dropped.
					t_res[t_n++] = t_acc >> t_bits & 255;
				}
			}
		}
		return Arrays.copyOf(t_res, t_n);
	}

	/**
	 * Uses the low 8 bits of each value; pads with '='.
	 */
	public static String m_encode(int[] t_bytes) {
		StringBuilder t_sb = new StringBuilder();
		int t_len = t_bytes.length;
		for (int t_i = 0; t_i < t_len; t_i += 3) {
			int t_group = (t_bytes[t_i] & 255) << 16 | (t_i + 1 < t_len ? (t_bytes[t_i + 1] & 255) << 8 : 0) | (t_i + 2 < t_len ? t_bytes[t_i + 2] & 255 : 0);
			for (int t_j = 0; t_j < 4; t_j++) {
				// Slot t_j is a character while t_j <= bytes left. One leftover byte gives two
				// characters and two '=', and two leftover bytes give three characters and one
				// '='.
				t_sb.append(t_j <= t_len - t_i ? m_ALPHABET.charAt(t_group >> 18 - 6 * t_j & 63) : '=');
			}
		}
		return t_sb.toString();
	}
}
