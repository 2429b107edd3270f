package com.valritor.idioms;

/**
 * The title's Play button, tinted for day or night.
 */
class c_TitleButton extends c_Sprite {
	public c_TitleButton m_TitleButton_new() {
		m_Sprite_new(bb_director.g_imagePool.p_getCached("images/title_play.png", "", 1, c_Image.m_DefaultFlags));
		return this;
	}

	public void p_updateColors() {
		p_setColor2(c_ImageManager.m_isNightMode ? c_ImageManager.m_COLOR_N_GOLD : c_ImageManager.m_COLOR_D_RED);
	}
}
