/*
 * Checks the title scene: its sound, colour-mode, language and play buttons, the reset offer once
 * every puzzle is solved, the bonus paid on resume, the rating invite after leaving the first
 * puzzle, and how a popup grows and shrinks. title() starts the game on a state path and answers
 * the language list with language 0 when it appears, so calling it again on the same path restarts
 * straight into the title with saved settings. leavePuzzle() enters a puzzle and backs out,
 * closing the rules popup first if it shows.
 */
package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TitleTest {
	@TempDir
	Path m_dir;

	/** A new user picks English; later starts open the title. */
	static c_TitleScene title(Path t_state) {
		GameDriver.start(t_state);
		if (GameDriver.scene() instanceof c_LanguageScene) {
			GameDriver.language("0");
		}
		return (c_TitleScene) GameDriver.scene();
	}

	static c_Image image(String t_name) {
		return bb_director.g_imagePool.p_getCached(t_name, "", 1, c_Image.m_DefaultFlags);
	}

	static boolean shows(c_Node2d t_node) {
		// A dialog that was never created is null, which counts as not showing.
		return t_node != null && t_node.p_visible();
	}

	@Test
	void titleButtonsOpenScenesAndKeepSoundAndColourMode() {
		Path t_state = m_dir.resolve("s");
		c_TitleScene t_title = title(t_state);
		assertFalse(bb_director.g_soundManager.p_isMuted());
		// A new user starts unmuted and in night mode.
		assertTrue(c_ImageManager.m_isNightMode);
		GameDriver.tap(t_title.m_soundButton);
		GameDriver.tap(t_title.m_colorModeButton);
		assertTrue(bb_director.g_soundManager.p_isMuted());
		assertFalse(c_ImageManager.m_isNightMode);
		// Day mode tints the globe dark red, and night mode uses dark blue.
		assertArrayEquals(c_ImageManager.m_COLOR_D_RED, t_title.m_globe.m_color);
		// Restarting on the same path keeps mute and day mode, and the buttons show the matching
		// images.
		t_title = title(t_state);
		assertTrue(bb_director.g_soundManager.p_isMuted());
		assertFalse(c_ImageManager.m_isNightMode);
		assertSame(image("images/sound_off.png"), t_title.m_soundButton.p_image());
		assertSame(image("nuts_circle_white_256.png"), t_title.m_colorModeButton.p_image());
		GameDriver.tap(t_title.m_soundButton);
		GameDriver.tap(t_title.m_colorModeButton);
		assertFalse(bb_director.g_soundManager.p_isMuted());
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(image("images/sound_on.png"), t_title.m_soundButton.p_image());
		assertSame(image("images/star.png"), t_title.m_colorModeButton.p_image());
		assertArrayEquals(c_ImageManager.m_COLOR_D_BLUE, t_title.m_globe.m_color);
		// The language button opens the language list; title() then picks language 0 again to get
		// back.
		GameDriver.tap(t_title.m_languageButton);
		assertInstanceOf(c_LanguageScene.class, GameDriver.scene());
		t_title = title(t_state);
		GameDriver.tap(t_title.m_playButton);
		assertInstanceOf(c_PuzzleScene.class, GameDriver.scene());
	}

	@Test
	void playOffersResetWhenEveryPuzzleIsSolved() {
		Path t_state = m_dir.resolve("s");
		title(t_state);
		// Every puzzle of the language is marked solved and saved, so play offers a reset.
		for (int t_id = 1; t_id <= bb_.g_puzzleManager.p_puzzleCount(); t_id++) {
			c_ProgressManager.m_markPuzzleAsSolved(String.valueOf(t_id), 0);
		}
		c_ProgressManager.m_saveData(false);
		c_TitleScene t_title = title(t_state);
		GameDriver.tap(t_title.m_playButton);
		assertTrue(shows(t_title.m_resetDialog));
		assertTrue(t_title.m_dlgShade.p_visible());
		// Button 1 closes the dialog and its shade without starting; button 0 closes it, and the
		// next play tap opens a puzzle.
		GameDriver.tap(t_title.m_resetDialog.m_buttons[1]);
		assertFalse(t_title.m_resetDialog.p_visible());
		assertFalse(t_title.m_dlgShade.p_visible());
		GameDriver.tap(t_title.m_playButton);
		assertTrue(shows(t_title.m_resetDialog));
		GameDriver.tap(t_title.m_resetDialog.m_buttons[0]);
		assertFalse(t_title.m_resetDialog.p_visible());
		GameDriver.tap(t_title.m_playButton);
		assertInstanceOf(c_PuzzleScene.class, GameDriver.scene());
	}

	@Test
	void dueBonusShowsOnResumeAndPaysCoins() {
		c_TitleScene t_title = title(m_dir.resolve("s"));
		// The bonus alarm is 60 seconds overdue, so resuming and 12 frames should show the bonus
		// popup and pay 25 coins.
		c_BonusManager.m_setBonusAlarm(1, new c_Date().m_Date_new2(bb_app.g_GetDate2()).p_addSeconds(-60));
		int t_coins = bb_.g_currencyManager.p_getBalance(0);
		// BBGame.Resume only reaches the delegate while suspended, so Suspend must come first.
		GameDriver.game.Suspend();
		GameDriver.game.Resume();
		GameDriver.step(12);
		assertTrue(shows(t_title.m_bonusPopup));
		assertEquals(t_coins + 25, bb_.g_currencyManager.p_getBalance(0));
	}

	/** Back from a new puzzle: the first back closes the rules popup, the second leaves. */
	static c_PuzzleScene leavePuzzle(c_TitleScene t_title) {
		GameDriver.tap(t_title.m_playButton);
		c_PuzzleScene t_puzzle = (c_PuzzleScene) GameDriver.scene();
		if (shows(t_puzzle.instructionsPopup)) {
			GameDriver.back();
		}
		GameDriver.back();
		return t_puzzle;
	}

	@Test
	void firstBackFromPuzzleInvitesRating() {
		c_TitleScene t_title = title(m_dir.resolve("a"));
		int t_coins = bb_.g_currencyManager.p_getBalance(0);
		// On a fresh path, the first exit from a puzzle stays in the puzzle scene and shows the
		// rating dialog.
		c_PuzzleScene t_puzzle = leavePuzzle(t_title);
		assertSame(t_puzzle, GameDriver.scene());
		assertTrue(shows(t_puzzle.rateUsDialog));
		PrintStream t_out = System.out;
		ByteArrayOutputStream t_printed = new ByteArrayOutputStream();
		// Standard output is captured so the link the rate button prints can be checked, and
		// finally restores it.
		System.setOut(new PrintStream(t_printed, true));
		try {
			GameDriver.tap(t_puzzle.rateUsDialog.m_buttons[0]);
		} finally {
			System.setOut(t_out);
		}
		assertTrue(t_printed.toString().contains("market://details?id=com.valritor.idioms"));
		// Rating pays 25 coins and goes back to the title.
		assertEquals(t_coins + 25, bb_.g_currencyManager.p_getBalance(0));
		assertInstanceOf(c_TitleScene.class, GameDriver.scene());

		t_puzzle = leavePuzzle(title(m_dir.resolve("b")));
		// Declining also returns to the title, and after that, leaving a puzzle creates no rating
		// dialog and goes straight to the title.
		GameDriver.tap(t_puzzle.rateUsDialog.m_buttons[1]);
		assertInstanceOf(c_TitleScene.class, GameDriver.scene());
		t_puzzle = leavePuzzle((c_TitleScene) GameDriver.scene());
		assertNull(t_puzzle.rateUsDialog);
		assertInstanceOf(c_TitleScene.class, GameDriver.scene());
	}

	@Test
	void popupScalesInAndOutAndClosesByBackOrCross() {
		c_TitleScene t_title = title(m_dir.resolve("s"));
		c_Node2d t_play = t_title.m_playButton;
		// A touch plus one frame catches the rules popup mid-growth, between 10% and 90% of its
		// standard width.
		GameDriver.game.TouchDown(Math.round(t_play.p_centerX()), Math.round(t_play.p_centerY()));
		GameDriver.step(1);
		c_TextPopup t_rules = ((c_PuzzleScene) GameDriver.scene()).instructionsPopup;
		float t_w = t_rules.m_standardWidth;
		assertTrue(t_rules.p_width() > 0.1f * t_w && t_rules.p_width() < 0.9f * t_w);
		GameDriver.step(12);
		// Twelve frames later it is at full width.
		assertEquals(t_w, t_rules.p_width(), 0.01f * t_w);
		// Key code 27 starts the close: after 6 frames the popup is still visible but shrinking,
		// and after 12 it is hidden and back at full width for the next show.
		GameDriver.game.KeyDown(27);
		GameDriver.step(6);
		assertTrue(t_rules.p_visible() && t_rules.p_width() < 0.9f * t_w);
		GameDriver.step(6);
		assertFalse(t_rules.p_visible());
		assertEquals(t_w, t_rules.p_width(), 0.01f * t_w);
		// Shown again, it closes from its exit button.
		t_rules.p_show(true);
		GameDriver.step(12);
		GameDriver.tap(t_rules.m_exitButton);
		assertFalse(t_rules.p_visible());
	}
}
