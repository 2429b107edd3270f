package com.valritor.idioms;

/**
 * Shows the colour mode (a sun by day, a star by night); a tap switches it and recolours the title.
 */
class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver {
	public c_ColorModeButton m_ColorModeButton_new() {
		m_Sprite_new(p_icon());
		return this;
	}

	public final c_Image p_icon() {
		return bb_director.g_imagePool.p_getCached(c_ImageManager.m_isNightMode ? "images/star.png" : "nuts_circle_white_256.png", "", 1, c_Image.m_DefaultFlags);
	}

	public void p_updateColors() {
		p_setImage(p_icon(), false, false);
		p_setColor2(c_ImageManager.m_isNightMode ? c_ImageManager.m_COLOR_N_GOLD : c_ImageManager.m_COLOR_D_YELLOW);
	}

	public boolean p_receiveInput() {
		if (bb_input.g_TouchHit(0) == 0 || !p_visible() || !p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
			return false;
		}
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
		c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
		bb_std_lang.as(c_TitleScene.class, p_scene()).p_updateColors();
		return true;
	}
}
