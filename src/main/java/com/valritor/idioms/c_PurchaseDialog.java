/*
 * Builds a popup that lists one coin-style purchase button per SKU of one currency, optionally
 * followed by a free button, and reports the pressed button's index to the dialog callback. The
 * constructor stacks the buttons below the header. When the free button is included, it grows the
 * popup, background and shadow by one row. Showing the dialog first decides whether the free
 * button is visible, then checks the bonus alarm. While the free bonus is still waiting, a timer
 * action is attached. Each completion of that action refreshes the free button's countdown label
 * and enables the button once the stored deadline has passed.
 */
package com.valritor.idioms;

class c_PurchaseDialog extends c_Popup{
	/**
	 * When true, the last entry of m_buttons is the free button, and p_showFreeOption,
	 * p_activateFreeOption and the timer handler all reach it as index length - 1.
	 */
	boolean m_withFreeOption = false;
	int m_currencyId = 0;
	c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[0];
	/**
	 * Absolute g_Millisecs deadline at which the free option becomes available, or -1 when there
	 * is nothing to wait for.
	 */
	int m_countToMs = 0;
	c_TimerAction m_timer = null;
	/**
	 * Changes the popup, its standard height, background and shadow by the same amount, and a
	 * negative value shrinks them. The background and shadow are then placed again from their
	 * anchors, so that they follow the new height.
	 */
	public final void p_adjustDialogHeightBy(float par_number){
		p_setSize(p_width(), p_height()+par_number, false, false);
		this.m_standardHeight += par_number;
		this.m_bg.p_setSize(this.m_bg.p_width(), this.m_bg.p_height()+par_number, false, false);
		this.m_bg.p_setPosition(p_width() * this.m_bg.p_anchorX(), p_height() * this.m_bg.p_anchorY());//to keep same padding from the bottom
		this.m_shadow.p_setSize(this.m_shadow.p_width(), this.m_shadow.p_height()+par_number, false, false);
		this.m_shadow.p_setPosition(p_width() * this.m_shadow.p_anchorX(), p_height() * this.m_shadow.p_anchorY());//to keep same padding from the bottom
	}
	public final c_PurchaseDialog m_PurchaseDialog_new(float par_width,float par_height,String par_title,int par_currencyId,c_IDialogCallback par_callback,boolean par_withFreeOption){
		super.m_Popup_new(par_width,par_height,par_title,par_callback);
		this.m_withFreeOption = par_withFreeOption;
		this.m_currencyId = par_currencyId;
		// The space between the header's bottom and the popup's bottom is shared by the purchase
		// buttons.
		float f_availableHeight = p_height() - this.m_headerBg.p_bottom();
		int f_totalButtons = bb_std_lang.length(bb_.g_currencyManager.m_skuQuantity[par_currencyId]);
		// Each button takes 1.1 heights (the button plus a 0.1 gap), and one more 0.1 gap is kept.
		// For example, 330 units for 3 SKUs gives 330 / 3.4, about 97.06 per button.
		float f_buttonHeight = f_availableHeight / (f_totalButtons * 1.1f + 0.1f);
		float f_buttonWidth = par_width * 0.95f;
		float f_totalButtonSpace = f_buttonHeight * 1.1f;
		// The free button reuses the height already computed, so the dialog grows by one row
		// instead of squeezing the other buttons.
		if(par_withFreeOption){
			f_totalButtons += 1;//add the free button
			f_availableHeight += f_totalButtonSpace;//add space for the free button
			this.p_adjustDialogHeightBy(f_totalButtonSpace);
		}
		
		// Centres the stack: n buttons span (n-1)*1.1*h + h, and half of the leftover goes above
		// the first one. With 330 units, h about 97.06 and 3 buttons, the span is about 310.6, and
		// the first button sits about 9.7 below the header.
		float f_buttonY = this.m_headerBg.p_bottom() + (f_availableHeight - ((f_totalButtons - 1) * 1.1f * f_buttonHeight) - f_buttonHeight) * 0.5f;
		this.m_buttons = new c_MenuButtonWithCoins[f_totalButtons];
		
		String[] f_price = bb_std_lang.stringArray(bb_std_lang.length(bb_.g_currencyManager.m_skuPrice[par_currencyId]));
		// Each label prefers the store's localised price. It falls back to "$" plus the configured
		// price when the product is unknown or its price string is empty.
		for(int i = 0; i < bb_std_lang.length(f_price); i = i + 1){
			c_Product f_product = bb_purchasemanager.g_purchaseManager.p_getProduct(bb_.g_currencyManager.p_getSku(par_currencyId, i));
			if(f_product != null && f_product.p_Price().length() > 0){
				f_price[i] = f_product.p_Price();
			}else{
				f_price[i] = "$" + bb_.g_currencyManager.m_skuPrice[par_currencyId][i];
			}
		}
		
		String f_currency = "";
		// The currency name is substituted into each big text. Ids other than 0 and 1 leave it
		// empty.
		if(par_currencyId == 0){
			f_currency = c_UIText.m_coins[bb_director.g_uiLanguageId].toUpperCase();
		}else if(par_currencyId == 1){
			f_currency = c_UIText.m_tokens[bb_director.g_uiLanguageId].toUpperCase();
		}
		
		// Colours are picked by button position, so the total button count, including the free
		// button, must not exceed five.
		int[][] f_colors = new int[][]{c_ImageManager.m_COLOR_D_YELLOW,c_ImageManager.m_COLOR_D_RED,c_ImageManager.m_COLOR_D_GREEN,c_ImageManager.m_COLOR_D_BLUE,c_ImageManager.m_COLOR_D_PURPLE};
		for(int i = 0; i < bb_std_lang.length(this.m_buttons); i = i + 1){
			// Positions covered by the localised big-text list get a purchase button. Any later
			// position gets the free-spin button, with zero quantity and "?" in place of the empty
			// string that purchase buttons pass.
			if(i < bb_std_lang.length(c_TextManager.m_pbBigText[bb_director.g_uiLanguageId])){
				String[] args = new String[1];
				args[0] = f_currency;
				String f_formatedText = bb_utilities.g_formatString(c_TextManager.m_pbBigText[bb_director.g_uiLanguageId][i], args);
				this.m_buttons[i] = new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(i,f_buttonWidth,f_buttonHeight,f_colors[i],f_formatedText,c_UIText.m_pbPricePrefix[bb_director.g_uiLanguageId] + " " + f_price[i],bb_.g_currencyManager.m_skuQuantity[par_currencyId][i],c_ImageManager.m_CURRENCY_COLOR[par_currencyId],true,"",c_TextManager.m_pricePointInfo[bb_director.g_uiLanguageId][i]);
			}else{
				String f_formatedText = c_UIText.m_freeSpin[bb_director.g_uiLanguageId];
				this.m_buttons[i] = new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(i,f_buttonWidth,f_buttonHeight,f_colors[i],f_formatedText,c_UIText.m_free[bb_director.g_uiLanguageId],0,c_ImageManager.m_CURRENCY_COLOR[par_currencyId],true,"?","");
			}
			// With a top-centre anchor, f_buttonY is the button's top edge. Each next button is
			// placed one 1.1-height row further from the header.
			this.m_buttons[i].p_setAnchorPoint(0.5f, 0.0f);
			this.m_buttons[i].p_setPosition(par_width * 0.5f, f_buttonY);//keeps the background at the bottom of the view
			f_buttonY += f_totalButtonSpace;
			this.p_addChild(this.m_buttons[i]);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * Only currency id 1 allows the free option.
	 */
	public final boolean p_canHaveFreeOption(){
		boolean f_canHaveFree = false;
		if(this.m_currencyId == 1){
			//enable only for bonus token
			f_canHaveFree = true;
		}
		return f_canHaveFree;
	}
	public final void p_showFreeOption(boolean par_value){
		if(this.m_withFreeOption){
			// Acts only when the visibility actually changes, so repeated calls cannot resize the
			// dialog twice. The row size is recomputed from the first button's height.
			if(this.m_buttons[bb_std_lang.length(this.m_buttons) - 1].p_visible() != par_value){
				this.m_buttons[bb_std_lang.length(this.m_buttons) - 1].p_visible2(par_value);
				float f_totalButtonSpace = this.m_buttons[0].p_height() * 1.1f;
				this.p_adjustDialogHeightBy(!par_value?-f_totalButtonSpace:f_totalButtonSpace);
			}
		}
	}
	/**
	 * Reuses a single timer object, initialising it again, and attaches it only if it is not
	 * already running. Turning it off detaches it.
	 */
	public final void p_turnTimer(boolean par_value){
		if(par_value){
			if(this.m_timer != null){
				this.m_timer.p_init5(250, 0, this, true);
			}else{
				this.m_timer = new c_TimerAction().m_TimerAction_new(250,0, this, true);
			}
			if(!p_hasAction(this.m_timer)){//let's not add the same once again
				this.p_addAction(this.m_timer);
			}
		}else{
			this.p_removeAction(this.m_timer);
		}
	}
	/**
	 * Currency 0 reads bonus alarm 3 and currency 1 reads alarm 2. The seconds until that alarm
	 * become a Millisecs deadline: 90 seconds left at Millisecs 5000 gives 95000. With no alarm,
	 * or one already past, the free button is enabled and the timer stopped; otherwise the button
	 * stays disabled while the timer counts down.
	 */
	public final void p_activateFreeOption(boolean par_value){
		if(par_value){
			c_Date f_availableDate = null;
			if(this.m_currencyId == 0){
				f_availableDate = c_BonusManager.m_getBonusAlarm(3);
			}else if(this.m_currencyId == 1){
				f_availableDate = c_BonusManager.m_getBonusAlarm(2);
			}
			
			this.m_countToMs = -1;//never
			
			if(f_availableDate != null){
				int f_secondsToWait = c_Date.m_diffInSeconds(new c_Date().m_Date_new2(bb_app.g_GetDate2()), f_availableDate);
				if(f_secondsToWait > 0){
					this.m_countToMs = bb_app.g_Millisecs() + f_secondsToWait * 1000;
				}
			}
			if(this.m_countToMs != -1){
				this.m_buttons[bb_std_lang.length(this.m_buttons) - 1].p_setEnabled(false);
				//let's activate the timer
				this.p_turnTimer(true);
			}else{
				this.m_buttons[bb_std_lang.length(this.m_buttons) - 1].p_setEnabled(true);
				this.p_turnTimer(false);
			}
		}else{
			this.p_turnTimer(false);
		}
	}
	public final void p_show(boolean par_visible){
		// The free button's visibility is settled before activation and before the base popup is
		// shown.
		if(par_visible && this.m_withFreeOption){
			this.p_showFreeOption(this.p_canHaveFreeOption());//show free option only if allowed
		}
		if(this.m_withFreeOption){//activate free buttons
			this.p_activateFreeOption(par_visible);
		}
		super.p_show(par_visible);
	}
	public final boolean p_receiveInput(){
		// The base popup gets the first chance at the input.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0) != 0){
			for(int i = 0; i < bb_std_lang.length(this.m_buttons); i = i + 1){
				// Only the first button that is enabled, visible and under touch 0 counts. Hiding
				// the dialog first also stops the free-option timer, and then the callback
				// receives the button's index.
				if(this.m_buttons[i].m_isEnabled && this.m_buttons[i].p_visible() && this.m_buttons[i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
					this.p_show(false);
					this.m_callback.p_onButtonPressed(this, this.m_buttons[i].m_index);
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action par_action,c_Node2d par_owner){
		if(par_action == this.m_timer){
			c_MenuButtonWithCoins f_bonusButton = this.m_buttons[bb_std_lang.length(this.m_buttons) - 1];
			
			//remaining time until the free option becomes available
			int f_remainingTime = this.m_countToMs - bb_app.g_Millisecs();
			// For example, 125400 ms remaining gives 125 seconds, which is 2 minutes and 5 seconds
			// for the "available in" text. At zero or below, the timer stops, the label reads free
			// and the button is enabled.
			if(f_remainingTime <= 0){
				this.p_turnTimer(false);
				f_bonusButton.m_smallLabel.p_setText2(c_UIText.m_free[bb_director.g_uiLanguageId],"");
				f_bonusButton.p_setEnabled(true);
			}else{
				int f_remainingSeconds = f_remainingTime / 1000;
				int f_remainingMinutes = f_remainingSeconds / 60;
				f_remainingSeconds = f_remainingSeconds % 60;
				
				String[] args = new String[1];
				args[0] = bb_utilities.g_formatTime(f_remainingMinutes, f_remainingSeconds);
				f_bonusButton.m_smallLabel.p_setText2(bb_utilities.g_formatString(c_UIText.m_availableIn[bb_director.g_uiLanguageId], args),"");
			}
		}else{
			super.p_onActionComplete(par_action, par_owner);
		}
	}
}
