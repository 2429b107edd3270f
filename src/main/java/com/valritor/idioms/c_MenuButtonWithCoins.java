package com.valritor.idioms;

/**
 * A coloured dialog button: big text over small text on the left, the cost on a white pad on the
 * right and an optional info line above it.
 */
class c_MenuButtonWithCoins extends c_Node2d {
	int m_index=0;
	boolean m_isEnabled=true;
	c_Label m_smallLabel=null;
	c_Sprite m_costPad=null;
	c_Label m_costLabel=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index, float t_w, float t_h, int[] t_color, String t_bigText, String t_smallText, int t_cost, int[] t_costColor, boolean t_showCost, String t_costText, String t_info) {
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_w,t_h,true,true);
		c_Image t_rounded=bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags);
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(t_rounded);
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		t_bg.p_setColor2(t_color);
		p_addChild(t_bg);
		p_addLabel(t_bigText,t_w*.05f,t_h*.35f,t_w*.6f,t_h*.4f);
		m_smallLabel=p_addLabel(t_smallText,t_w*.05f,t_h*.75f,t_w*.6f,t_h*.25f);
		if(t_info.length()>0){
			p_addLabel(t_info,t_w*.7f,t_h*.14f,t_w*.28f,t_h*.16f);
		}
		m_costPad=(new c_Sprite()).m_Sprite_new(t_rounded);
		m_costPad.p_setSize(t_w*.25f,t_h*.5f,true,true);
		m_costPad.p_setPosition(t_w*.84f,t_h*.55f);
		p_addChild(m_costPad);
		m_costLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,2,false,false,.0f,.0f,"");
		m_costLabel.p_setColor2(t_costColor);
		m_costPad.p_addChild(m_costLabel);
		p_setCostText(t_cost,t_showCost,t_costText);
		return this;
	}
	/**
	 * A white label anchored at its left middle, fitted into w by h.
	 */
	public final c_Label p_addLabel(String t_text,float t_x,float t_y,float t_w,float t_h){
		c_Label t_lbl=(new c_Label()).m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		t_lbl.p_resizeBy2(bb_math.g_Min2(t_h/t_lbl.p_height(),t_w/t_lbl.p_width()),true,true);
		t_lbl.p_setAnchorPoint(.0f,.5f);
		t_lbl.p_setPosition(t_x,t_y);
		p_addChild(t_lbl);
		return t_lbl;
	}
	/**
	 * A non-empty text stands instead of the number.
	 */
	public final void p_setCostText(int t_cost, boolean t_show, String t_text) {
		m_costLabel.p_setText2(t_text.length()>0?t_text:String.valueOf(t_cost),"");
		m_costLabel.p_resizeBy2(bb_math.g_Min2(m_costPad.p_height()*.7f/m_costLabel.p_height(),m_costPad.p_width()*.85f/m_costLabel.p_width()),true,true);
		m_costLabel.p_setPosition(m_costPad.p_width()*.5f,m_costPad.p_height()*.53f);
		m_costPad.p_visible2(t_show);
	}
	public final void p_setEnabled(boolean t_enabled) {
		m_isEnabled=t_enabled;
		p_setAlpha(t_enabled?1.0f:.5f,true);
	}
}
