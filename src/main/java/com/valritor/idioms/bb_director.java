package com.valritor.idioms;

// SKELETON
class bb_director {
	static int g_NORMAL_FPS;

	static int g_PAUSED_FPS;

	static c_GameActivity g_activity;

	static c_Scene g_activeScene;

	static c_ArrayList g_sceneStack;

	static c_SoundManager g_soundManager;

	static c_ImagePool g_imagePool;

	static c_SharedPreferences g_sharedPreferences;

	static int g_uiLanguageId;

	static String[] g_langCodesLong;

	static String[] g_langCodesShort;

	static boolean g_invalidated;

	static boolean g_onlyDrawInvalidated;

	static float g_scrollThreshold;

	public static void g_replaceScene(c_Scene t_scene, boolean t_destroyOld, boolean t_createNew) {}

	public static String g_uiLanguageCode(boolean t_short) {
		return null;
	}

	public static void g_update() {}

	public static void g_render() {}
}
