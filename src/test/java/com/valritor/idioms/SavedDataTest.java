/*
 * Checks that bad saved state is ignored, that the JSON reader rejects malformed text, and that
 * Base64, UTF-8 and JSON round-trip non-ASCII text. start() writes the given text as the state
 * file before init and main run, so each call loads exactly that state.
 */
package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SavedDataTest {
	@TempDir
	Path m_dir;

	void start(String t_state) throws Exception {
		Path t_file = m_dir.resolve("idioms.state");
		Files.writeString(t_file, t_state);
		System.setProperty("idioms.state", t_file.toString());
		bb_.bbInit();
		bb_.bbMain();
	}

	@Test
	void corruptOrEmptyStateStartsEmpty() throws Exception {
		for (String t_state : new String[]{"", "{\"data\":\"x\"", "[1,2]", "{\"data\":5,\"ver\":\"2\"}"}) {
			start(t_state);
			// Each bad state leaves the language unset at -1 and the "ver" preference absent, so
			// the default 7 comes back.
			assertEquals(-1, bb_director.g_uiLanguageId, t_state);
			assertEquals(7, bb_director.g_sharedPreferences.p_GetItem3("ver", 7), t_state);
		}
		// Each string is malformed JSON (unclosed, missing value, trailing comma, extra text, bad
		// escape or leading zero) and must read as null.
		for (String t_json : new String[]{"", "{", "{\"a\":}", "[1,]", "{\"a\" 1}", "\"ab", "[1] 2", "tru", "01", "\"\\x\"", "\"\\u12\""}) {
			assertNull(c_JSONData.m_ReadJSON(t_json), t_json);
		}
	}

	@Test
	void nonAsciiRoundTrips() throws Exception {
		start("");
		String t_text = "Coûter «тише» / \"q\"\n\t日本";
		byte[] t_utf8 = t_text.getBytes(StandardCharsets.UTF_8);
		int[] t_bytes = new int[t_utf8.length];
		for (int t_i = 0; t_i < t_bytes.length; t_i++) {
			// Masking with 255 turns Java's signed bytes into the 0 to 255 values the encoder
			// takes.
			t_bytes[t_i] = t_utf8[t_i] & 255;
		}
		for (int t_n = 0; t_n <= 3; t_n++) {
			// Lengths 0 to 3 cover each padding case, checked against the JDK encoder.
			assertEquals(Base64.getEncoder().encodeToString(Arrays.copyOf(t_utf8, t_n)), c_Base64.m_encode(Arrays.copyOf(t_bytes, t_n)));
		}
		String t_b64 = c_Base64.m_encode(t_bytes);
		// Decoding must skip the newline and the stray '*' inserted after the fifth character.
		assertEquals(t_text, bb_std_lang.fromChars(c_UTF8.m_decode(c_Base64.m_decode(t_b64.substring(0, 5) + "\n*" + t_b64.substring(5)))));
		// Only the low 8 bits of each value are encoded: 321 is 256 + 65, so it encodes like 65.
		assertEquals("QQ==", c_Base64.m_encode(new int[]{256 + 65}));

		c_JSONObject t_obj = new c_JSONObject().m_JSONObject_new();
		t_obj.p_AddPrim4("s", t_text);
		t_obj.p_AddPrim2("n", -5);
		t_obj.p_AddPrim("b", true);
		c_JSONArray t_arr = new c_JSONArray().m_JSONArray_new();
		t_arr.p_AddPrim6(3);
		t_obj.p_AddItem("a", t_arr);
		String t_json = t_obj.p_ToJSONString();
		// By default the output is pure ASCII, with non-ASCII characters escaped and '/' written
		// as '\/'.
		assertTrue(t_json.chars().allMatch(t_c -> t_c < 128) && t_json.contains("\\/"), t_json);
		c_JSONObject t_read = (c_JSONObject) c_JSONData.m_ReadJSON(t_json);
		assertEquals(t_text, t_read.p_GetItem2("s", ""));
		assertEquals(-5, t_read.p_GetItem3("n", 0));
		assertTrue(t_read.p_GetItem5("b", false));
		assertTrue(((c_JSONArray) t_read.p_GetItem("a")).p_Contains3(3));
		assertEquals(t_json, t_read.p_ToJSONString());

		// These are static switches; with escaping off and indentation on, the text stays raw and
		// arrays are laid out with tabs.
		c_JSONData.m_escapeUnicode = false;
		c_JSONData.m_escapeForwardSlash = false;
		c_JSONData.m_humanReadable = true;
		t_json = t_obj.p_ToJSONString();
		assertTrue(t_json.contains("«тише» / ") && t_json.contains("[\n\t\t3\n\t]\n}"), t_json);
		assertEquals(t_json, c_JSONData.m_ReadJSON(t_json).p_ToJSONString());
		c_JSONDataItem t_float = c_JSONData.m_ReadJSON(" 1.5e2 ");
		// A number with an exponent reads as data type 3, and p_ToInt gives 150 for 1.5e2.
		assertEquals(3, t_float.m_dataType);
		assertEquals(150, t_float.p_ToInt());
	}
}
