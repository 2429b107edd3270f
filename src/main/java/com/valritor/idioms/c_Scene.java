package com.valritor.idioms;

// SKELETON
class c_Scene extends c_Node2d implements c_IUserInputReceiver {
	float m_minViewportX;

	float m_maxViewportX;

	float m_minViewportY;

	float m_maxViewportY;

	public c_Scene m_Scene_new() {
		return this;
	}

	public float p_safeTopY() {
		return 0;
	}

	public float p_safeHeight() {
		return 0;
	}

	public float p_safeBottomY() {
		return 0;
	}

	public boolean p_receiveInput() {
		return false;
	}

	public boolean p_onResume() {
		return false;
	}

	public void p_onCreate() {}

	public void p_onDestroy() {}
}
