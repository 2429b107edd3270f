package com.valritor.idioms;

/**
 * The root of a screen's tree: the device's size, anchored top-left, with the safe area between
 * the device's insets. The director hands it input and the create, destroy and resume events.
 */
class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	float m_minViewportX=.0f;
	float m_maxViewportX=.0f;
	float m_minViewportY=.0f;
	float m_maxViewportY=.0f;
	public c_Scene(){
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		m_scene=this;
		p_setAnchorPoint(.0f,.0f);
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,false);
		return this;
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return c_UIGraphics.m_SAFE_HEIGHT();
	}
	public final float p_safeBottomY(){
		return p_safeTopY()+p_safeHeight();
	}
	/**
	 * The bare scene takes no input of its own.
	 */
	public boolean p_receiveInput(){
		return false;
	}
	public boolean p_onResume(){
		bb_director.g_invalidated=true;
		return true;
	}
	public void p_onCreate(){
	}
	public void p_onDestroy(){
	}
}
