package com.valritor.idioms;

/**
 * Easing curves by id: 0 linear, 22 back-in (leaving), 23 back-out (arriving), filled on first use.
 */
class bb_tweening{
	static boolean g_initialized;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	static c_Tweener[] g_TweenFunc;
	public static c_Tweener g_tweener(int t_id){
		if(!g_initialized){
			g_TweenFunc[0]=(new c_LinearTween()).m_LinearTween_new();
			g_TweenFunc[22]=(new c_BackInTween()).m_BackInTween_new();
			g_TweenFunc[23]=(new c_BackOutTween()).m_BackOutTween_new();
			g_initialized=true;
		}
		return g_TweenFunc[t_id];
	}
}
