/*
 * JUnit tests of the ad flow: a local HTTP server on a free port serves a stub ad list, and a
 * returning player's state persists in a temporary file across restarts. Standard output is
 * captured so the store URL each install opens can be asserted. Checks cover the ad dialog's
 * buttons, coin rewards, the title's ad area and the stored IACD value, with and without the
 * server.
 */
package com.valritor.idioms;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdsTest {
	@TempDir
	Path m_dir;
	HttpServer m_server;
	PrintStream m_stdout = System.out;
	ByteArrayOutputStream m_out = new ByteArrayOutputStream();

	@BeforeEach
	void serve() throws Exception {
		// Port 0 lets the system choose a free port, read back in restart.
		m_server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		m_server.createContext("/ads.json", t_ex -> {
			byte[] t_body = Files.readAllBytes(Path.of("stubs/ads/ads.json"));
			t_ex.sendResponseHeaders(200, t_body.length);
			t_ex.getResponseBody().write(t_body);
			t_ex.close();
		});
		m_server.start();
		// Autoflush makes printed lines reach m_out at once.
		System.setOut(new PrintStream(m_out, true));
	}

	@AfterEach
	void stop() {
		System.setOut(m_stdout);
		m_server.stop(0);
	}

	/** A returning English player who has seen the rules, with the first t_solved puzzles solved. */
	void returningPlayer(int t_solved) {
		GameDriver.start(m_dir.resolve("state"));
		c_ProgressManager.m_setLanguage(0);
		for (int t_i = 1; t_i <= t_solved; t_i++) {
			c_ProgressManager.m_markPuzzleAsSolved(String.valueOf(t_i), 0);
		}
		bb_director.g_sharedPreferences.p_AddPrim("tuttut_0", true);
		c_ProgressManager.m_saveData(false);
	}

	/** Restarts the game, with the ad server when t_ads, and waits for the ad list request. */
	void restart(boolean t_ads) throws Exception {
		GameDriver.start(m_dir.resolve("state"));
		if (t_ads) {
			// GameDriver.start leaves the manager on an unused port; this swaps in the live server
			// and a fresh manager that fetches from it.
			c_AdManager.m_dataURL = "http://localhost:" + m_server.getAddress().getPort() + "/";
			bb_.g_adManager = new c_AdManager().m_AdManager_new();
		}
		// Polls at most 300 times, 10 ms apart, about 3 seconds, while async sources are pending;
		// 20 more frames then let results settle.
		for (int t_i = 0; t_i < 300 && !bb_asyncevent.g__sources.m_data.isEmpty(); t_i++) {
			Thread.sleep(10);
			GameDriver.step(1);
		}
		GameDriver.step(20);
	}

	/** Taps Play when the ad countdown has run out. */
	c_PuzzleScene play() {
		bb_director.g_sharedPreferences.p_AddPrim2("IACD", 0);
		return GameDriver.play();
	}

	@Test
	void countdownShowsAdDialogInstallPaysAndRemindLaterSnoozes() throws Exception {
		returningPlayer(0);
		restart(true);
		c_PuzzleScene t_scene = play();
		assertTrue(t_scene.cpAdDialog.p_visible());
		// Button 1, remind me later, hides the dialog, yet the next restart shows it again.
		GameDriver.tap(t_scene.cpAdDialog.m_buttons[1]);
		assertFalse(t_scene.cpAdDialog.p_visible());
		restart(true);
		t_scene = play();
		assertTrue(t_scene.cpAdDialog.p_visible());
		int t_coins = bb_.g_currencyManager.p_getBalance(0);
		// Button 0 installs: it pays 30 coins, opens the store page and stores IACD as 5.
		GameDriver.tap(t_scene.cpAdDialog.m_buttons[0]);
		assertEquals(t_coins + 30, bb_.g_currencyManager.p_getBalance(0));
		assertTrue(m_out.toString().contains("Open URL: market://details?id=org.example.pictureriddles"));
		assertEquals(5, bb_director.g_sharedPreferences.p_GetItem3("IACD", -1));
	}

	@Test
	void titleAdAreaTapInstalls() throws Exception {
		returningPlayer(4);
		restart(true);
		// The title's ad area pays 50 coins for a tap and hides; after a restart it offers the
		// other app.
		c_AdArea t_area = GameDriver.find(c_AdArea.class);
		assertTrue(t_area.p_visible());
		assertEquals("Word Garden", t_area.m_titleLabel.p_text());
		int t_coins = bb_.g_currencyManager.p_getBalance(0);
		GameDriver.tap(t_area);
		assertEquals(t_coins + 50, bb_.g_currencyManager.p_getBalance(0));
		assertTrue(m_out.toString().contains("Open URL: market://details?id=org.example.wordgarden"));
		assertFalse(t_area.p_visible());
		restart(true);
		assertEquals("Picture Riddles", GameDriver.find(c_AdArea.class).m_titleLabel.p_text());
	}

	@Test
	void withoutAdServerTheGamePlaysOnWithNoAds() throws Exception {
		returningPlayer(4);
		// Without the server no ad area shows and no ad dialog is built, yet Play still stores
		// IACD as 5.
		restart(false);
		assertFalse(GameDriver.find(c_AdArea.class).p_visible());
		c_PuzzleScene t_scene = play();
		assertNull(t_scene.cpAdDialog);
		assertEquals(5, bb_director.g_sharedPreferences.p_GetItem3("IACD", -1));
	}
}
