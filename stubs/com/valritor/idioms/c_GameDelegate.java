package com.valritor.idioms;

/**
 * Stand-in for mojo's game delegate: hands the host game's events to the app.
 */
class c_GameDelegate {
	public final c_GameDelegate m_GameDelegate_new() {
		return this;
	}

	public void StartGame() {
		bb_graphics.g_device = bb_app.g__game;
		bb_input.g_device = bb_app.g__game;
		bb_audio.g_device = bb_app.g__game;
		bb_app.g__app.p_OnCreate();
	}

	public void UpdateGame() {
		bb_app.g__app.p_OnUpdate();
	}

	public void RenderGame() {
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}

	public void SuspendGame() {
		bb_app.g__app.p_OnSuspend();
	}

	public void ResumeGame() {
		bb_app.g__app.p_OnResume();
	}
}
