/*
 * A node with a white square background sprite kept stretched over it and centred whenever the
 * frame's size changes.
 */
package com.valritor.idioms;

class c_PictureFrame extends c_Node2d{
	c_Sprite m_bg=null;
	public c_PictureFrame(){
	}
	public final void p_setSize(float t_w,float t_h,boolean t_setW,boolean t_setH){
		super.p_setSize(t_w,t_h,t_setW,t_setH);
		// The sprite is still null during the constructor's first setSize, since it is created
		// afterwards.
		if(m_bg!=null){
			m_bg.p_setSize(t_w,t_h,true,true);
			m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		}
	}
	public final c_PictureFrame m_PictureFrame_new(){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_bg,-1);
		return this;
	}
}
