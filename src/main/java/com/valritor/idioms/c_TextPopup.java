package com.valritor.idioms;

/**
 * A popup with a wrapped message below its header and, for dialogs, a column of buttons at the
 * bottom: a tap on one hides the popup and reports its index to the callback.
 */
class c_TextPopup extends c_Popup {
	float m_fontSize;
	c_Label m_msgLabel;
	c_NineSliceButton[] m_buttons;

	public c_TextPopup m_TextPopup_new(float t_w, float t_h, String t_title, String t_msg, c_IDialogCallback t_callback, float t_fontSize) {
		return m_TextPopup_new2(t_w, t_h, t_title, t_msg, t_callback, t_fontSize, new String[0]);
	}

	/**
	 * Button 0 is red, the others grey.
	 */
	public final c_TextPopup m_TextPopup_new2(float t_w, float t_h, String t_title, String t_msg, c_IDialogCallback t_callback, float t_fontSize, String[] t_buttons) {
		m_Popup_new(t_w, t_h, t_title, t_callback);
		m_fontSize = t_fontSize;
		m_buttons = new c_NineSliceButton[t_buttons.length];
		float t_bh = 0.13f * t_w;
		for (int t_i = 0; t_i < t_buttons.length; t_i++) {
			m_buttons[t_i] = new c_NineSliceButton().m_NineSliceButton_new(t_buttons[t_i], bb_uigraphics.g_boldFont, bb_std_lang.emptyIntArray, bb_std_lang.emptyIntArray, bb_director.g_imagePool.p_getCached("images/square_rounded.png", "", 1, c_Image.m_DefaultFlags), c_ImageManager.m_SQUARE_ROUNDED_SLICES, true, 0.5f, 0.6f);
			m_buttons[t_i].p_setColor2(t_i == 0 ? c_ImageManager.m_COLOR_D_RED : c_UIGraphics.m_COLOR_GREY_160);
			m_buttons[t_i].p_setSize(0.8f * t_w, t_bh, false, false);
			// Centres 1.25 button heights apart, the last a quarter height above the bottom.
			m_buttons[t_i].p_setPosition(0.5f * t_w, t_h - (t_buttons.length - t_i) * 1.25f * t_bh + 0.5f * t_bh);
			p_addChild(m_buttons[t_i]);
		}
		p_setMsg(t_title, t_msg);
		return this;
	}

	/**
	 * The message is centred between the header and the buttons, shrunk when it is too tall.
	 */
	public void p_setMsg(String t_title, String t_msg) {
		m_headerLabel.p_setText2(t_title, "");
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(0.8f * m_headerBg.p_height() * bb_manager_text.g_FONT_HEIGHT_MULTIPLIER / m_headerLabel.p_height(), (m_headerBg.p_width() - 1.2f * m_headerBg.p_height()) / m_headerLabel.p_width()), true, true);
		if (m_msgLabel != null) {
			p_removeChild(m_msgLabel);
		}
		float t_top = m_headerBg.p_bottom();
		float t_space = (m_buttons.length > 0 ? m_buttons[0].p_top() : p_height()) - t_top;
		m_msgLabel = new c_Label().m_Label_new(t_msg, bb_.g_thinFont, m_fontSize * c_UIGraphics.m_SAFE_HEIGHT() / bb_.g_thinFont.p_GetFontHeight(), 2, false, false, 0.9f * p_width(), 0.0f, bb_director.g_uiLanguageCode(false));
		if (m_msgLabel.p_height() > 0.9f * t_space) {
			m_msgLabel.p_resizeBy2(0.9f * t_space / m_msgLabel.p_height(), false, false);
		}
		m_msgLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		m_msgLabel.p_setPosition(0.5f * p_width(), t_top + 0.5f * t_space);
		p_addChild(m_msgLabel);
	}

	public boolean p_receiveInput() {
		if (super.p_receiveInput()) {
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0) {
			for (int t_i = 0; t_i < m_buttons.length; t_i++) {
				if (m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
					bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this, t_i);
					return true;
				}
			}
		}
		return false;
	}
}
