package com.valritor.idioms;

/**
 * Stand-in for mojo's App: creating one hands it to the host game, which then calls the hooks.
 */
class c_App {
	public final c_App m_App_new() {
		bb_app.g__app = this;
		bb_app.g__delegate = new c_GameDelegate().m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}

	public void p_OnCreate() {
	}

	public void p_OnUpdate() {
	}

	public void p_OnRender() {
	}

	public void p_OnSuspend() {
	}

	public void p_OnResume() {
	}
}
