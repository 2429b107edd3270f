/*
 * Draws only a clip rectangle of its image, which starts as the whole image, scaling the rectangle
 * by the sprite's size over the image's size.
 */
package com.valritor.idioms;

/**
 * A sprite that shows only its clip rectangle, given in image pixels.
 */
class c_FillBar extends c_Sprite{
	float m_clipX=.0f;
	float m_clipY=.0f;
	float m_clipWidth=.0f;
	float m_clipHeight=.0f;
	public c_FillBar(){
	}
	public final c_FillBar m_FillBar_new(c_Image t_image){
		super.m_Sprite_new(t_image);
		m_clipWidth=t_image.p_Width();
		m_clipHeight=t_image.p_Height();
		return this;
	}
	public final void p_draw(){
		// E.g. a 100-pixel-wide image drawn 200 wide gives a scale of 2, so clipX 10 lands at 20.
		float t_sx=m_width/m__image.p_Width();
		float t_sy=m_height/m__image.p_Height();
		p_applyColor();
		bb_graphics.g_DrawImageRect(m__image,m_clipX*t_sx,m_clipY*t_sy,m_clipWidth*t_sx,m_clipHeight*t_sy,(int)m_clipX,(int)m_clipY,(int)m_clipWidth,(int)m_clipHeight);
	}
}
