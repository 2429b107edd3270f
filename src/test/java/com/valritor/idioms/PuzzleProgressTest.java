/*
 * Checks saved puzzle progress, the order in which puzzles are offered, and the puzzle files of
 * each language in CODES. start() points the saved state at the temp folder and reruns init and
 * main, so a second call reloads what was saved. language() sets the language and then
 * reinitialises the puzzle manager, and puzzle() builds puzzle data straight from its folder under
 * puzzles/<code>/<id>/.
 */
package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

class PuzzleProgressTest {
	static final String[] CODES = {"en", "fr", "ru"};

	@TempDir
	Path m_dir;

	void start() {
		System.setProperty("idioms.state", m_dir.resolve("idioms.state").toString());
		bb_.bbInit();
		bb_.bbMain();
	}

	static void language(int t_id) {
		c_ProgressManager.m_setLanguage(t_id);
		bb_.g_puzzleManager.p_init();
	}

	static c_PuzzleData puzzle(String t_code, int t_id) {
		return new c_PuzzleData().m_PuzzleData_new(String.valueOf(t_id), "puzzles/" + t_code + "/" + t_id + "/", 0);
	}

	@Test
	void progressSurvivesRestart() {
		start();
		language(0);
		c_PuzzleData t_p = puzzle("en", 3);
		c_ProgressManager.m_setStartedPuzzleId("3");
		c_WordData t_easy = t_p.m_wordList.p_Get2(0);
		c_WordData t_come = t_p.m_wordList.p_Get2(1);
		// Status 1 is what makes the first word read as solved after the reload.
		t_easy.m_status = 1;
		t_p.p_save2(t_easy, false);
		// Revealing letter 2 of the four-letter second word is saved, and after the reload it
		// reads back as the status array 0,0,1,0.
		t_come.p_revealLetter(2);
		t_p.p_save2(t_come, true);

		start();
		assertEquals(0, bb_director.g_uiLanguageId);
		assertEquals("3", c_ProgressManager.m_getStartedPuzzleId());
		t_p = puzzle("en", 3);
		assertTrue(t_p.m_wordList.p_Get2(0).p_isSolved());
		assertFalse(t_p.m_wordList.p_Get2(1).p_isSolved());
		assertArrayEquals(new int[]{0, 0, 1, 0}, t_p.m_wordList.p_Get2(1).m_letterStatus);
	}

	@Test
	@Timeout(10)
	void nextPuzzleOrder() {
		start();
		language(0);
		c_ProgressManager.m_setStartedPuzzleId("6");
		List<String> t_ids = new ArrayList<>();
		// Each puzzle handed out is marked solved so that the loop ends when null comes back; the
		// timeout stops a run that never ends.
		for (c_PuzzleData t_p; (t_p = bb_.g_puzzleManager.p_loadNextPuzzle()) != null; ) {
			t_ids.add(t_p.m_id);
			c_ProgressManager.m_markPuzzleAsSolved(t_p.m_id, 0);
		}
		assertEquals(8, t_ids.size());
		// The started puzzle 6 comes first, then 1 and 2; 3, 4, 5 and 7 may come in any order, and
		// 8 comes last.
		assertEquals(List.of("6", "1", "2"), t_ids.subList(0, 3));
		assertEquals(Set.of("3", "4", "5", "7"), new HashSet<>(t_ids.subList(3, 7)));
		assertEquals("8", t_ids.get(7));
	}

	@Test
	void puzzleFilesDecodeWithPunctuationAfterItsWord() {
		start();
		for (int t_l = 0; t_l < CODES.length; t_l++) {
			language(t_l);
			int t_count = bb_.g_puzzleManager.p_puzzleCount();
			// English needs at least 6 puzzles and the others at least 3; the file for count + 1
			// must be missing, which LoadString returns as empty, so the count is exact.
			assertTrue(t_count >= (t_l == 0 ? 6 : 3), CODES[t_l]);
			assertEquals("", bb_app.g_LoadString("puzzles/" + CODES[t_l] + "/" + (t_count + 1) + "/data.txt"));
			for (int t_id = 1; t_id <= t_count; t_id++) {
				c_PuzzleData t_p = puzzle(CODES[t_l], t_id);
				assertNotNull(getClass().getResource("/" + t_p.m_imageFolder + "1.jpg"));
				assertTrue(t_p.m_wordList.p_Size() > 0, t_p.m_imageFolder);
				for (int t_i = 0; t_i < t_p.m_wordList.p_Size(); t_i++) {
					// Every word is 1 to 15 uppercase letters, so punctuation is held apart from
					// the words.
					assertTrue(t_p.m_wordList.p_Get2(t_i).m_word.matches("\\p{Lu}{1,15}"), t_p.m_text);
				}
			}
		}
		c_PuzzleData t_p = puzzle("ru", 2);
		assertEquals("Тише едешь, дальше будешь.", t_p.m_text.trim());
		assertEquals("ТИШЕ", t_p.m_wordList.p_Get2(0).m_word);
		assertEquals(4, t_p.m_wordList.p_Size());
		// m_punctuation2 holds the marks that follow each word: none after the first word, the
		// comma after the second, the full stop after the fourth.
		assertEquals("", t_p.m_punctuation2.p_Get2(0));
		assertEquals(",", t_p.m_punctuation2.p_Get2(1));
		assertEquals(".", t_p.m_punctuation2.p_Get2(3));
	}
}
