/*
 * Plays puzzles through taps and back presses to check the rules popup, letter entry, the
 * wrong-word flash, solving, hints, purchases and the zoomed clue picture. newUser() starts from a
 * fresh state file, picks language 0, opens a puzzle and closes the rules, returning the scene
 * with a word in focus. key(), press(), help() and solveWord() are shared helpers, and solveWord()
 * is also used by GameFlowTest. A new user has 125 coins and each solved word pays one.
 */
package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayTest {
	@TempDir
	Path m_dir;

	Path state() {
		return m_dir.resolve("state.json");
	}

	static int coins() {
		return bb_.g_currencyManager.p_getBalance(0);
	}

	/** A new user chooses English, plays and closes the rules. */
	c_PuzzleScene newUser() {
		GameDriver.start(state());
		GameDriver.language("0");
		c_PuzzleScene t_s = GameDriver.play();
		GameDriver.back();
		return t_s;
	}

	static c_KeyboardTile key(c_PuzzleScene t_s, String t_letter) {
		for (c_KeyboardTile t_k : t_s.keyboard.m_tiles) {
			// Used keys are skipped; a null letter takes the first free key.
			if (!t_k.m_used && (t_letter == null || t_k.m_letter.equals(t_letter))) {
				return t_k;
			}
		}
		// fail() throws, and its generic return type lets it take the place of a key here.
		return fail("no key " + t_letter);
	}

	/** Types the focused word's missing letters. */
	static void solveWord(c_PuzzleScene t_s) {
		c_LetterBlock t_b = t_s.phraseArea.m_blockInFocus;
		for (int t_i = 0; t_i < t_b.m_tiles.p_Size(); t_i++) {
			// Revealed tiles already hold their letter, so only the others are typed.
			if (!t_b.m_tiles.p_Get2(t_i).p_isRevealed()) {
				GameDriver.tap(key(t_s, t_b.m_tiles.p_Get2(t_i).m_correctLetter));
			}
		}
	}

	/** Touches the node for one frame only. */
	static void press(c_Node2d t_n) {
		// The centre is given in the parent's coordinates, so it is converted to scene coordinates
		// first.
		c_Point t_pt = t_n.m_parent.p_toScene(t_n.p_centerX(), t_n.p_centerY());
		GameDriver.game.TouchDown(Math.round(t_pt.m_x), Math.round(t_pt.m_y));
		// One frame runs after the touch is queued; BBGame.Step reads the touches gathered since
		// the last frame.
		GameDriver.step(1);
	}

	static void help(c_PuzzleScene t_s, int t_button) {
		// Buttons 0, 1 and 2 of the help dialog are used below as a letter hint, a word solve and
		// a keyboard shuffle.
		GameDriver.tap(t_s.headerArea.m_help);
		assertTrue(t_s.helpDialog.p_visible());
		GameDriver.tap(t_s.helpDialog.m_buttons[t_button]);
	}

	@Test
	void rulesShowOnFirstPuzzleOfEachLanguage() {
		GameDriver.start(state());
		GameDriver.language("0");
		c_PuzzleScene t_s = GameDriver.play();
		// The rules show on a language's first puzzle; on a later start the popup is null.
		assertTrue(t_s.instructionsPopup.p_visible());
		GameDriver.back();
		assertFalse(t_s.instructionsPopup.p_visible());
		GameDriver.start(state());
		assertNull(GameDriver.play().instructionsPopup);
		GameDriver.start(state());
		// Switching to language 1 from the title shows the rules again on that language's first
		// puzzle.
		GameDriver.tap(((c_TitleScene) GameDriver.scene()).m_languageButton);
		GameDriver.language("1");
		c_PuzzleScene t_fr = GameDriver.play();
		assertTrue(t_fr.instructionsPopup.p_visible());
		// French fillers are English letters.
		for (c_KeyboardTile t_k : t_fr.keyboard.m_tiles) {
			assertTrue(Character.isLetter(t_k.m_letter.charAt(0)));
		}
	}

	@Test
	void lettersGoFromKeyboardToWordAndBack() {
		c_PuzzleScene t_s = newUser();
		c_PhraseArea t_p = t_s.phraseArea;
		c_LetterBlock t_b = null;
		// Walks back from the last block to the first unsolved block that is not in focus; the
		// loop runs until one is found.
		for (int t_i = t_p.m_blocks.p_Size() - 1; t_b == null; t_i--) {
			if (t_p.m_blocks.p_Get2(t_i) != t_p.m_blockInFocus && !t_p.m_blocks.p_Get2(t_i).m_wordData.p_isSolved()) {
				t_b = t_p.m_blocks.p_Get2(t_i);
			}
		}
		GameDriver.tap(t_b);
		assertSame(t_b, t_p.m_blockInFocus);
		c_WordData t_w = t_b.m_wordData;
		ArrayList<c_LetterTile> t_open = new ArrayList<>();
		ArrayList<String> t_keys = new ArrayList<>();
		for (c_KeyboardTile t_k : t_s.keyboard.m_tiles) {
			t_keys.add(t_k.m_letter);
		}
		// The keyboard holds the word's missing letters.
		for (int t_i = 0; t_i < t_b.m_tiles.p_Size(); t_i++) {
			if (!t_b.m_tiles.p_Get2(t_i).p_isRevealed()) {
				t_open.add(t_b.m_tiles.p_Get2(t_i));
				// Each missing letter removes one matching key letter, so a letter needed twice
				// needs two keys.
				assertTrue(t_keys.remove(t_w.m_word.substring(t_i, t_i + 1)));
			}
		}
		c_LetterTile t_first = t_open.get(0);
		c_KeyboardTile t_wrong = null;
		for (c_KeyboardTile t_k : t_s.keyboard.m_tiles) {
			// Keeps the last key whose letter differs from the first open tile's correct letter,
			// so typing it fills that tile wrongly.
			if (!t_k.m_letter.equals(t_first.m_correctLetter)) {
				t_wrong = t_k;
			}
		}
		// A used key and a filled tile each give the letter back.
		for (c_Node2d t_giveBack : new c_Node2d[]{t_wrong, t_first}) {
			GameDriver.tap(t_wrong);
			assertTrue(t_wrong.m_used);
			assertEquals(t_wrong.m_letter, t_first.p_letter());
			GameDriver.tap(t_giveBack);
			assertFalse(t_wrong.m_used);
			assertEquals("", t_first.p_letter());
		}
		// A wrong full word flashes red five times.
		for (int t_i = 0; t_i < t_open.size(); t_i++) {
			// Fills every open tile, the first with the wrong key, so the whole word is wrong;
			// press() runs a single frame, so the flashing is counted from its start.
			press(t_i == 0 ? t_wrong : key(t_s, null));
		}
		int t_flashes = 0;
		// Over 60 frames, counts each change of the tile background to red from another colour;
		// five are expected.
		for (int t_f = 0; t_f < 60; t_f++) {
			boolean t_red = t_first.m_bg.m_color == c_ImageManager.m_COLOR_D_RED;
			GameDriver.step(1);
			t_flashes += !t_red && t_first.m_bg.m_color == c_ImageManager.m_COLOR_D_RED ? 1 : 0;
		}
		assertEquals(5, t_flashes);
		// Tapping each open tile clears it, which frees every key before the word is solved.
		for (c_LetterTile t_t : t_open) {
			GameDriver.tap(t_t);
		}
		for (c_KeyboardTile t_k : t_s.keyboard.m_tiles) {
			assertFalse(t_k.m_used);
		}
		int t_before = coins();
		solveWord(t_s);
		assertTrue(t_w.p_isSolved());
		// One coin is paid per solved word, and the header label shows the new balance.
		assertEquals(t_before + 1, coins());
		assertEquals(String.valueOf(t_before + 1), t_s.headerArea.m_balance.p_text());
		assertNotSame(t_b, t_p.m_blockInFocus);
	}

	@Test
	void solvedPuzzleShowsStarsBravoAndNext() {
		c_PuzzleScene t_s = newUser();
		// Focus moves to another unsolved word after each solve, so repeating solveWord finishes
		// the puzzle.
		while (!t_s.currentPuzzle.p_isSolved()) {
			solveWord(t_s);
		}
		// Emitter 0 has sent out 20 stars, and its particle list holds more than one node.
		assertEquals(20, t_s.starEmitters[0].m_emittedParticleCount);
		assertNotSame(t_s.starEmitters[0].m_particles.m__head, t_s.starEmitters[0].m_particles.m__head.m__succ);
		assertTrue(t_s.starEmitters[3].m_emitting);
		assertTrue(Arrays.asList(c_UIText.m_bravoText[0]).contains(t_s.msgLabel.p_text()));
		// Every message of a five-message row shows (Spanish).
		bb_director.g_uiLanguageId = 3;
		HashSet<String> t_seen = new HashSet<>();
		for (int t_i = 0; t_i < 50; t_i++) {
			t_s.p_showNextButton(true);
			t_seen.add(t_s.msgLabel.p_text());
		}
		assertEquals(5, t_seen.size());
		bb_director.g_uiLanguageId = 0;
		float t_progress = t_s.headerArea.m_progress.m__value;
		// The header bar matches the puzzle manager's overall progress, which is above zero after
		// one puzzle.
		assertTrue(t_progress > 0 && t_progress == bb_.g_puzzleManager.p_getGameProgress());
		GameDriver.tap(t_s.nextButton);
		c_PuzzleScene t_next = (c_PuzzleScene) GameDriver.scene();
		assertNotEquals(t_s.currentPuzzle.m_id, t_next.currentPuzzle.m_id);
		assertNull(t_next.instructionsPopup);
		// All but the started puzzle solved: after it, NEXT leads to the title.
		for (int t_i = 1; t_i <= bb_.g_puzzleManager.p_puzzleCount(); t_i++) {
			if (!String.valueOf(t_i).equals(t_next.currentPuzzle.m_id)) {
				c_ProgressManager.m_markPuzzleAsSolved(String.valueOf(t_i), 0);
			}
		}
		c_ProgressManager.m_saveData(true);
		GameDriver.start(state());
		t_s = GameDriver.play();
		assertEquals(t_next.currentPuzzle.m_id, t_s.currentPuzzle.m_id);
		// Progress is higher now that the other puzzles are marked solved.
		assertTrue(t_s.headerArea.m_progress.m__value > t_progress);
		while (!t_s.currentPuzzle.p_isSolved()) {
			solveWord(t_s);
		}
		GameDriver.tap(t_s.nextButton);
		// Leaving first offers the rating; closing it goes to the title.
		assertTrue(t_s.rateUsDialog.p_visible());
		GameDriver.back();
		assertInstanceOf(c_TitleScene.class, GameDriver.scene());
	}

	@Test
	void hintsCostCoinsThatTheHeaderShowsAndKeeps() {
		c_PuzzleScene t_s = newUser();
		// A new user's balance shows as 125.
		assertEquals("125", t_s.headerArea.m_balance.p_text());
		c_WordData t_w = t_s.phraseArea.m_blockInFocus.m_wordData;
		int t_revealed = t_w.p_getRevealedLetterCount();
		c_KeyboardTile t_typed = key(t_s, null);
		GameDriver.tap(t_typed);
		// Help button 0 reveals one letter for 25 coins, 125 to 100.
		help(t_s, 0);
		assertEquals(100, coins());
		assertEquals(t_revealed + 1, t_w.p_getRevealedLetterCount());
		// The hint cleared the typed letter, so the keyboard has it back.
		assertFalse(t_typed.m_used);
		ArrayList<c_KeyboardTile> t_order = new ArrayList<>(t_s.keyboard.m_tiles);
		// Button 2 reorders the keyboard and costs nothing.
		help(t_s, 2);
		assertEquals(100, coins());
		assertNotEquals(t_order, t_s.keyboard.m_tiles);
		// Button 1 solves the word, leaving 0 coins, and focus moves on to another word.
		help(t_s, 1);
		assertTrue(t_w.p_isSolved());
		assertEquals(0, coins());
		assertNotSame(t_w, t_s.phraseArea.m_blockInFocus.m_wordData);
		// With 0 coins, another letter hint opens the purchase dialog instead of charging.
		help(t_s, 0);
		assertTrue(t_s.purchaseDialog.p_visible());
		assertEquals(0, coins());
		GameDriver.start(state());
		// The 0 balance was saved and shows again after a restart.
		assertEquals("0", GameDriver.play().headerArea.m_balance.p_text());
	}

	@Test
	void unpaidPurchaseShowsItsMessageThenHelp() {
		c_PuzzleScene t_s = newUser();
		// The header coin opens purchases; button 1 asks for an unpaid buy, so a message shows and
		// coins stay at 125, and back then returns to the help dialog.
		GameDriver.tap(t_s.headerArea.m_coin);
		assertTrue(t_s.purchaseDialog.p_visible());
		GameDriver.tap(t_s.purchaseDialog.m_buttons[1]);
		assertTrue(t_s.msgPopup.p_visible());
		assertEquals(125, coins());
		GameDriver.back();
		assertFalse(t_s.msgPopup.p_visible());
		assertTrue(t_s.helpDialog.p_visible());
	}

	@Test
	void clueZoomsTurnedAndComesBack() {
		c_PuzzleScene t_s = newUser();
		c_PictureFrame t_f = t_s.picture.m_frame;
		// The photo is centred across its frame's width, within one pixel.
		assertEquals(t_f.p_width() * .5f, t_s.picture.m_photo.p_x(), 1, "the photo sits in its frame");
		// An 800 by 200 image should give a height-to-width ratio of 0.25.
		t_s.picture.p_initPhoto(new c_Image().m_Image_new(new BufferedImage(800, 200, BufferedImage.TYPE_INT_ARGB)));
		assertEquals(.25f, t_s.picture.m_photo.p_height() / t_s.picture.m_photo.p_width(), .01f, "a wide photo keeps its shape");
		// The first round closes the zoom by tapping the frame and the second by back; each time
		// the frame moves to the scene, centred on the device and turned -90 degrees, then returns
		// to the picture unturned.
		for (int t_i = 0; t_i < 2; t_i++) {
			GameDriver.tap(t_f);
			GameDriver.step(10);
			assertSame(t_s, t_f.m_parent);
			assertEquals(bb_app.g_DeviceWidth() * .5f, t_f.p_x(), 1);
			assertEquals(bb_app.g_DeviceHeight() * .5f, t_f.p_y(), 1);
			assertEquals(-90, t_f.m_rotation, 1);
			if (t_i == 0) {
				GameDriver.tap(t_f);
			} else {
				GameDriver.back();
			}
			GameDriver.step(10);
			assertSame(t_s.picture, t_f.m_parent);
			assertEquals(0, t_f.m_rotation, 1);
		}
		// Back closed only the zoom, so the puzzle scene stays.
		assertSame(t_s, GameDriver.scene());
	}
}
