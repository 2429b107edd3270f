package com.valritor.idioms;

// SKELETON
class c_Particle {
	public c_Particle m_Particle_new() {
		return this;
	}
}
