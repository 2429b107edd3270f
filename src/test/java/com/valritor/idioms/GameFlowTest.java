/*
 * Drives the game through its scenes to check the first-run language choice, that back exits from
 * the title and language scenes, and that a solved word and its coin are kept across a restart. A
 * second start on the same state path sees what the first start saved, while a new path starts
 * fresh.
 */
package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Locale;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameFlowTest {
	@TempDir
	Path m_dir;

	@Test
	void languageIsChosenOnceAndBackCloses() {
		// The default locale is French only while the language list is built, and finally restores
		// it so later starts see the usual locale.
		Locale t_locale = Locale.getDefault();
		Locale.setDefault(Locale.FRENCH);
		try {
			GameDriver.start(m_dir.resolve("state"));
			c_LanguageScene t_list = (c_LanguageScene) GameDriver.scene();
			assertEquals("1", t_list.m_buttons.p_Get2(0).m_id, "the device's language comes first");
			GameDriver.tap(t_list.m_buttons.p_Get2(1));
			assertInstanceOf(c_TitleScene.class, GameDriver.scene());
			assertEquals("en", bb_director.g_uiLanguageCode(false));
		} finally {
			Locale.setDefault(t_locale);
		}
		GameDriver.start(m_dir.resolve("state"));
		assertInstanceOf(c_TitleScene.class, GameDriver.scene());
		GameDriver.back();
		assertTrue(GameDriver.game.m_exited);
		// A fresh state path has no language chosen yet, so the language list opens again.
		GameDriver.start(m_dir.resolve("other"));
		assertInstanceOf(c_LanguageScene.class, GameDriver.scene());
		GameDriver.back();
		assertTrue(GameDriver.game.m_exited);
	}

	@Test
	void solvedWordAndCoinComeBackAfterRestart() {
		GameDriver.start(m_dir.resolve("state"));
		GameDriver.language("0");
		c_PuzzleScene t_scene = GameDriver.play();
		GameDriver.back();
		c_WordData t_word = t_scene.phraseArea.m_blockInFocus.m_wordData;
		PlayTest.solveWord(t_scene);
		GameDriver.start(m_dir.resolve("state"));
		t_scene = GameDriver.play();
		// 126 is the new user's 125 coins plus the one coin a solved word pays.
		assertEquals(126, bb_.g_currencyManager.p_getBalance(0));
		assertTrue(t_scene.currentPuzzle.m_wordList.p_Get2(Integer.parseInt(t_word.m_id)).p_isSolved());
		assertEquals(t_word.m_puzzleId, t_scene.currentPuzzle.m_id);
		// After the restart, focus is on a different word of the same puzzle.
		assertNotEquals(t_word.m_id, t_scene.phraseArea.m_blockInFocus.m_wordData.m_id);
	}
}
