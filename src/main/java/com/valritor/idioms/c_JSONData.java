/*
 * A single-pass recursive reader. m_ReadJSON resets the shared source and position, m_nextToken
 * scans one token into the one shared token object, and m_readValue builds objects, arrays and
 * primitives from it. Any syntax error throws IllegalArgumentException, which the entry point
 * turns into null. Because the token is reused, each caller takes the type and value it needs
 * before asking for the next token. All state is static, so two reads or writes must not overlap,
 * and writing relies on m_tabCount returning to its start after each nested item.
 */
package com.valritor.idioms;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads JSON text into items and holds the writing options of p_ToJSONString.
 */
class c_JSONData {
	/**
	 * Writing options read by the item writers.
	 */
	static boolean m_humanReadable;

	/**
	 * The current nesting depth while writing.
	 */
	static int m_tabCount;

	static boolean m_escapeUnicode;

	static boolean m_escapeForwardSlash;

	/**
	 * Follows the JSON number grammar: no leading zeros, a fraction needs digits, and the exponent
	 * is optional.
	 */
	static final Pattern m_NUMBER = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");

	/**
	 * The text being read, and the index of its next unread character, shared by every reader
	 * method.
	 */
	static String m_src;

	static int m_pos;

	/**
	 * The item, or null on any syntax error.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_json) {
		m_src = t_json;
		m_pos = 0;
		try {
			c_JSONDataItem t_item = m_readValue(m_nextToken());
			// Anything but whitespace after the first value makes the whole text invalid.
			return m_nextToken().m_tokenType == 0 ? t_item : null;
		} catch (IllegalArgumentException t_e) {
			return null;
		}
	}

	static c_JSONDataItem m_readValue(c_JSONToken t_token) {
		int t_type = t_token.m_tokenType;
		// Types 3 to 7 are primitive tokens. Their value is copied into a new item before the
		// shared token is overwritten.
		if (t_type >= 3 && t_type <= 7) {
			return new c_JSONDataItem().m_JSONDataItem_new(t_type, t_token.m_value);
		}
		if (t_type == '{') {
			c_JSONObject t_obj = new c_JSONObject().m_JSONObject_new();
			// t_token is the shared token, so after this call it already holds the first key or
			// the closing brace.
			if (m_nextToken().m_tokenType != '}') {
				do {
					if (t_token.m_tokenType != 5) {
						throw new IllegalArgumentException("key expected");
					}
					String t_key = (String) t_token.m_value;
					m_expect(m_nextToken(), ':');
					// m_readValue gets the token after the colon and returns with that value's
					// last token consumed.
					t_obj.p_AddItem(t_key, m_readValue(m_nextToken()));
				} while (m_endOrComma('}'));
			}
			return t_obj;
		}
		if (t_type == '[') {
			c_JSONArray t_arr = new c_JSONArray().m_JSONArray_new();
			// This call also leaves the first element's token in t_token, ready for m_readValue.
			if (m_nextToken().m_tokenType != ']') {
				do {
					t_arr.m_values.p_AddLast(m_readValue(t_token));
				} while (m_endOrComma(']'));
			}
			return t_arr;
		}
		throw new IllegalArgumentException("value expected");
	}

	/**
	 * After an element: true and the next token read on a comma, false on t_close.
	 */
	static boolean m_endOrComma(int t_close) {
		if (m_nextToken().m_tokenType == t_close) {
			return false;
		}
		// m_nextToken returned the shared token, so this checks the token just read.
		m_expect(c_JSONToken.m_reusableToken, ',');
		m_nextToken();
		return true;
	}

	static void m_expect(c_JSONToken t_token, int t_type) {
		if (t_token.m_tokenType != t_type) {
			throw new IllegalArgumentException((char) t_type + " expected");
		}
	}

	static c_JSONToken m_nextToken() {
		c_JSONToken t_token = c_JSONToken.m_reusableToken;
		while (m_pos < m_src.length() && " \t\r\n".indexOf(m_src.charAt(m_pos)) >= 0) {
			m_pos++;
		}
		if (m_pos == m_src.length()) {
			return t_token.m_JSONToken_new(0, null);
		}
		char t_c = m_src.charAt(m_pos);
		if ("{}[]:,".indexOf(t_c) >= 0) {
			m_pos++;
			return t_token.m_JSONToken_new(t_c, null);
		}
		if (t_c == '"') {
			return t_token.m_JSONToken_new(5, m_readString());
		}
		// Matching is limited to the rest of the text, and lookingAt needs the number to start at
		// m_pos but not to end the text. E.g. "12abc" reads 12 and then fails on 'a'.
		Matcher t_m = m_NUMBER.matcher(m_src).region(m_pos, m_src.length());
		if (t_m.lookingAt()) {
			m_pos = t_m.end();
			// With no fraction and no exponent, "-5" becomes integer type 4, while "1.5" or "2e3"
			// becomes float type 3. An integer beyond int range throws NumberFormatException, an
			// IllegalArgumentException, so the whole text reads as null.
			if (t_m.group(2) == null && t_m.group(3) == null) {
				return t_token.m_JSONToken_new(4, Integer.parseInt(t_m.group()));
			}
			return t_token.m_JSONToken_new(3, Float.parseFloat(t_m.group()));
		}
		String[] t_words = {"true", "false", "null"};
		for (int t_i = 0; t_i < 3; t_i++) {
			if (m_src.startsWith(t_words[t_i], m_pos)) {
				m_pos += t_words[t_i].length();
				// true and false give type 6 with a Boolean, and null gives type 7 with a null
				// value.
				return t_token.m_JSONToken_new(t_i < 2 ? 6 : 7, t_i < 2 ? t_i == 0 : null);
			}
		}
		throw new IllegalArgumentException("unexpected " + t_c);
	}

	static String m_readString() {
		StringBuilder t_sb = new StringBuilder();
		m_pos++;
		while (true) {
			// An unterminated string, or a raw control character below space, is an error.
			if (m_pos >= m_src.length() || m_src.charAt(m_pos) < ' ') {
				throw new IllegalArgumentException("bad string");
			}
			char t_c = m_src.charAt(m_pos++);
			if (t_c == '"') {
				return t_sb.toString();
			}
			if (t_c == '\\') {
				int t_e = m_pos < m_src.length() ? "\"\\/bfnrtu".indexOf(m_src.charAt(m_pos++)) : -1;
				if (t_e < 0 || t_e == 8 && m_pos + 4 > m_src.length()) {
					throw new IllegalArgumentException("bad escape");
				}
				if (t_e == 8) {
					t_c = (char) Integer.parseInt(m_src.substring(m_pos, m_pos + 4), 16);
					m_pos += 4;
				} else {
					t_c = "\"\\/\b\f\n\r\t".charAt(t_e);
				}
			}
			t_sb.append(t_c);
		}
	}

	static void m_writeString(StringBuilder t_sb, String t_s) {
		t_sb.append('"');
		for (int t_i = 0; t_i < t_s.length(); t_i++) {
			char t_c = t_s.charAt(t_i);
			// Quote, backslash and the five control escapes get their short forms.
			int t_e = "\"\\\b\f\n\r\t".indexOf(t_c);
			if (t_e >= 0) {
				t_sb.append('\\').append("\"\\bfnrt".charAt(t_e));
			} else if (t_c == '/' && m_escapeForwardSlash) {
				t_sb.append("\\/");
			} else if (t_c < ' ' || t_c > '~' && m_escapeUnicode) {
				t_sb.append(String.format("\\u%04x", (int) t_c));
			} else {
				t_sb.append(t_c);
			}
		}
		t_sb.append('"');
	}

	/**
	 * In human readable mode, a new line indented by m_tabCount tabs.
	 */
	static void m_writeLineStart(StringBuilder t_sb) {
		if (m_humanReadable) {
			t_sb.append('\n').append("\t".repeat(m_tabCount));
		}
	}
}
