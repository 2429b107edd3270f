package com.valritor.idioms;

/**
 * Stand-in for mojo's input module: the mouse is touch 0, keys come from the keyboard (Escape,
 * 27, is the phone's back key), and there is no joystick.
 */
class bb_input {
	static BBGame g_device;

	public static int g_TouchHit(int t_index) {
		return t_index == 0 ? g_device.m_touchHits : 0;
	}

	public static float g_TouchX(int t_index) {
		return g_device.m_touchX;
	}

	public static float g_TouchY(int t_index) {
		return g_device.m_touchY;
	}

	public static int g_KeyHit(int t_key) {
		return t_key >= 0 && t_key < g_device.m_keyHits.length ? g_device.m_keyHits[t_key] : 0;
	}

	public static int g_JoyHit(int t_button, int t_unit) {
		return 0;
	}
}
