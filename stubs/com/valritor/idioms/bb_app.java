package com.valritor.idioms;

/**
 * Stand-in for mojo's app module: device size, update rate, clock, date, data files and saved
 * state, all answered by the host game.
 */
class bb_app {
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;

	public static int g_DeviceWidth() {
		g__devWidth = g__game.m_width;
		return g__devWidth;
	}

	public static int g_DeviceHeight() {
		g__devHeight = g__game.m_height;
		return g__devHeight;
	}

	public static void g_SetUpdateRate(int t_hertz) {
		g__updateRate = t_hertz;
		g__game.SetUpdateRate(t_hertz);
	}

	public static int g_Millisecs() {
		return g__game.Millisecs();
	}

	public static int[] g_GetDate2() {
		return g__game.GetDate();
	}

	public static String g_LoadString(String t_path) {
		return g__game.LoadString(t_path);
	}

	public static String g_LoadState() {
		return g__game.LoadState();
	}

	public static void g_SaveState(String t_state) {
		g__game.SaveState(t_state);
	}

	public static void g_EndApp() {
		g__game.Exit();
	}
}
