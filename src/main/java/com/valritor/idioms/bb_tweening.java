package com.valritor.idioms;

// SKELETON
class bb_tweening {
	static boolean g_initialized;

	static float g_Bounce;

	static float g_Power;

	static float g_Amplitude;

	static c_Tweener[] g_TweenFunc;
}
