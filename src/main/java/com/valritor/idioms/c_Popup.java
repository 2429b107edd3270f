/*
 * Displays a modal panel with a background, grey rim, title strip and exit cross, and animates it
 * in and out by scaling. Hiding is finished in p_onActionComplete, which hides the node and
 * restores its size. m_isLocked blocks input from the start of a hide until the next p_show(true).
 * Key, back button and cross taps all close it through p_exitPopup, which notifies the dialog
 * callback.
 */
package com.valritor.idioms;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,
		c_IActionCallback {
	/**
	 * True while hidden or hiding.
	 */
	boolean m_isLocked = false;
	/**
	 * The running scale action: a new show or hide removes it, and completion of any other action
	 * is ignored.
	 */
	c_ScaleAction m_scaleAction = null;
	float m_standardWidth = .0f;
	float m_standardHeight = .0f;
	c_IDialogCallback m_callback = null;
	c_Sprite m_exitButton = null;
	c_Label m_headerLabel = null;
	c_Sprite m_bg = null;
	c_Sprite m_shadow = null;
	c_Sprite m_headerBg = null;

	public void p_show(boolean show) {
		// Removing the unfinished action first keeps an in and an out animation from running
		// together.
		if (this.m_scaleAction != null) {
			p_removeAction(this.m_scaleAction);
		}
		this.m_isLocked = !show;
		if (show) {
			p_visible2(true);
			// A 400×300 popup starts at 40×30 before the factor-10 action is added.
			p_setSize(this.m_standardWidth * 0.1f,
					this.m_standardHeight * 0.1f, true, true);
			c_ScaleAction scaleIn = new c_ScaleAction().m_ScaleAction_new(
					10.0f, 250, null, 23);
			this.m_scaleAction = scaleIn;
			p_addAction(scaleIn);
			if (this.m_callback != null) {
				this.m_callback.p_showDialogShade(true);
			}
		} else {
			c_ScaleAction scaleOut = new c_ScaleAction()
					.m_ScaleAction_new(0.1f, 250, this, 22);
			this.m_scaleAction = scaleOut;
			p_addAction(scaleOut);
			if (this.m_callback != null) {
				this.m_callback.p_showDialogShade(false);
			}
		}
	}

	/**
	 * Hides before reporting index -1, so the callback sees the shade already turned off.
	 */
	public final void p_exitPopup() {
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
		p_show(false);
		if (this.m_callback != null) {
			this.m_callback.p_onButtonPressed(this, -1);
		}
	}

	public boolean p_receiveInput() {
		// Reports input as handled while locked, so nothing behind reacts during the hide
		// animation.
		if (this.m_isLocked) {
			return true;
		}
		// Escape key, joystick back button or system back closes the popup
		if (bb_input.g_KeyHit(27) != 0 || bb_input.g_JoyHit(6, 0) != 0
				|| bb_director.g_activity.p_isBackPressed(false)) {
			p_exitPopup();
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0
				&& this.m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),
						bb_input.g_TouchY(0),
						this.m_exitButton.p_width() * 0.25f,
						this.m_exitButton.p_height() * 0.25f)) {
			p_exitPopup();
			return true;
		}
		return false;
	}

	public final c_Popup m_Popup_new(float width, float height, String title,
			c_IDialogCallback callback) {
		super.m_Node2d_new();
		this.m_callback = callback;
		p_setSize(width, height, true, true);
		this.m_standardWidth = width;
		this.m_standardHeight = height;
		this.m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool
				.p_getCached("nuts_square_white_16.png", "", 1,
						c_Image.m_DefaultFlags));
		this.m_bg.p_setSize(width, height, true, true);
		this.m_bg.p_setPosition(0.5f * width, 0.5f * height);
		p_addChild(this.m_bg);
		this.m_shadow = new c_Sprite().m_Sprite_new(bb_director.g_imagePool
				.p_getCached("nuts_square_white_16.png", "", 1,
						c_Image.m_DefaultFlags));
		this.m_shadow.p_setSize(width + 2.0f, height + 2.0f, true, true);
		this.m_shadow.p_setPosition(0.5f * width, 0.5f * height);
		this.m_shadow.p_setAlpha(0.5f, true);
		this.m_shadow.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		p_addChild2(this.m_shadow, -1);
		this.m_headerBg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool
				.p_getCached("nuts_square_white_16.png", "", 1,
						c_Image.m_DefaultFlags));
		this.m_headerBg
				.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		// Header height follows the width: a 500-wide popup gets a 490×50 strip 5 units from the
		// top.
		this.m_headerBg.p_setSize(0.98f * width, 0.1f * width, true, true);
		this.m_headerBg.p_setAnchorPoint(0.5f, 0.0f);
		this.m_headerBg.p_setPosition(0.5f * width, 0.01f * width);
		p_addChild(this.m_headerBg);
		this.m_headerLabel = new c_Label().m_Label_new(title,
				bb_.g_thinFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// The smaller factor wins, fitting the title to 80% of the header height and to the width
		// left after 1.2 header heights for the cross (430 in a 490×50 header).
		this.m_headerLabel
				.p_resizeBy2(
						bb_math.g_Min2((0.8f * this.m_headerBg.p_height()
								* bb_manager_text.g_FONT_HEIGHT_MULTIPLIER / this.m_headerLabel
								.p_height()), ((this.m_headerBg.p_width() - (1.2f * this.m_headerBg
								.p_height())) / this.m_headerLabel.p_width())),
						true, true);
		this.m_headerLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		this.m_headerLabel.p_setAnchorPoint(0.0f, 0.5f);
		this.m_headerLabel.p_setPosition(0.1f * this.m_headerBg.p_height(),
				0.5f * this.m_headerBg.p_height());
		this.m_headerBg.p_addChild(this.m_headerLabel);
		this.m_exitButton = new c_Sprite().m_Sprite_new(bb_director.g_imagePool
				.p_getCached("images/cross.png", "", 1,
						c_Image.m_DefaultFlags));
		this.m_exitButton.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		this.m_exitButton.p_resizeBy2(0.6f * this.m_headerBg.p_height()
				/ this.m_exitButton.p_height(), true, true);
		// Half a header height in from the right edge, e.g. (465, 25) in a 490×50 header.
		this.m_exitButton.p_setPosition(
				(this.m_headerBg.p_width() - (0.5f * this.m_headerBg.p_height())),
				0.5f * this.m_headerBg.p_height());
		this.m_headerBg.p_addChild(this.m_exitButton);
		return this;
	}

	public final c_Popup m_Popup_new2() {
		super.m_Node2d_new();
		return this;
	}

	public void p_onActionComplete(c_Action action, c_Node2d node) {
		// Restoring the size readies the hidden popup for its next p_show.
		if (action == this.m_scaleAction) {
			p_visible2(false);
			p_setSize(this.m_standardWidth, this.m_standardHeight, true, true);
		}
	}
}
