/*
 * Builds a rounded panel of the given size and fills it on demand from the ad manager's current
 * ad. The panel stays hidden, and so ignores input, until p_init succeeds. A tap marks the ad
 * clicked, credits its coins and opens its store link. Colours follow the day or night mode.
 */
package com.valritor.idioms;

/**
 * The title screen's ad panel: hidden until an ad is ready, then its title, text and coins. A tap
 * installs it as the ad dialog's INSTALL does, and hides the panel.
 */
class c_AdArea extends c_Node2d implements c_IUserInputReceiver{
	c_Sprite m_bg=null;
	c_Label m_titleLabel=null;
	c_Label m_textLabel=null;
	c_Label m_coinsLabel=null;
	public c_AdArea m_AdArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_bg);
		// Stays hidden until p_init finds an ad to show.
		p_visible2(false);
		return this;
	}
	/**
	 * A label of the given line height, shrunk to fit 90% of the width and t_maxH, its top at t_y.
	 */
	public final c_Label p_addLabel(String t_text,c_BitmapFont t_font,float t_lineH,float t_maxH,float t_y){
		c_Label t_label=(new c_Label()).m_Label_new(t_text,t_font,t_lineH/t_font.p_GetFontHeight(),2,false,false,m_width*0.9f,0.0f,"");
		// Only shrinks, never enlarges: at width 400 the limit is 360, so a 480-wide label scales
		// by 0.75.
		t_label.p_resizeBy2(bb_math.g_Min2(1.0f,bb_math.g_Min2(t_maxH/t_label.p_height(),m_width*0.9f/t_label.p_width())),true,true);
		t_label.p_setAnchorPoint(0.5f,0.0f);
		t_label.p_setPosition(m_width*0.5f,t_y);
		p_addChild(t_label);
		return t_label;
	}
	public boolean p_init(){
		// The manager must be ready and still hold an ad that is neither clicked nor snoozed.
		if(!bb_.g_adManager.p_isReady() || !bb_.g_adManager.p_chooseNextAd())return false;
		// Layout is in fractions of the height: the title's top is at 7%, the text's at 32% (up to
		// 42% tall) and the coins' at 78%.
		m_titleLabel=p_addLabel(bb_.g_adManager.p_adTitle(),bb_uigraphics.g_boldFont,m_height*0.2f,m_height*0.2f,m_height*0.07f);
		m_textLabel=p_addLabel(bb_.g_adManager.p_adText(),bb_uigraphics.g_smallFont,m_height*0.14f,m_height*0.42f,m_height*0.32f);
		// An ad with no coins gets an empty coins line.
		String t_coins=bb_.g_adManager.p_adCoins()>0?c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]:"";
		m_coinsLabel=p_addLabel(t_coins,bb_uigraphics.g_smallFont,m_height*0.15f,m_height*0.15f,m_height*0.78f);
		m_coinsLabel.p_setColor2(c_ImageManager.m_COIN_COLOR);
		p_updateColors();
		p_visible2(true);
		return true;
	}
	public boolean p_receiveInput(){
		// Hidden panels, frames with no touch and touches outside the panel are passed on.
		if(!p_visible() || bb_input.g_TouchHit(0)==0 || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))return false;
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		// Recording the click makes p_chooseNextAd skip this ad from now on.
		bb_.g_adManager.p_setAdClicked();
		// Credits currency 0, the coins, with the ad's amount, which may be 0.
		bb_.g_currencyManager.p_addToBalance(0,bb_.g_adManager.p_adCoins());
		bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1]+bb_.g_adManager.p_appId());
		p_visible2(false);
		return true;
	}
	public void p_updateColors(){
		m_bg.p_setColor2(c_ImageManager.m_isNightMode?c_ImageManager.m_COLOR_N_BLUE_GREY_LIGHT:c_UIGraphics.m_COLOR_WHITE);
		// The text label is created together with the title, so one null check covers both.
		if(m_titleLabel!=null){
			m_titleLabel.p_setColor2(c_ImageManager.m_isNightMode?c_ImageManager.m_COLOR_N_GOLD:c_ImageManager.m_COLOR_D_RED);
			m_textLabel.p_setColor2(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_GREY_224:c_UIGraphics.m_COLOR_GREY_64);
		}
	}
}
