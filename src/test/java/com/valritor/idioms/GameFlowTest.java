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
		GameDriver.start(m_dir.resolve("other"));
		assertInstanceOf(c_LanguageScene.class, GameDriver.scene());
		GameDriver.back();
		assertTrue(GameDriver.game.m_exited);
	}
}
