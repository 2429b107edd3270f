/*
 * Runs one picture-and-phrase puzzle screen. The m_PuzzleScene_new constructor lays out the
 * header, picture, phrase area and keyboard from top to bottom, builds hidden dialogs and star
 * emitters, then calls p_startPuzzle to fill the areas. During play, p_receiveInput lets any
 * visible popup claim input first. The child areas report through named signals handled by
 * p_receiveSignal, and p__onWordSolved awards coins, saves progress and ends the puzzle once it is
 * fully solved. Dialog buttons arrive in p_onButtonPressed, which drives hints, rating, ads and
 * purchases. isReplay is fixed at construction and suppresses solved-word rewards, hint charges
 * and puzzle saves.
 */
package com.valritor.idioms;

class c_PuzzleScene extends c_Scene implements c_ISignalReceiver, c_IDialogCallback, c_IPurchaseListener, c_ICoinCounterCallback
{
	c_PuzzleData currentPuzzle;
	/**
	 * True when the puzzle was already solved on entry; its solved status is then cleared so it
	 * can be played again without its results being saved.
	 */
	boolean isReplay;
	/**
	 * Holds the night-mode tint, or an empty array when the background has no tint.
	 */
	int[] bgColor;
	/**
	 * Sits on layer 6, just beneath a zoomed clue added on layer 7.
	 */
	c_Shade clueShade;
	/**
	 * Sits on layer 8, beneath the message label and next button on layer 9.
	 */
	c_Shade dlgShade;
	c_HeaderArea headerArea;
	c_PictureHelpDialog helpDialog;
	c_KeyboardArea keyboard;
	c_PictureArea picture;
	c_PhraseArea phraseArea;
	c_PurchaseDialog purchaseDialog;
	/**
	 * Indexes 0 to 3 are added on layer 8 and fired by p_showNextButton on a solve; indexes 4 and
	 * 5 are added on layer 5.
	 */
	c_Emitter[] starEmitters;
	c_TextPopup instructionsPopup;
	c_AdDialog cpAdDialog;
	c_Label msgLabel;
	/**
	 * Besides being the button, its visibility acts as the "puzzle over" state that p_receiveInput
	 * uses to decide where touches go.
	 */
	c_NineSliceButton nextButton;
	c_TextPopup bonusPopup;
	c_TextPopup msgPopup;
	c_RateUsDialog rateUsDialog;
	/**
	 * Only sets default field values; the scene is built by m_PuzzleScene_new.
	 */
	public c_PuzzleScene()
	{
		super();
		currentPuzzle=null;
		isReplay=false;
		bgColor=bb_std_lang.emptyIntArray;
		clueShade=null;
		dlgShade=null;
		headerArea=null;
		helpDialog=null;
		keyboard=null;
		picture=null;
		phraseArea=null;
		purchaseDialog=null;
		starEmitters=new c_Emitter[6];
		instructionsPopup=null;
		cpAdDialog=null;
		msgLabel=null;
		nextButton=null;
		bonusPopup=null;
		msgPopup=null;
		rateUsDialog=null;
	}
	/**
	 * Returns false and builds nothing unless the ad manager is ready and has chosen a next ad.
	 * Otherwise it builds a square dialog on layer 10, sized to 45% of the safe height, and shows
	 * it.
	 */
	public final boolean p_showCPAdDialog(){
		boolean t_adToShow=bb_.g_adManager.p_isReady() && bb_.g_adManager.p_chooseNextAd();
		if(!t_adToShow){
			return false;
		}
		String t_msg=bb_.g_adManager.p_adText();
		// A bonus line is appended only for ads carrying coins, for example ad text, a newline,
		// the bonus label, ": 50 " and the coins label.
		if(bb_.g_adManager.p_adCoins()>0){
			t_msg=t_msg+("\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]);
		}
		cpAdDialog=new c_AdDialog().m_AdDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.45f,bb_.g_adManager.p_adTitle(),t_msg,this);
		cpAdDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		p_addChild2(cpAdDialog,10);
		cpAdDialog.p_show(true);
		return true;
	}
	public final boolean p_showBackendPromoScreen(){
		return false;
	}
	/**
	 * Always returns -1, which p_showInterstitial treats as "no network ad available".
	 */
	public final int p_showNetworkAd(){
		return -1;
	}
	/**
	 * Uses a persisted countdown. A stored value of 2 becomes 1 and then 0 on the next two starts,
	 * and the start after that tries to show an ad. Returns true only if an ad was shown.
	 */
	public final boolean p_showInterstitial(){
		if(p_showBackendPromoScreen()){
			return true;
		}
		boolean t_res=false;
		// "IACD" counts down the puzzle starts left before the next interstitial
		int t_adCountdown=bb_director.g_sharedPreferences.p_GetItem3("IACD",bb_.g_INTERSTITIAL_AD_INITIAL_COUNTDOWN);
		if(t_adCountdown<=0){
			t_res=p_showCPAdDialog();
			int t_networkRes=-1;
			if(!t_res){
				t_networkRes=p_showNetworkAd();
				t_res=t_networkRes==0;
			}
			// The countdown resets to the frequency when an ad was shown or no network ad exists.
			// A network result other than 0 or -1 leaves it at 0, so the next puzzle start tries
			// again.
			if(t_res || t_networkRes==-1){
				bb_director.g_sharedPreferences.p_AddPrim2("IACD",bb_.g_INTERSTITIAL_AD_FREQUENCY);
				bb_director.g_sharedPreferences.p_commit(false);
			}
		}else{
			bb_director.g_sharedPreferences.p_AddPrim2("IACD",t_adCountdown-1);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		return t_res;
	}
	/**
	 * Null checks let this run before the areas exist. Every overlay in this scene locks both
	 * areas while it is up.
	 */
	public final void p__lockPuzzleAreas(boolean t_lock){
		if(keyboard!=null){
			keyboard.p_setLocked(t_lock);
		}
		if(phraseArea!=null){
			phraseArea.p_setLocked(t_lock);
		}
	}
	/**
	 * Zeroing the emitted count lets the emitter fire a fresh burst of up to its 20-particle cap.
	 * The start delay staggers one emitter's burst against the others.
	 */
	public final void p_fireEmitter(int t_index,float t_x,float t_y,float t_interval){
		starEmitters[t_index].p_setPosition(t_x,t_y);
		starEmitters[t_index].m_emittedParticleCount=0;
		starEmitters[t_index].p_setStartDelay(t_interval);
		starEmitters[t_index].m_emitting=true;
	}
	/**
	 * On a solve, emitters 0 to 3 burst at random spots with delays of 0, 0.25, 0.5 and 0.75
	 * seconds, then a win sound plays. Solved or failed, the dialog shade, message label and next
	 * button are then shown.
	 */
	public final void p_showNextButton(boolean t_solved){
		int t_i=0;
		if(t_solved){
			while(t_i<=3){
				p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()),t_i*0.25f);
				t_i=t_i+1;
			}
			bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		}
		dlgShade.p_show(true);
		String t_msg="";
		if(t_solved){
			// Picks a random entry from the current language's bravo messages.
			t_msg=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(bb_std_lang.length(c_UIText.m_bravoText[bb_director.g_uiLanguageId]))];
		}else{
			t_msg=c_UIText.m_failureText[bb_director.g_uiLanguageId];
		}
		if(msgLabel==null){
			msgLabel=new c_Label().m_Label_new(t_msg,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			p_addChild2(msgLabel,9);
		}else{
			msgLabel.p_visible2(true);
			msgLabel.p_setText2(t_msg,"");
		}
		// Scales by the smaller of two fits: 8% of the safe height and 80% of the width. For a
		// 100x40 label with safe height 1000 and width 600, the fits are 80/40=2 and 480/100=4.8,
		// so the scale is 2.
		msgLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.08f/msgLabel.p_height(),p_width()*0.8f/msgLabel.p_width()),true,true);
		float t_ySize=p_safeHeight()*0.08f;
		// With ySize 80 and width 600, the button width is min(400, 300)=300.
		float t_xSize=bb_math.g_Min2(t_ySize*5.0f,p_width()*0.5f);
		// Created once and reused; later calls only change its text.
		if(nextButton==null){
			nextButton=new c_NineSliceButton().m_NineSliceButton_new(c_UIText.m_nxt[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray,bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags),c_ImageManager.m_SQUARE_ROUNDED_SLICES,true,0.5f,0.8f);
			nextButton.p_setColor2(c_ImageManager.m_COLOR_D_RED);
			nextButton.p_setSize(t_xSize,t_ySize,true,true);
			p_addChild2(nextButton,9);
		}
		if(t_solved){
			nextButton.p_setText(c_UIText.m_nxt[bb_director.g_uiLanguageId]);
		}else{
			nextButton.p_setText(c_UIText.m_tryAgain[bb_director.g_uiLanguageId]);
		}
		nextButton.p_visible2(true);
		msgLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		// Sits one button height below the label's bottom edge.
		nextButton.p_setPosition(p_width()*0.5f,msgLabel.p_bottom()+nextButton.p_height());
	}
	/**
	 * A null word means the puzzle was found solved at start, so the whole puzzle is saved instead
	 * of a per-word save.
	 */
	public final void p_endSolvedPuzzle(c_WordData t_lastSolvedWord){
		if(!isReplay){
			if(t_lastSolvedWord!=null){
				currentPuzzle.p_save2(t_lastSolvedWord,true);
			}else{
				currentPuzzle.p_save(true);
			}
		}
		p_showNextButton(true);
	}
	/**
	 * Skips the interstitial while the first-run instructions popup is showing, so the two never
	 * stack. The scene's areas must exist before this is called.
	 */
	public final void p_startPuzzle(){
		if(instructionsPopup==null || !instructionsPopup.p_visible()){
			p_showInterstitial();
		}
		if(picture!=null){
			picture.p_initContent(currentPuzzle);
		}
		if(phraseArea!=null){
			// The keyboard is loaded only when the phrase area yields a word still to solve.
			c_WordData t_nextWord=phraseArea.p_initWith2(currentPuzzle);
			if(t_nextWord!=null){
				keyboard.p_initWith(t_nextWord);
			}
		}
		p__lockPuzzleAreas(false);
		if(!isReplay){
			// Status is reconciled before the check, so a fully solved saved puzzle ends
			// immediately with the next button.
			currentPuzzle.p_fixStatusConsistency();
			if(currentPuzzle.p_isSolved()){
				p_endSolvedPuzzle(null);
			}
		}
		// Recorded even in replays, so the progress manager always knows the last puzzle started.
		c_ProgressManager.m_setStartedPuzzleId(currentPuzzle.m_id);
		c_ProgressManager.m_saveData(true);
	}
	/**
	 * Detects a replay before clearing the solved status, because the check reads that status.
	 * Layout example with safe height 1000, safe top 0 and safe bottom 1000: header 0–65, padding
	 * 18, picture 83–433, keyboard 832–982, phrase area 451 to 814, giving a height of 363.
	 */
	public final c_PuzzleScene m_PuzzleScene_new(c_PuzzleData t_puzzle){
		super.m_Scene_new();
		currentPuzzle=t_puzzle;
		isReplay=currentPuzzle.p_isSolved();
		if(isReplay){
			currentPuzzle.p_clearSolvedStatus();
		}
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(c_ImageManager.m_isNightMode){
			bgColor=c_ImageManager.m_COLOR_N_BLUE_GREY;
			t_bg.p_setColor2(bgColor);
		}else{
			bgColor=bb_std_lang.emptyIntArray;
			t_bg.p_clearColor();
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		clueShade=new c_Shade().m_Shade_new(true);
		clueShade.p_setSize(p_width(),p_height(),true,true);
		clueShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(clueShade,6);
		clueShade.p_visible2(false);
		dlgShade=new c_Shade().m_Shade_new(true);
		dlgShade.p_setSize(p_width(),p_height(),true,true);
		dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(dlgShade,8);
		dlgShade.p_visible2(false);
		headerArea=new c_HeaderArea().m_HeaderArea_new(p_width(),p_safeHeight()*0.065f);
		headerArea.p_setAnchorPoint(0.0f,0.0f);
		headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild(headerArea);
		headerArea.p_init6("");
		float t_padding=p_safeHeight()*0.018f;
		float t_centerWidth=0.0f;
		// On narrow screens, with a width-to-height ratio under 0.6, the middle column uses 94% of
		// the width instead of 90%.
		if(p_width()/p_height()<0.6f){
			t_centerWidth=p_width()*0.94f;
		}else{
			t_centerWidth=p_width()*0.9f;
		}
		float t_top=headerArea.p_bottom()+t_padding;
		float t_bottom=p_safeBottomY()-t_padding;
		helpDialog=new c_PictureHelpDialog().m_PictureHelpDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.4f,c_UIText.m_help[bb_director.g_uiLanguageId],this);
		helpDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		helpDialog.p_visible2(false);
		p_addChild2(helpDialog,13);
		// Index 0 is the letter hint and index 1 the word hint, matching the help dialog buttons
		// handled in p_onButtonPressed; the last two slots cost nothing.
		int[] t_costs=new int[]{c_CurrencyManager.m_HINT_COST_LETTER,c_CurrencyManager.m_HINT_COST_WORD,0,0};
		helpDialog.p_setItemCosts(t_costs);
		helpDialog.p_updateButtonStatus();
		keyboard=new c_KeyboardArea().m_KeyboardArea_new(t_centerWidth,p_safeHeight()*0.15f);
		keyboard.p_setAnchorPoint(0.5f,1.0f);
		keyboard.p_setPosition(p_width()*0.5f,t_bottom);
		p_addChild(keyboard);
		float t_keyboardTop=keyboard.p_top()-t_padding;
		picture=new c_PictureArea().m_PictureArea_new(p_width(),p_safeHeight()*0.35f,this);
		picture.p_setAnchorPoint(0.5f,0.0f);
		picture.p_setPosition(p_width()*0.5f,t_top);
		p_addChild(picture);
		float t_phraseAreaTop=picture.p_bottom()+t_padding;
		// Takes all the vertical space left between the picture and the keyboard, so both of those
		// must be placed first.
		phraseArea=new c_PhraseArea().m_PhraseArea_new(t_centerWidth,t_keyboardTop-t_phraseAreaTop);
		phraseArea.p_setAnchorPoint(0.5f,0.0f);
		phraseArea.p_setPosition(p_width()*0.5f,t_phraseAreaTop);
		p_addChild(phraseArea);
		purchaseDialog=new c_PurchaseDialog().m_PurchaseDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.45f,c_UIText.m_getCoins[bb_director.g_uiLanguageId],0,this,c_BonusManager.m_canShowRewardedAds());
		purchaseDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		purchaseDialog.p_visible2(false);
		p_addChild2(purchaseDialog,12);
		for(int t_i=0;t_i<bb_std_lang.length(starEmitters);t_i=t_i+1){
			starEmitters[t_i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null,true);
			starEmitters[t_i].p_setParticleSize(p_height()*0.03f,0.25f);
			starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			starEmitters[t_i].p_setEmissionRate(2E+03f,0.0f);
			starEmitters[t_i].m_maxEmittedParticles=20;
			starEmitters[t_i].m_emissionAngleVar=180.0f;
			starEmitters[t_i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			starEmitters[t_i].p_setFriction(0.9f);
			starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			starEmitters[t_i].p_setParticleGrowthRate2(-p_height()*0.02f);
			starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			starEmitters[t_i].m_particleAngleVar=180.0f;
			// The four solve emitters go above the dialog shade; the other two go below the
			// overlays.
			if(t_i<4){
				p_addChild2(starEmitters[t_i],8);
			}else{
				p_addChild2(starEmitters[t_i],5);
			}
			// Pre-creates 15 particles per emitter.
			starEmitters[t_i].p_cacheParticles(15);
		}
		// The flag is keyed by UI language, so the rules popup shows once per language. It is
		// stored as soon as the popup appears, not when it is dismissed.
		String t_tutFlag="tuttut_"+String.valueOf(bb_director.g_uiLanguageId);
		if(!bb_director.g_sharedPreferences.p_GetItem5(t_tutFlag,false) && instructionsPopup==null){
			instructionsPopup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*0.42f,p_safeHeight()*0.52f,c_UIText.m_rules[bb_director.g_uiLanguageId],c_TextManager.m_helpText[bb_director.g_uiLanguageId],null,0.035f);
			instructionsPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			p_addChild2(instructionsPopup,14);
			instructionsPopup.p_show(true);
			bb_director.g_sharedPreferences.p_AddPrim(t_tutFlag,true);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		// Runs last because it fills the picture, phrase area and keyboard created above.
		p_startPuzzle();
		return this;
	}
	/**
	 * Builds no layout and no puzzle; none of the area fields are set.
	 */
	public final c_PuzzleScene m_PuzzleScene_new2(){
		super.m_Scene_new();
		return this;
	}
	/**
	 * Also refreshes the help dialog, whose buttons depend on whether the balance covers the hint
	 * costs.
	 */
	public final void p_updateCoinCounters(){
		headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
		if(helpDialog!=null){
			helpDialog.p_updateButtonStatus();
		}
	}
	/**
	 * Reuses an existing popup by replacing its text; otherwise it creates one on the given layer.
	 * Callers must keep the returned popup so the next call reuses it.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_existingPopup,String t_title,String t_msg,int t_layer){
		c_TextPopup t_popup=null;
		if(t_existingPopup!=null){
			t_existingPopup.p_setMsg(t_title,t_msg);
			t_popup=t_existingPopup;
		}else{
			t_popup=new c_TextPopup().m_TextPopup_new(0.4f*p_safeHeight(),0.3f*p_safeHeight(),t_title,t_msg,this,0.035f);
			t_popup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			t_popup.p_visible2(false);
			p_addChild2(t_popup,t_layer);
		}
		t_popup.p_show(true);
		return t_popup;
	}
	/**
	 * Coins from a due bonus are shown at once, but a second bonus popup is not opened while one
	 * is still visible.
	 */
	public final boolean p_onResume(){
		if(c_BonusManager.m_processBonusAlarm(1)){
			p_updateCoinCounters();
			if(bonusPopup==null || !bonusPopup.p_visible()){
				String t_msg=c_UIText.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				bonusPopup=p_showPopup(bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_msg,16);
			}
		}
		return super.p_onResume();
	}
	/**
	 * These names are the targets of c_SignalDispatcher.m_sendSignal; "puzzleScene" signals arrive
	 * in p_receiveSignal.
	 */
	public final void p_onCreate(){
		c_SignalDispatcher.m_registerReceiver("puzzleScene",this);
		c_SignalDispatcher.m_registerReceiver("phraseArea",phraseArea);
		c_SignalDispatcher.m_registerReceiver("keyboard",keyboard);
	}
	public final void p_onDestroy(){
		c_SignalDispatcher.m_unregisterReceiver("puzzleScene");
		c_SignalDispatcher.m_unregisterReceiver("phraseArea");
		c_SignalDispatcher.m_unregisterReceiver("keyboard");
	}
	/**
	 * Builds a new dialog on each call and sets the global shown flag, which makes p_showAdOnExit
	 * skip it afterward.
	 */
	public final void p_showRateUsDialog(){
		rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.4f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
		rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		rateUsDialog.p_visible2(false);
		p_addChild2(rateUsDialog,11);
		rateUsDialog.p_show(true);
		bb_.g_ratingInvitationShown=true;
	}
	public final boolean p_showAdOnExit(){
		// Rating needs an invitation mode below 2 plus a non-empty market URI and package id.
		boolean t_ratingAllowed=bb_.g_ratingInvitationMode<2 && bb_globals.g_marketUriBase[1].length()>0 && bb_globals.g_packageId[1].length()>0;
		if(t_ratingAllowed && !c_BonusManager.m_hasRated()){
			if(!bb_.g_ratingInvitationShown){
				p_showRateUsDialog();
				// Returning true tells p__exitScene to stay in the scene while the dialog is up.
				return true;
			}
		}
		return false;
	}
	/**
	 * Only back-button exits can be intercepted by the rating dialog. The rating dialog itself
	 * exits with false, so it cannot reopen itself.
	 */
	public final void p__exitScene(boolean t_byBackButton){
		if(t_byBackButton){
			if(p_showAdOnExit()){
				return;
			}
		}
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	/**
	 * After a failure the overlay simply hides so play continues. After a solve, a replay returns
	 * to the title, and a normal game loads the next puzzle, or goes to the title when none
	 * remains.
	 */
	public final void p_onNextButtonPressed(){
		dlgShade.p_show(false);
		if(msgLabel!=null){
			msgLabel.p_visible2(false);
		}
		if(nextButton!=null){
			nextButton.p_visible2(false);
		}
		if(currentPuzzle.p_isSolved()){
			if(isReplay){
				p__exitScene(true);
			}else{
				c_PuzzleData t_nextData=bb_.g_puzzleManager.p_loadNextPuzzle();
				if(t_nextData!=null){
					bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(t_nextData),true,true);
				}else{
					p__exitScene(true);
				}
			}
		}
	}
	/**
	 * Checks in priority order: base scene, bonus popup, message popup, instructions, help,
	 * purchase, rating and ad dialogs, then the picture. The first visible overlay takes all
	 * input.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bonusPopup!=null && bonusPopup.p_visible()){
			return bonusPopup.p_receiveInput();
		}
		if(msgPopup!=null && msgPopup.p_visible()){
			return msgPopup.p_receiveInput();
		}
		if(instructionsPopup!=null && instructionsPopup.p_visible()){
			return instructionsPopup.p_receiveInput();
		}
		if(helpDialog!=null && helpDialog.p_visible()){
			return helpDialog.p_receiveInput();
		}
		if(purchaseDialog!=null && purchaseDialog.p_visible()){
			return purchaseDialog.p_receiveInput();
		}
		if(rateUsDialog!=null && rateUsDialog.p_visible()){
			return rateUsDialog.p_receiveInput();
		}
		if(cpAdDialog!=null && cpAdDialog.p_visible()){
			return cpAdDialog.p_receiveInput();
		}
		// The picture gets input only while no end-of-puzzle button is shown.
		if(nextButton==null || !nextButton.p_visible()){
			if(picture!=null){
				if(picture.p_receiveInput()){
					return true;
				}
			}
		}
		// The Escape key, joystick button 6 or the activity's back press all leave the scene
		// through the back-button path.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p__exitScene(true);
			return true;
		}else if(bb_input.g_TouchHit(0)!=0){
			// While the next button is up, a touch outside it does nothing; the keyboard, phrase
			// area and header are reached only when it is hidden.
			if(nextButton!=null && nextButton.p_visible()){
				if(nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onNextButtonPressed();
					return true;
				}
			}else{
				if(keyboard!=null && keyboard.p_receiveInput()){
					return true;
				}
				if(phraseArea!=null && phraseArea.p_receiveInput()){
					return true;
				}
				if(headerArea.p_receiveInput()){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * A negative amount spends coins, as the hint handlers do.
	 */
	public final void p_addCoins(int t_amount){
		bb_.g_currencyManager.p_addToBalance(0,t_amount);
		p_updateCoinCounters();
	}
	/**
	 * Locks input while the result is handled. Coins are awarded only for words not solved by a
	 * hint and not in a replay. Areas are unlocked again only when the puzzle continues.
	 */
	public final void p__onWordSolved(c_WordData t_word){
		p__lockPuzzleAreas(true);
		if(!t_word.m_solvedByHint && !isReplay){
			p_addCoins(c_BonusManager.m_COINS_FOR_SOLVED_WORD);
		}
		if(currentPuzzle.p_isSolved()){
			p_endSolvedPuzzle(t_word);
			headerArea.p_updateSolvedCount();
		}else{
			if(!isReplay){
				currentPuzzle.p_save2(t_word,true);
			}
			p__lockPuzzleAreas(false);
		}
		// Sent in every case, including after the puzzle ends.
		c_SignalDispatcher.m_sendSignal("phraseArea","selectNextWord",new Object[0],null,"");
	}
	/**
	 * The clue is added on layer 7, above clueShade, and removed when hidden; the play areas stay
	 * locked meanwhile.
	 */
	public final void p__showZoomedClue(c_Node2d t_clue,boolean t_show){
		clueShade.p_show(t_show);
		p__lockPuzzleAreas(t_show);
		if(t_show){
			p_addChild2(t_clue,7);
		}else{
			p_removeChild(t_clue);
		}
	}
	public final void p__showHelpDialog(){
		if(helpDialog!=null){
			helpDialog.p_show(true);
		}
	}
	/**
	 * Unknown signals are ignored. The "showZoomedClue" and "lockPuzzleAreas" signals read their
	 * flag from the bundle key "on", and the first two expect their object in t_data[0].
	 */
	public final void p_receiveSignal(String t_signal,Object[] t_data,NutsBundle t_bundle,String t_senderLabel){
		if(t_signal.compareTo("wordSolved")==0){
			p__onWordSolved(bb_std_lang.as(c_WordData.class,t_data[0]));
		}else if(t_signal.compareTo("showZoomedClue")==0){
			p__showZoomedClue(bb_std_lang.as(c_Node2d.class,t_data[0]),t_bundle.getBoolean("on"));
		}else if(t_signal.compareTo("showHelpDialog")==0){
			p__showHelpDialog();
		}else if(t_signal.compareTo("lockPuzzleAreas")==0){
			p__lockPuzzleAreas(t_bundle.getBoolean("on"));
		}else if(t_signal.compareTo("exitScene")==0){
			p__exitScene(true);
		}
	}
	public final void p_initPurchaseRequest(int t_index){
		String t_sku=bb_.g_currencyManager.p_getSku(0,t_index);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	/**
	 * For the help dialog, button 0 reveals letters, 1 reveals the word and 2 shuffles the
	 * keyboard. Balance checks are skipped in replays, so hints there are free.
	 */
	public final void p_onButtonPressed(c_Popup t_dlg,int t_button){
		if(t_dlg==helpDialog){
			c_WordData t_word=null;
			if(t_button==0){
				// If a letter hint cost 10 and the balance were 5, the purchase dialog would open
				// instead.
				if(bb_.g_currencyManager.p_getBalance(0)<c_CurrencyManager.m_HINT_COST_LETTER && !isReplay){
					purchaseDialog.p_show(true);
				}else{
					if(phraseArea!=null){
						t_word=phraseArea.p_revealLetters(false);
					}
					if(t_word!=null){
						keyboard.p_syncWithWordData(t_word);
						if(!isReplay){
							p_addCoins(-c_CurrencyManager.m_HINT_COST_LETTER);
						}
						// A letter reveal that completes the word goes through the normal
						// solved-word path; otherwise only this word's progress is saved.
						if(t_word.p_isSolved()){
							p__onWordSolved(t_word);
						}else{
							if(!isReplay){
								currentPuzzle.p_save2(t_word,true);
							}
						}
					}
				}
			}else if(t_button==1){
				if(bb_.g_currencyManager.p_getBalance(0)<c_CurrencyManager.m_HINT_COST_WORD && !isReplay){
					purchaseDialog.p_show(true);
				}else{
					if(phraseArea!=null){
						t_word=phraseArea.p_revealLetters(true);
					}
					if(t_word!=null){
						keyboard.p_syncWithWordData(t_word);
						if(!isReplay){
							p_addCoins(-c_CurrencyManager.m_HINT_COST_WORD);
						}
						p__onWordSolved(t_word);
					}
				}
			}else if(t_button==2){
				keyboard.p_shuffle();
			}
		}else if(t_dlg==rateUsDialog){
			if(t_button==0){
				c_BonusManager.m_setRated(true);
				p_addCoins(c_BonusManager.m_COINS_FOR_RATING);
				if(bb_globals.g_marketUriBase[1].length()>0 && bb_globals.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1]+bb_globals.g_packageId[1]);
				}
			}
			// Any rating-dialog button leaves the scene afterward, without re-checking the rating
			// invitation.
			p__exitScene(false);
		}else if(t_dlg==cpAdDialog){
			if(t_button==0){
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins(bb_.g_adManager.p_adCoins());
				}
				// Opens the advertised app's market page, built from the market base URI and the
				// ad's app id.
				bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			}else if(t_button==1){
				bb_.g_adManager.p_snoozeAd();
			}
		}else if(t_dlg==purchaseDialog){
			// Accepts only button indexes that have a price entry for currency 0.
			if(t_button>=0 && t_button<bb_std_lang.length(bb_.g_currencyManager.m_skuPrice[0])){
				p_initPurchaseRequest(t_button);
			}
		}else if(t_dlg==msgPopup){
			// Closing the purchase-result popup returns the player to the help dialog.
			if(helpDialog!=null){
				helpDialog.p_show(true);
			}
		}
	}
	/**
	 * Locks the play areas while the shade is up.
	 */
	public final void p_showDialogShade(boolean t_show){
		dlgShade.p_show(t_show);
		p__lockPuzzleAreas(t_show);
	}
	/**
	 * Result 0 is success and refreshes the balance display; results 2 and 3 show the cancelled
	 * title with their own messages. Any code not handled above uses message index 4 under the
	 * error title.
	 */
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_message){
		String t_title="";
		String t_msg="";
		if(t_result==0){
			t_title=c_UIText.m_success[bb_director.g_uiLanguageId];
			t_msg=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result];
			msgPopup=p_showPopup(msgPopup,t_title,t_msg,15);
			headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0),0);
			if(helpDialog!=null){
				helpDialog.p_updateButtonStatus();
			}
		}else if(t_result==3){
			t_title=c_UIText.m_cancelled[bb_director.g_uiLanguageId];
			t_msg=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result];
			msgPopup=p_showPopup(msgPopup,t_title,t_msg,15);
		}else if(t_result==1){
			// Result 1 shows no popup
		}else if(t_result==2){
			t_title=c_UIText.m_cancelled[bb_director.g_uiLanguageId];
			t_msg=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result];
			msgPopup=p_showPopup(msgPopup,t_title,t_msg,15);
		}else{
			t_title=c_UIText.m_error[bb_director.g_uiLanguageId];
			t_msg=c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4];
			msgPopup=p_showPopup(msgPopup,t_title,t_msg,15);
		}
	}
	/**
	 * The currency id is not used; the single purchase dialog opens.
	 */
	public final void p_showPurchaseDialog(int t_currencyId){
		purchaseDialog.p_show(true);
	}
	public final void p_onRestorePurchasesComplete(int t_count,c_Product[] t_products){
	}
	public final void p_showBackendSignupDialog(){
	}
}
