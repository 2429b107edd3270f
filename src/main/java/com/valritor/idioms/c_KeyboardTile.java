/*
 * A key is a rounded background with a letter label on it. Setting a letter resets the key to
 * unused. p_finishAdd and p_finishRemove switch the used look, which hides the label and dims the
 * background in the mode's selected colour.
 */
package com.valritor.idioms;

/**
 * A key of the on-screen keyboard. A used key has given its letter to the word and shows empty.
 */
class c_KeyboardTile extends c_Node2d {
	String m_letter="";
	boolean m_used=false;
	c_Sprite m_bg=null;
	c_Label m_lbl=null;
	public final c_KeyboardTile m_KeyboardTile_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/square_rounded.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_w*.9f,t_h*.9f,true,true);
		m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_bg);
		// The label is fitted to a wide sample glyph, Ш for language id 2 and W otherwise.
		// setText2 keeps that scale, so every letter set later is drawn at the same size.
		m_lbl=(new c_Label()).m_Label_new(bb_director.g_uiLanguageId==2?"Ш":"W",bb_uigraphics.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		m_lbl.p_resizeBy2(bb_math.g_Min2(m_bg.p_width()*.8f/m_lbl.p_width(),m_bg.p_height()*.9f/m_lbl.p_height()),true,true);
		m_lbl.p_setPosition(t_w*.5f,t_h*.53f);
		p_addChild(m_lbl);
		return this;
	}
	public final void p_setLetter(String t_letter){
		m_letter=t_letter;
		m_lbl.p_setText2(t_letter,"");
		p_setUsed(false);
	}
	public final void p_setUsed(boolean t_used){
		m_used=t_used;
		m_lbl.p_visible2(!t_used);
		int t_mode=c_ImageManager.m_isNightMode?1:0;
		// Colour tables are indexed 0 for day and 1 for night, with the mode read again at each
		// change.
		m_bg.p_setColor2(t_used?c_ImageManager.m_COLOR_KBD_TILE_SEL_BG[t_mode]:c_ImageManager.m_COLOR_KBD_TILE_REG_BG[t_mode]);
		m_bg.p_setAlpha(t_used?.4f:1.0f,false);
	}
	public void p_finishAdd(){
		p_setUsed(true);
	}
	public void p_finishRemove(){
		p_setUsed(false);
	}
}
