package com.valritor.idioms;

/**
 * The active scene and the shared state of the screens. Each frame it hands input to the active
 * scene, runs the actions of its tree and draws it.
 */
class bb_director{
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
	static int g_lastMillis;
	/**
	 * The old scene leaves the stack (destroyed when t_destroyOld) and the new one becomes active
	 * (created when t_createNew).
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyOld,boolean t_createNew){
		c_Scene t_old=g_activeScene;
		if(t_old!=null){
			g_sceneStack.p_Remove(t_old);
			if(t_destroyOld){
				t_old.p_onDestroy();
			}
		}
		g_sceneStack.p_Add(t_scene);
		g_activeScene=t_scene;
		if(t_createNew){
			t_scene.p_onCreate();
		}
		g_invalidated=true;
	}
	public static String g_uiLanguageCode(boolean t_short){
		return t_short?g_langCodesShort[g_uiLanguageId]:g_langCodesLong[g_uiLanguageId];
	}
	public static void g_update(){
		int t_now=bb_app.g_Millisecs();
		int t_ms=Math.max(0,t_now-g_lastMillis);
		g_lastMillis=t_now;
		if(g_activeScene!=null){
			g_activeScene.p_receiveInput();
		}
		if(g_activeScene!=null){
			g_activeScene.p_updateActions(t_ms);
		}
	}
	public static void g_render(){
		if(g_onlyDrawInvalidated && !g_invalidated){
			return;
		}
		g_invalidated=false;
		bb_graphics.g_Cls(0,0,0);
		if(g_activeScene!=null){
			g_activeScene.p_render();
		}
	}
}
