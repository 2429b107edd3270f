/*
 * Builds and runs the title screen: a background that covers the scene, a dialog shade, play,
 * sound, color-mode and language buttons, and an ad area once enough puzzles are solved. Touch and
 * back-key input goes first to whichever dialog or popup is open (reset dialog, then bonus popup,
 * then purchase message popup), and only then to the buttons. Popups and the reset dialog are
 * created on first use, stored in fields and reused later. The shade sits on layer 10, the reset
 * dialog and message popup on layer 11 and the bonus popup on layer 12.
 */
package com.valritor.idioms;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener,c_IActionCallback
{
	/**
	 * Background sprite; p_updateColors swaps its image when night mode changes.
	 */
	c_Sprite m_bg;
	/**
	 * Full-scene shade, hidden at start and toggled through p_showDialogShade.
	 */
	c_Shade m_dlgShade;
	c_TitleButton m_playButton;
	c_SoundButton m_soundButton;
	c_ColorModeButton m_colorModeButton;
	/**
	 * Stays null unless more than three puzzles were solved when the scene was built, so each use
	 * checks for null except p_onActionComplete.
	 */
	c_AdArea m_adArea;
	c_Node2d m_languageButton;
	c_Sprite m_globe;
	c_Label m_langLabel;
	/**
	 * Each is null until its first p_showPopup call and then reused.
	 */
	c_TextPopup m_bonusPopup,m_msgPopup;
	c_ResetDialog m_resetDialog;
	public void p_showButtons(boolean onoff){
		m_languageButton.p_visible2(onoff);
		m_soundButton.p_visible2(onoff);
		m_playButton.p_visible2(onoff);
		if(m_colorModeButton!=null)m_colorModeButton.p_visible2(onoff);
		// Play button is re-placed on every call, 35% of the safe height below the safe top.
		m_playButton.p_setPosition(p_width() * 0.5F, p_safeTopY() + p_safeHeight() * 0.35f);
	}
	/**
	 * Reapplies the day or night palette to the globe, the language label and every button, and
	 * reloads the matching background image.
	 */
	public void p_updateColors(){
		String f;
		if(c_ImageManager.m_isNightMode){
			m_globe.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_GOLD);
			f="images/bg_title_night.jpg";
		}else{
			m_globe.p_setColor2(c_ImageManager.m_COLOR_D_RED);
			m_langLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
			f="images/bg_title_day.jpg";
		}
		m_bg.p_setImage(bb_graphics.g_LoadImage(f, 1, c_Image.m_DefaultFlags), true, true);
		// Scales by the larger of the two ratios so the image covers the scene on both axes; e.g.
		// a 1000x1000 image on a 1080x1920 scene gets max(1.08, 1.92) = 1.92, and the extra width
		// is cropped.
		m_bg.p_resizeBy2(bb_math.g_Max2(p_width() / m_bg.p_width(), p_height() / m_bg.p_height()), true, true);
		m_bg.p_setPosition(p_width() * 0.5F, p_height() * 0.5F);
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
		if(m_colorModeButton!=null)m_colorModeButton.p_updateColors();
		if(m_adArea!=null)m_adArea.p_updateColors();
	}
	/**
	 * Order matters: the globe copies the sound button's height, and the sound and color-mode
	 * buttons take their vertical centre from the language button, so those must be built first.
	 */
	public c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		//BACKGROUND
		String f;
		if(c_ImageManager.m_isNightMode)f="images/bg_title_night.jpg";else f="images/bg_title_day.jpg";
		m_bg = (new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage(f, 1, c_Image.m_DefaultFlags));
		m_bg.p_resizeBy2(bb_math.g_Max2(p_width() / m_bg.p_width(), p_height() / m_bg.p_height()), true, true);
		m_bg.p_setPosition(p_width() * 0.5F, p_height() * 0.5F);
		p_addChild(m_bg);
		//dialog shade
		m_dlgShade = (new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(), p_height(), true, true);
		m_dlgShade.p_setPosition(p_width() * 0.5F, p_height() * 0.5F);
		p_addChild2(m_dlgShade, 10);
		m_dlgShade.p_visible2(false);
		//titleButton
		m_playButton = (new c_TitleButton()).m_TitleButton_new();
		// Uses the smaller scale so the button fits both limits; e.g. safe height 1800 and a
		// 400x100 button give min(2.16, 1.8 for width 900) = 1.8.
		float scl=bb_math.g_Min2(p_safeHeight() * 0.12f / m_playButton.p_height(),p_width()*0.8f/m_playButton.p_width());
		m_playButton.p_resizeBy2(scl, true, true);
		p_addChild(m_playButton);
		//sound
		m_soundButton = (new c_SoundButton()).m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0F, 0.5F);
		m_soundButton.p_resizeBy2(p_safeHeight() * 0.065f / m_soundButton.p_height(), true, true);
		p_addChild(m_soundButton);
		//language
		m_languageButton = (new c_Node2d()).m_Node2d_new();
		//globe
		m_globe = (new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png", 1, c_Image.m_DefaultFlags));
		m_globe.p_resizeBy2(m_soundButton.p_height() / m_globe.p_height(), true, true);
		m_globe.p_setAnchorPoint(1.0F, 0.0F);
		//language label
		m_langLabel = (new c_Label()).m_Label_new((c_UIText.m_languageLabel[bb_director.g_uiLanguageId]).toLowerCase(), bb_uigraphics.g_smallFont, 1.0F, 1, false, false, 0.0F, 0.0F, "");
		m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_GOLD);
		m_langLabel.p_resizeBy2(m_globe.p_height() * 0.6f / m_langLabel.p_height(), true, true);
		m_langLabel.p_setAnchorPoint(0.0F, 0.5F);
		// The width is the label plus 1.1 globe widths, which leaves a gap of a tenth of a globe
		// between them; the globe is anchored top-right at the right edge and the label
		// left-centre at x 0.
		m_languageButton.p_setSize(m_langLabel.p_width() + m_globe.p_width() * 1.1F, m_globe.p_height(), true, true);
		m_globe.p_setPosition(m_languageButton.p_width(), 0.0F);
		m_globe.p_setColor2(c_ImageManager.m_COLOR_D_BLUE);
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0F, m_languageButton.p_height() * 0.5F);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0F, 1.0F);
		// Anchored bottom-right, inset 2% of the scene width from the right edge and from the safe
		// bottom.
		m_languageButton.p_setPosition(p_width() * 0.98F, p_safeBottomY() - p_width() * 0.02F);
		p_addChild(m_languageButton);
		//sound + colorMode
		m_soundButton.p_setPosition(p_width() * 0.02f, m_languageButton.p_centerY());
		m_colorModeButton = (new c_ColorModeButton()).m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(0.0F, 0.5F);
		m_colorModeButton.p_resizeBy2(p_safeHeight() * 0.06f / m_colorModeButton.p_height(), true, true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right() + p_width() * 0.02f, m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		//ad area, retried by a timer until it is initialized
		if(bb_.g_puzzleManager.p_getSolvedCount(null)>3){
			m_adArea=(new c_AdArea()).m_AdArea_new(p_safeHeight() * 0.45f,p_safeHeight()*0.20f);
			m_adArea.p_setPosition(p_width() * 0.5f, p_safeTopY()+p_safeHeight() * 0.65f);
			p_addChild(m_adArea);
			if(!m_adArea.p_init())p_addAction((new c_TimerAction()).m_TimerAction_new(500, 1, this, true));
		}
		
		// Runs last because both touch every button built above.
		p_showButtons(true);
		p_updateColors();
		return this;
	}
	/**
	 * An existing popup is reused and only its text changes. Otherwise one is created hidden and
	 * added on the given layer.
	 */
	public c_TextPopup p_showPopup(c_TextPopup popup, String title, String message, int layer){
		if(popup!=null){
			popup.p_setMsg(title, message);
		}else{
			popup=(new c_TextPopup()).m_TextPopup_new(0.4f * p_safeHeight(), 0.3f * p_safeHeight(), title, message,this,0.035f);
			popup.p_setPosition(p_width() * 0.5f, p_safeTopY()+p_safeHeight() *0.5f);
			popup.p_visible2(false);
			p_addChild2(popup, layer);
		}
		// Callers must store the returned popup, since a new one is built when the argument is
		// null.
		popup.p_show(true);
		return popup;
	}
	public boolean p_onResume(){
		// Fires only when the bonus alarm reports a bonus; a popup that is already visible is left
		// alone, so the message is never stacked twice.
		if(c_BonusManager.m_processBonusAlarm(1)){
			if(m_bonusPopup==null || !m_bonusPopup.p_visible()){
				String bTxt=c_UIText.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup=this.p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],bTxt,12);
			}
		}
		return super.p_onResume();
	}
	/**
	 * Built once at 40% x 45% of the safe height, centred in the safe area on layer 11, then only
	 * shown again.
	 */
	public void p_showResetDialog(){
		if(m_resetDialog == null)
		{
			m_resetDialog = (new c_ResetDialog()).m_ResetDialog_new(p_safeHeight() * 0.4F, p_safeHeight() * 0.45F, c_UIText.m_reset[bb_director.g_uiLanguageId], this);
			m_resetDialog.p_setPosition(p_centerX(), p_safeTopY() + p_safeHeight() * 0.5F);
			m_resetDialog.p_visible2(false);
			p_addChild2(m_resetDialog, 11);
		}
		m_resetDialog.p_show(true);
	}
	public boolean p_receiveInput(){
		if(super.p_receiveInput())return true;
		// Escape, joystick button 6 or the platform back press all go to the first open dialog or
		// popup; with none open the app exits only if p_isBackPressed(false) also reports a press,
		// and the key is still consumed.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else{
				if(bb_director.g_activity.p_isBackPressed(false))bb_director.g_activity.p_exitApp();
			}
			return true;
		}else if(bb_input.g_TouchHit(0)!=0){
			//dialog or popup?
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				c_PuzzleData pData=bb_.g_puzzleManager.p_loadNextPuzzle();
				if(pData!=null){
					bb_director.g_replaceScene((new c_PuzzleScene()).m_PuzzleScene_new(pData), true, true);
				}else{
					p_showResetDialog();
				}
				return true;
			}else if(m_adArea!=null && m_adArea.p_receiveInput()){
				return true;
			}else if(m_soundButton.p_receiveInput()){
				return true;
			}else if(m_colorModeButton!=null && m_colorModeButton.p_receiveInput()){
				return true;
			}else if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(), true, true);
				return true;
			}
		}
		return false;
	}
	public void p_onButtonPressed(c_Popup popup, int buttonId){
		// Button 0 erases all progress; any button closes the dialog and brings the title buttons
		// back.
		if(popup==m_resetDialog){
			if(buttonId==0)c_ProgressManager.m_eraseData();
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public void p_showDialogShade(boolean showOnoff){
		m_dlgShade.p_show(showOnoff);
	}
	public void p_onActionComplete(c_Action action, c_Node2d source){
		// Only the ad-area retry timer uses this callback, and it keeps firing until p_init
		// returns true.
		if(m_adArea.p_init())p_removeAction(action);
	}
	public void p_onRestorePurchasesComplete(int code, c_Product[] products){
	}
	public void p_onPurchaseComplete(int code, c_Product product, int quantity, String message){
		// Codes 0, 2 and 3 each show their own message from m_iapMsg, with 2 and 3 titled as
		// cancelled; any other code shows message 4 under the error title.
		if(code==0){
			m_msgPopup = this.p_showPopup(m_msgPopup, c_UIText.m_success[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][code], 11);
		}else if(code==3){
			m_msgPopup = this.p_showPopup(m_msgPopup, c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][code], 11);
		}else if(code==2){
			m_msgPopup = this.p_showPopup(m_msgPopup, c_UIText.m_cancelled[bb_director.g_uiLanguageId], c_UIText.m_iapMsg[bb_director.g_uiLanguageId][code], 11);
		}else{
			m_msgPopup = this.p_showPopup(m_msgPopup, c_UIText.m_error[bb_director.g_uiLanguageId],c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4], 11);
		}
	}
}
