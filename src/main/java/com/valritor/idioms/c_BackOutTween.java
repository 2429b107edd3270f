package com.valritor.idioms;

/**
 * Overshoots the end by bb_tweening.g_Bounce and settles back.
 */
class c_BackOutTween implements c_Tweener{
	public final c_BackOutTween m_BackOutTween_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_p=t_t/t_d-1.0f;
		return t_c*(t_p*t_p*((bb_tweening.g_Bounce+1.0f)*t_p+bb_tweening.g_Bounce)+1.0f)+t_b;
	}
}
