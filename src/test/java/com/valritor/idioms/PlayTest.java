package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayTest {
	@TempDir
	Path dir;

	Path state() {
		return dir.resolve("state.json");
	}

	static int coins() {
		return bb_.g_currencyManager.p_getBalance(0);
	}

	static void language(String id) {
		c_ArrayList6 buttons = ((c_LanguageScene) GameDriver.scene()).m_buttons;
		for (int i = 0; i < buttons.p_Size(); i++) {
			if (buttons.p_Get2(i).m_id.equals(id)) {
				GameDriver.tap(buttons.p_Get2(i));
				return;
			}
		}
		fail("no language " + id);
	}

	static c_PuzzleScene play() {
		GameDriver.tap(((c_TitleScene) GameDriver.scene()).m_playButton);
		return (c_PuzzleScene) GameDriver.scene();
	}

	/** A new user chooses English, plays and closes the rules. */
	c_PuzzleScene newUser() {
		GameDriver.start(state());
		language("0");
		c_PuzzleScene s = play();
		GameDriver.back();
		return s;
	}

	static c_KeyboardTile key(c_PuzzleScene s, String letter) {
		for (c_KeyboardTile k : s.keyboard.m_tiles) {
			if (!k.m_used && (letter == null || k.m_letter.equals(letter))) {
				return k;
			}
		}
		return fail("no key " + letter);
	}

	/** Types the focused word's missing letters. */
	static void solveWord(c_PuzzleScene s) {
		c_LetterBlock b = s.phraseArea.m_blockInFocus;
		for (int i = 0; i < b.m_tiles.p_Size(); i++) {
			if (!b.m_tiles.p_Get2(i).p_isRevealed()) {
				GameDriver.tap(key(s, b.m_tiles.p_Get2(i).m_correctLetter));
			}
		}
	}

	/** Touches the node for one frame only. */
	static void press(c_Node2d n) {
		c_Point pt = n.m_parent.p_toScene(n.p_centerX(), n.p_centerY());
		GameDriver.game.TouchDown(Math.round(pt.m_x), Math.round(pt.m_y));
		GameDriver.step(1);
	}

	static void help(c_PuzzleScene s, int button) {
		GameDriver.tap(s.headerArea.m_help);
		assertTrue(s.helpDialog.p_visible());
		GameDriver.tap(s.helpDialog.m_buttons[button]);
	}

	@Test
	void rulesShowOnFirstPuzzleOfEachLanguage() {
		GameDriver.start(state());
		language("0");
		c_PuzzleScene s = play();
		assertTrue(s.instructionsPopup.p_visible());
		GameDriver.back();
		assertFalse(s.instructionsPopup.p_visible());
		GameDriver.start(state());
		assertNull(play().instructionsPopup);
		GameDriver.start(state());
		GameDriver.tap(((c_TitleScene) GameDriver.scene()).m_languageButton);
		language("1");
		c_PuzzleScene fr = play();
		assertTrue(fr.instructionsPopup.p_visible());
		// French fillers are English letters.
		for (c_KeyboardTile k : fr.keyboard.m_tiles) {
			assertTrue(Character.isLetter(k.m_letter.charAt(0)));
		}
	}

	@Test
	void lettersGoFromKeyboardToWordAndBack() {
		c_PuzzleScene s = newUser();
		c_PhraseArea p = s.phraseArea;
		c_LetterBlock b = null;
		for (int i = p.m_blocks.p_Size() - 1; b == null; i--) {
			if (p.m_blocks.p_Get2(i) != p.m_blockInFocus && !p.m_blocks.p_Get2(i).m_wordData.p_isSolved()) {
				b = p.m_blocks.p_Get2(i);
			}
		}
		GameDriver.tap(b);
		assertSame(b, p.m_blockInFocus);
		c_WordData w = b.m_wordData;
		ArrayList<c_LetterTile> open = new ArrayList<>();
		ArrayList<String> keys = new ArrayList<>();
		for (c_KeyboardTile k : s.keyboard.m_tiles) {
			keys.add(k.m_letter);
		}
		// The keyboard holds the word's missing letters.
		for (int i = 0; i < b.m_tiles.p_Size(); i++) {
			if (!b.m_tiles.p_Get2(i).p_isRevealed()) {
				open.add(b.m_tiles.p_Get2(i));
				assertTrue(keys.remove(w.m_word.substring(i, i + 1)));
			}
		}
		c_LetterTile first = open.get(0);
		c_KeyboardTile wrong = null;
		for (c_KeyboardTile k : s.keyboard.m_tiles) {
			if (!k.m_letter.equals(first.m_correctLetter)) {
				wrong = k;
			}
		}
		// A used key and a filled tile each give the letter back.
		for (c_Node2d giveBack : new c_Node2d[]{wrong, first}) {
			GameDriver.tap(wrong);
			assertTrue(wrong.m_used);
			assertEquals(wrong.m_letter, first.p_letter());
			GameDriver.tap(giveBack);
			assertFalse(wrong.m_used);
			assertEquals("", first.p_letter());
		}
		// A wrong full word flashes red five times.
		for (int i = 0; i < open.size(); i++) {
			press(i == 0 ? wrong : key(s, null));
		}
		int flashes = 0;
		for (int f = 0; f < 60; f++) {
			boolean red = first.m_bg.m_color == c_ImageManager.m_COLOR_D_RED;
			GameDriver.step(1);
			flashes += !red && first.m_bg.m_color == c_ImageManager.m_COLOR_D_RED ? 1 : 0;
		}
		assertEquals(5, flashes);
		for (c_LetterTile t : open) {
			GameDriver.tap(t);
		}
		for (c_KeyboardTile k : s.keyboard.m_tiles) {
			assertFalse(k.m_used);
		}
		int before = coins();
		solveWord(s);
		assertTrue(w.p_isSolved());
		assertEquals(before + 1, coins());
		assertEquals(String.valueOf(before + 1), s.headerArea.m_balance.p_text());
		assertNotSame(b, p.m_blockInFocus);
	}

	@Test
	void solvedPuzzleShowsStarsBravoAndNext() {
		c_PuzzleScene s = newUser();
		while (!s.currentPuzzle.p_isSolved()) {
			solveWord(s);
		}
		assertEquals(20, s.starEmitters[0].m_emittedParticleCount);
		assertNotSame(s.starEmitters[0].m_particles.m__head, s.starEmitters[0].m_particles.m__head.m__succ);
		assertTrue(s.starEmitters[3].m_emitting);
		assertTrue(Arrays.asList(c_UIText.m_bravoText[0]).contains(s.msgLabel.p_text()));
		// Every message of a five-message row shows (Spanish).
		bb_director.g_uiLanguageId = 3;
		HashSet<String> seen = new HashSet<>();
		for (int i = 0; i < 50; i++) {
			s.p_showNextButton(true);
			seen.add(s.msgLabel.p_text());
		}
		assertEquals(5, seen.size());
		bb_director.g_uiLanguageId = 0;
		float progress = s.headerArea.m_progress.m__value;
		assertTrue(progress > 0 && progress == bb_.g_puzzleManager.p_getGameProgress());
		GameDriver.tap(s.nextButton);
		c_PuzzleScene next = (c_PuzzleScene) GameDriver.scene();
		assertNotEquals(s.currentPuzzle.m_id, next.currentPuzzle.m_id);
		assertNull(next.instructionsPopup);
		// All but the started puzzle solved: after it, NEXT leads to the title.
		for (int i = 1; i <= bb_.g_puzzleManager.p_puzzleCount(); i++) {
			if (!String.valueOf(i).equals(next.currentPuzzle.m_id)) {
				c_ProgressManager.m_markPuzzleAsSolved(String.valueOf(i), 0);
			}
		}
		c_ProgressManager.m_saveData(true);
		GameDriver.start(state());
		s = play();
		assertEquals(next.currentPuzzle.m_id, s.currentPuzzle.m_id);
		assertTrue(s.headerArea.m_progress.m__value > progress);
		while (!s.currentPuzzle.p_isSolved()) {
			solveWord(s);
		}
		GameDriver.tap(s.nextButton);
		// Leaving first offers the rating; closing it goes to the title.
		assertTrue(s.rateUsDialog.p_visible());
		GameDriver.back();
		assertInstanceOf(c_TitleScene.class, GameDriver.scene());
	}

	@Test
	void hintsCostCoinsThatTheHeaderShowsAndKeeps() {
		c_PuzzleScene s = newUser();
		assertEquals("125", s.headerArea.m_balance.p_text());
		c_WordData w = s.phraseArea.m_blockInFocus.m_wordData;
		int revealed = w.p_getRevealedLetterCount();
		c_KeyboardTile typed = key(s, null);
		GameDriver.tap(typed);
		help(s, 0);
		assertEquals(100, coins());
		assertEquals(revealed + 1, w.p_getRevealedLetterCount());
		// The hint cleared the typed letter, so the keyboard has it back.
		assertFalse(typed.m_used);
		ArrayList<c_KeyboardTile> order = new ArrayList<>(s.keyboard.m_tiles);
		help(s, 2);
		assertEquals(100, coins());
		assertNotEquals(order, s.keyboard.m_tiles);
		help(s, 1);
		assertTrue(w.p_isSolved());
		assertEquals(0, coins());
		assertNotSame(w, s.phraseArea.m_blockInFocus.m_wordData);
		help(s, 0);
		assertTrue(s.purchaseDialog.p_visible());
		assertEquals(0, coins());
		GameDriver.start(state());
		assertEquals("0", play().headerArea.m_balance.p_text());
	}

	@Test
	void unpaidPurchaseShowsItsMessageThenHelp() {
		c_PuzzleScene s = newUser();
		GameDriver.tap(s.headerArea.m_coin);
		assertTrue(s.purchaseDialog.p_visible());
		GameDriver.tap(s.purchaseDialog.m_buttons[1]);
		assertTrue(s.msgPopup.p_visible());
		assertEquals(125, coins());
		GameDriver.back();
		assertFalse(s.msgPopup.p_visible());
		assertTrue(s.helpDialog.p_visible());
	}

	@Test
	void clueZoomsTurnedAndComesBack() {
		c_PuzzleScene s = newUser();
		c_PictureFrame f = s.picture.m_frame;
		assertEquals(f.p_width() * .5f, s.picture.m_photo.p_x(), 1, "the photo sits in its frame");
		for (int i = 0; i < 2; i++) {
			GameDriver.tap(f);
			GameDriver.step(10);
			assertSame(s, f.m_parent);
			assertEquals(bb_app.g_DeviceWidth() * .5f, f.p_x(), 1);
			assertEquals(bb_app.g_DeviceHeight() * .5f, f.p_y(), 1);
			assertEquals(-90, f.m_rotation, 1);
			if (i == 0) {
				GameDriver.tap(f);
			} else {
				GameDriver.back();
			}
			GameDriver.step(10);
			assertSame(s.picture, f.m_parent);
			assertEquals(0, f.m_rotation, 1);
		}
		assertSame(s, GameDriver.scene());
	}
}
