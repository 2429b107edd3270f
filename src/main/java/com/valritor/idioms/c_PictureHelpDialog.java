/*
 * A popup with one coin-priced button per entry in the big help-text table for the UI language.
 * The buttons are stacked and centred vertically in the space below the header. A touch on an
 * enabled button plays a sound, hides the dialog and passes the button's index to the callback.
 */
package com.valritor.idioms;

class c_PictureHelpDialog extends c_Popup{
	/**
	 * Both arrays are sized from the help-text table, so every button has a cost slot; costs start
	 * at 0 until set.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	int[] m_cost=new int[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	public c_PictureHelpDialog(){
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		float t_contentH=t_h-m_headerBg.p_bottom();
		float t_buttonW=t_w*0.95f;
		float t_buttonH=t_buttonW*0.23f;
		float t_totalH=t_buttonH*1.15f;
		// Centres the stack: with content 500, button 100 and step 115, three buttons start 85
		// below the header.
		float t_startY=m_headerBg.p_bottom()+(t_contentH-t_totalH*(bb_std_lang.length(m_buttons)-1)-t_buttonH)*0.5f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_buttonW,t_buttonH,c_ImageManager.m_PALETTE[t_i],c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i],m_cost[t_i],c_ImageManager.m_COIN_COLOR,false,"","");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_w*.5f,t_startY);
			t_startY+=t_buttonH*1.15f;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * The given array replaces the old one and must hold at least one cost per button.
	 */
	public final void p_setItemCosts(int[] t_value){
		m_cost=t_value;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final boolean p_receiveInput(){
		// The popup's own handling is tried first and takes priority over the buttons.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
