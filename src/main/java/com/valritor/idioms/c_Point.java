/*
 * A plain pair of float coordinates, filled in by m_Point_new2.
 */
package com.valritor.idioms;

class c_Point{
	float m_x=.0f;
	float m_y=.0f;
	public c_Point(){
	}
	public final c_Point m_Point_new2(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_Point m_Point_new(){
		return this;
	}
}
