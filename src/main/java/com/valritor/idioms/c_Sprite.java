package com.valritor.idioms;

/**
 * An image stretched over the node's box, tinted by its colour.
 */
class c_Sprite extends c_Node2d{
	c_Image m__image=null;
	public c_Sprite(){
	}
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final c_Image p_image(){
		return m__image;
	}
	/**
	 * The flags reset the node's width and height to the image's own.
	 */
	public final void p_setImage(c_Image t_image,boolean t_resetWidth,boolean t_resetHeight){
		m__image=t_image;
		p_setSize(t_resetWidth?t_image.p_Width():m_width,t_resetHeight?t_image.p_Height():m_height,true,true);
	}
	public void p_draw(){
		p_applyColor();
		bb_graphics.g_DrawImageRect(m__image,.0f,.0f,m_width,m_height,0,0,m__image.p_Width(),m__image.p_Height());
	}
}
