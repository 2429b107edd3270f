package com.valritor.idioms;

// SKELETON
class c_MenuButtonWithCoins extends c_Node2d {
	int m_index;

	boolean m_isEnabled;

	c_Label m_smallLabel;

	public c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index, float t_w, float t_h, int[] t_color, String t_bigText, String t_smallText, int t_cost, int[] t_costColor, boolean t_showCost, String t_costText, String t_info) {
		return this;
	}

	public void p_setCostText(int t_cost, boolean t_show, String t_text) {}

	public void p_setEnabled(boolean t_enabled) {}
}
