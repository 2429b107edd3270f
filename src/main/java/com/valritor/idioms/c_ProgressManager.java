/*
 * Keeps player progress as one JSON object stored in shared preferences under "data", passed
 * through c_XORCipher and Base64. The top level holds the language id "l" and one pack per
 * language, "lp_<id>"; each pack maps "p_<puzzleId>" to a progress object and "sp" to the started
 * puzzle. m_loadData must run first, and m_langPack stays null until a language is known. Changes
 * live in memory until m_saveData.
 */
package com.valritor.idioms;

class c_ProgressManager {
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;

	/**
	 * Creates and registers an empty pack when none exists, so writes into it end up in m_data.
	 */
	public static c_JSONObject m_getLangPack(int languageId) {
		String key = "lp_" + languageId;
		if (m_data.m_values.p_Contains(key)) {
			return bb_std_lang.as(c_JSONObject.class, m_data.p_GetItem(key));
		}
		c_JSONObject langPack = new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem(key, langPack);
		return langPack;
	}

	public static c_JSONObject m_getLangPack2() {
		return m_getLangPack(bb_director.g_uiLanguageId);
	}

	public static void m_loadData() {
		// Stored as XOR-obfuscated, Base64-encoded JSON
		String json = bb_std_lang
				.fromChars(c_XORCipher
						.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences
								.p_GetItem2("data", ""))));
		// Nothing stored yet starts from an empty object, so m_data is set after loading.
		if (json.length() == 0) {
			json = "{}";
		}
		m_data = bb_std_lang.as(c_JSONObject.class,
				c_JSONData.m_ReadJSON(json));
		// -1 when no language was saved, and the pack is then left unloaded.
		bb_director.g_uiLanguageId = m_data.p_GetItem3("l", -1);
		if (bb_director.g_uiLanguageId >= 0) {
			m_langPack = m_getLangPack2();
		}
	}

	public static c_JSONObject m_getPuzzleProgress(String puzzleId) {
		String key = "p_" + puzzleId;
		if (m_langPack.m_values.p_Contains(key)) {
			return bb_std_lang
					.as(c_JSONObject.class, m_langPack.p_GetItem(key));
		}
		return null;
	}

	public static int m_getPuzzleStatus(c_JSONObject progress) {
		if (progress == null) {
			return 0;
		}
		return progress.p_GetItem3("s", 0);
	}

	public static void m_setLanguage(int languageId) {
		// Ignores ids outside c_Config.m_langActive or switched off there.
		if (languageId < 0 || languageId >= bb_std_lang.length(c_Config.m_langActive)
				|| c_Config.m_langActive[languageId] == 0) {
			return;
		}
		bb_director.g_uiLanguageId = languageId;
		m_data.p_AddPrim2("l", languageId);
		m_langPack = m_getLangPack2();
		c_BonusManager.m_setNextPeriodicAlarm(false);
	}

	/**
	 * bumpVersion raises the stored "ver" counter by one alongside the data.
	 */
	public static void m_saveData(boolean bumpVersion) {
		bb_director.g_sharedPreferences.p_AddPrim4("data", c_Base64
				.m_encode(c_XORCipher.m_encode2(bb_std_lang
						.toChars(m_data.p_ToJSONString()))));
		if (bumpVersion) {
			bb_director.g_sharedPreferences.p_AddPrim2(
					"ver",
					bb_director.g_sharedPreferences.p_GetItem3("ver", 0) + 1);
		}
		bb_director.g_sharedPreferences.p_commit(false);
	}

	public static String m_getStartedPuzzleId() {
		return m_langPack.p_GetItem2("sp", "");
	}

	/**
	 * Element keys append the index to the puzzle keys, e.g. index 3 reads "s3"; "s" alone is the
	 * whole puzzle's status.
	 */
	public static int m_getElementStatus(c_JSONObject progress, int index) {
		if (progress == null) {
			return 0;
		}
		return progress.p_GetItem3("s" + index, 0);
	}

	/**
	 * A fresh empty array is returned but not stored.
	 */
	public static c_JSONArray m_getRevealedLetterPositions(
			c_JSONObject progress, int index) {
		if (progress == null) {
			return new c_JSONArray().m_JSONArray_new();
		}
		String key = "o" + index;
		if (progress.p_isWrongTypeOrMissing(key, 2)) {
			return new c_JSONArray().m_JSONArray_new();
		}
		return bb_std_lang.as(c_JSONArray.class, progress.p_GetItem(key));
	}

	/**
	 * Solving keeps only the puzzle status, dropping element keys 0 to elementCount-1, and clears
	 * "sp" if it named this puzzle.
	 */
	public static void m_markPuzzleAsSolved(String puzzleId, int elementCount) {
		c_JSONObject progress = m_getPuzzleProgress(puzzleId);
		if (progress == null) {
			progress = new c_JSONObject().m_JSONObject_new();
		}
		progress.p_AddPrim2("s", 1);
		for (int i = 0; i < elementCount; i++) {
			progress.p_RemoveItem("s" + i);
			progress.p_RemoveItem("o" + i);
		}
		m_langPack.p_AddItem("p_" + puzzleId, progress);
		if (m_getStartedPuzzleId().compareTo(puzzleId) == 0) {
			m_langPack.p_RemoveItem("sp");
		}
	}

	public static void m_updateElementStatus(String puzzleId, String elementId, int status,
			int[] revealed) {
		c_JSONObject progress = m_getPuzzleProgress(puzzleId);
		if (progress == null) {
			progress = new c_JSONObject().m_JSONObject_new();
		}
		// Status 0 is stored as absence, matching the 0 default of m_getElementStatus.
		if (status == 0) {
			progress.p_RemoveItem("s" + elementId);
		} else {
			progress.p_AddPrim2("s" + elementId, status);
		}
		// Otherwise stores the indices of revealed entries equal to 1, e.g. {1,0,1,1} becomes
		// [0,2,3].
		if (status == 1 || bb_std_lang.length(revealed) == 0) {
			progress.p_RemoveItem("o" + elementId);
		} else {
			c_JSONArray positions = new c_JSONArray().m_JSONArray_new();
			for (int i = 0; i < bb_std_lang.length(revealed); i++) {
				if (revealed[i] == 1) {
					positions.p_AddPrim6(i);
				}
			}
			progress.p_AddItem("o" + elementId, positions);
		}
		// Re-adding is needed when progress was newly created above.
		m_langPack.p_AddItem("p_" + puzzleId, progress);
	}

	public static void m_setStartedPuzzleId(String puzzleId) {
		m_langPack.p_AddPrim4("sp", puzzleId);
	}

	/**
	 * Replaces only the current language's pack and saves at once with a version bump.
	 */
	public static void m_eraseData() {
		m_langPack = new c_JSONObject().m_JSONObject_new();
		m_data.p_AddItem("lp_" + bb_director.g_uiLanguageId, m_langPack);
		m_saveData(true);
	}
}
