/*
 * Top-left-anchored node sized to its scene, whose position is kept within the scene's viewport
 * bounds.
 */
package com.valritor.idioms;

class c_Viewport extends c_Node2d {
	public c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0F, 0.0F);
		return this;
	}
	public void p_setPosition(float x,float y){
		// Each axis is clamped to the scene's min and max viewport fields.
		super.p_setPosition(bb_math.g_Clamp2(x, p_scene().m_minViewportX, p_scene().m_maxViewportX), bb_math.g_Clamp2(y, p_scene().m_minViewportY, p_scene().m_maxViewportY));
	}
	public void p_setScene(c_Scene scene){
		super.p_setScene(scene);
		p_setSize(scene.p_width(), scene.p_height(), true, true);
	}
}
