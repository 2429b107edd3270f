package com.valritor.idioms;

/**
 * One particle of a c_Emitter: place and velocity in the emitter's box, turn and spin in degrees,
 * size, alpha and the seconds it has left.
 */
class c_Particle {
	float m_x=.0f;
	float m_y=.0f;
	float m_vx=.0f;
	float m_vy=.0f;
	float m_angle=.0f;
	float m_spin=.0f;
	float m_size=.0f;
	float m_alpha=1.0f;
	float m_fade=.0f;
	float m_life=.0f;
	public c_Particle m_Particle_new() {
		return this;
	}
}
