package com.valritor.idioms;

import java.nio.file.Path;

/**
 * Runs the game as Main does, without a window: a fresh host game on the given state file, frames
 * of 34 ms, taps and the back key.
 */
final class GameDriver {
	static BBGame game;

	static void start(Path t_state) {
		System.setProperty("idioms.state", t_state.toString());
		BBGame.m_game = null;
		c_MonkeyStore.m_paid = false;
		bb_.bbInit();
		c_AdManager.m_dataURL = "http://localhost:9/";
		bb_.bbMain();
		game = BBGame.Game();
		step(1);
	}

	static void step(int t_frames) {
		for (int t_i = 0; t_i < t_frames; t_i++) {
			game.Step(34);
		}
	}

	static void tap(float t_x, float t_y) {
		game.TouchDown(Math.round(t_x), Math.round(t_y));
		step(12);
	}

	static void tap(c_Node2d t_node) {
		c_Point t_p = t_node.m_parent.p_toScene(t_node.p_centerX(), t_node.p_centerY());
		tap(t_p.m_x, t_p.m_y);
	}

	static void back() {
		game.KeyDown(27);
		step(12);
	}

	/**
	 * Taps the language list's button of the language id.
	 */
	static void language(String t_id) {
		c_ArrayList6 t_buttons = ((c_LanguageScene) scene()).m_buttons;
		for (int t_i = 0; t_i < t_buttons.p_Size(); t_i++) {
			if (t_buttons.p_Get2(t_i).m_id.equals(t_id)) {
				tap(t_buttons.p_Get2(t_i));
			}
		}
	}

	static c_PuzzleScene play() {
		tap(((c_TitleScene) scene()).m_playButton);
		return (c_PuzzleScene) scene();
	}

	static c_Scene scene() {
		return bb_director.g_activeScene;
	}

	/**
	 * The first node of the class in the active scene's tree, depth first.
	 */
	static <T> T find(Class<T> t_class) {
		return find(t_class, scene());
	}

	static <T> T find(Class<T> t_class, c_Node2d t_node) {
		if (t_class.isInstance(t_node)) {
			return t_class.cast(t_node);
		}
		for (c_Node2d t_child : t_node.m_children.p_ToArray()) {
			T t_found = find(t_class, t_child);
			if (t_found != null) {
				return t_found;
			}
		}
		return null;
	}
}
