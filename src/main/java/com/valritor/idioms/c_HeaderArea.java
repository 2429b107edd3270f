/*
 * Builds the top bar as child nodes sized from the bar's height. p_init6 then fills the caption,
 * the balance and the progress value from the global currency and puzzle managers. p_updateBalance
 * and p_updateSolvedCount refresh those two figures later. A new touch becomes a signal to the
 * puzzle scene, or a purchase dialog on the owning scene, and each touch handled plays a sound.
 */
package com.valritor.idioms;

/**
 * The bar atop the puzzle: back and help buttons, the game's progress and the coin balance.
 */
class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver {
	c_Sprite m_back=null;
	c_Sprite m_help=null;
	c_Sprite m_coin=null;
	c_Label m_balance=null;
	c_Label m_caption=null;
	c_ProgressBar m_progress=null;
	public final c_HeaderArea m_HeaderArea_new(float t_w, float t_h) {
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// The night and day modes get different greys, read once when the bar is built.
		int[] t_color=c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_GREY_192:c_UIGraphics.m_COLOR_GREY_96;
		// Icon x values are measured from the left edge: back at half a bar height, help at 1.4
		// heights.
		m_back=p_addIcon("images/back.png",t_h*.5f,t_color);
		m_help=p_addIcon("images/help.png",t_h*1.4f,t_color);
		m_coin=p_addIcon("nuts_circle_white_256.png",t_w-t_h*.5f,c_ImageManager.m_COIN_COLOR);
		m_balance=(new c_Label()).m_Label_new("0",bb_uigraphics.g_boldFont,1.0f,3,false,false,.0f,.0f,"");
		// The factor scales the text to 55% of the bar's height.
		m_balance.p_resizeBy2(t_h*.55f/m_balance.p_height(),true,true);
		m_balance.p_setAnchorPoint(1.0f,.5f);
		// Anchored at its right middle, so the number grows leftward from one bar height short of
		// the right edge, which keeps it clear of the coin icon set at half a height.
		m_balance.p_setPosition(t_w-t_h,t_h*.53f);
		m_balance.p_setColor2(t_color);
		p_addChild(m_balance);
		m_caption=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0f,2,false,false,.0f,.0f,"");
		m_caption.p_setColor2(t_color);
		m_caption.p_setPosition(t_w*.5f,t_h*.3f);
		p_addChild(m_caption);
		c_Image t_square=bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags);
		m_progress=(new c_ProgressBar()).m_ProgressBar_new(.0f,.0f,1.0f,t_square,t_square,0);
		m_progress.p_setSize(t_w*.4f,t_h*.2f,true,true);
		m_progress.p_setPosition(t_w*.5f,t_h*.72f);
		m_progress.p_setColor2(c_ImageManager.m_isNightMode?c_ImageManager.m_COLOR_N_BLUE_GREY_LIGHT:c_UIGraphics.m_COLOR_GREY_224);
		m_progress.p_setFillColor(c_ImageManager.m_COLOR_D_GREEN);
		p_addChild(m_progress);
		return this;
	}
	public final c_Sprite p_addIcon(String t_image,float t_x,int[] t_color){
		c_Sprite t_icon=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached(t_image,"",1,c_Image.m_DefaultFlags));
		// Icons are square, 60% of the bar's height, and sit at mid height. The bar's size must
		// already be set, as the constructor does before adding icons.
		t_icon.p_setSize(p_height()*.6f,p_height()*.6f,true,true);
		t_icon.p_setPosition(t_x,p_height()*.5f);
		t_icon.p_setColor2(t_color);
		p_addChild(t_icon);
		return t_icon;
	}
	/**
	 * A title, when given, stands in the caption's place above the progress bar.
	 */
	public final void p_init6(String t_title) {
		m_caption.p_setText2(t_title.length()>0?t_title:c_TextManager.m_gameProgress[bb_director.g_uiLanguageId],"");
		// Takes the smaller of the two factors, so the caption stays within 30% of the bar's
		// height and 40% of its width.
		m_caption.p_resizeBy2(bb_math.g_Min2(p_height()*.3f/m_caption.p_height(),p_width()*.4f/m_caption.p_width()),true,true);
		p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
		p_updateSolvedCount();
	}
	public final void p_updateBalance(int t_balance, int t_currencyId) {
		// Only currency 0 is shown. Updates for any other id are ignored.
		if(t_currencyId==0){
			m_balance.p_setText2(String.valueOf(t_balance),"");
		}
	}
	public final void p_updateSolvedCount() {
		m_progress.p_setValue(bb_.g_puzzleManager.p_getGameProgress(),true);
	}
	public final boolean p_receiveInput() {
		// Only a new touch of the first finger counts. Returning false reports the input as not
		// handled.
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		// A fifth of the bar's height, passed as padding to each icon's hit test.
		float t_pad=p_height()*.2f;
		if(m_back.p_containsPoint2(t_x,t_y,t_pad,t_pad)){
			c_SignalDispatcher.m_sendSignal("puzzleScene","exitScene",new Object[0],null,"");
		}else if(m_help.p_containsPoint2(t_x,t_y,t_pad,t_pad)){
			c_SignalDispatcher.m_sendSignal("puzzleScene","showHelpDialog",new Object[0],null,"");
		}else if(m_coin.p_containsPoint2(t_x,t_y,t_pad,t_pad) || m_balance.p_containsPoint(t_x,t_y)){
			// The scene holding the bar must implement c_ICoinCounterCallback for this cast.
			bb_std_lang.as(c_ICoinCounterCallback.class,p_scene()).p_showPurchaseDialog(0);
		}else{
			return false;
		}
		// Reached only when one of the three targets was hit.
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		return true;
	}
}
