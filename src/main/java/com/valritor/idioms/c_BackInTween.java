package com.valritor.idioms;

/**
 * Pulls back by bb_tweening.g_Bounce before moving on to the end.
 */
class c_BackInTween implements c_Tweener{
	public final c_BackInTween m_BackInTween_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_p=t_t/t_d;
		return t_c*t_p*t_p*((bb_tweening.g_Bounce+1.0f)*t_p-bb_tweening.g_Bounce)+t_b;
	}
}
