package com.valritor.idioms;

// SKELETON
class c_GameActivity extends c_App {
	public c_GameActivity m_GameActivity_new() {
		return this;
	}

	public boolean p_isBackPressed(boolean t_keep) {
		return false;
	}

	public void p_exitApp() {}

	public void p_loadFonts() {}
}
