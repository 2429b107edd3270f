package com.valritor.idioms;

/**
 * The app the engine runs. Started, it sets up sound, the store, the ads, the puzzles and fonts
 * of a saved language, and opens the language list or, with a language saved, the title.
 */
class c_GameActivity extends c_App{
	boolean m_backPressed=false;
	public c_GameActivity(){
	}
	public final c_GameActivity m_GameActivity_new(){
		super.m_App_new();
		return this;
	}
	public final void p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		c_ImageManager.m_loadColorMode();
		bb_director.g_soundManager=(new c_SoundManager()).m_SoundManager_new();
		bb_purchasemanager.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new((new c_PurchaseDataProcessor()).m_PurchaseDataProcessor_new(bb_.g_currencyManager));
		bb_purchasemanager.g_purchaseManager.p_addProducts(bb_.g_currencyManager.p_getSkus(0),1);
		bb_purchasemanager.g_purchaseManager.p_openStore();
		bb_.g_adManager=(new c_AdManager()).m_AdManager_new();
		if(bb_director.g_uiLanguageId==-1){
			bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
		}else{
			bb_.g_puzzleManager.p_init();
			p_loadFonts();
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		}
	}
	/**
	 * Escape, the back key, counts as back for this frame only.
	 */
	public final void p_OnUpdate(){
		m_backPressed=bb_input.g_KeyHit(27)!=0;
		bb_asyncevent.g_UpdateAsyncEvents();
		bb_director.g_update();
	}
	public final void p_OnRender(){
		bb_director.g_render();
	}
	public final void p_OnSuspend(){
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
	}
	public final void p_OnResume(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onResume();
		}
	}
	/**
	 * With t_keep it only looks; without, it also clears the press.
	 */
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m_backPressed;
		if(!t_keep){
			m_backPressed=false;
		}
		return t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
	public final void p_loadFonts(){
		c_BitmapFont t_font=c_BitmapFont.m_Load("fonts/noto/noto_medium_white_44.txt",false);
		bb_uigraphics.g_smallFont=t_font;
		bb_uigraphics.g_boldFont=t_font;
		bb_.g_thinFont=t_font;
	}
}
