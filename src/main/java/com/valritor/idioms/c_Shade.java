package com.valritor.idioms;

/**
 * A black, half-transparent cover that dims what lies behind a dialog.
 */
class c_Shade extends c_Sprite {
	public c_Shade m_Shade_new(boolean t_dark) {
		m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_Image.m_DefaultFlags));
		p_setColor2(new int[]{0, 0, 0});
		p_setAlpha(t_dark ? 0.7f : 0.4f, false);
		return this;
	}

	public void p_show(boolean t_show) {
		p_visible2(t_show);
	}
}
