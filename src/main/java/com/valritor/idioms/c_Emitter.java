package com.valritor.idioms;

// SKELETON
class c_Emitter extends c_Node2d {
	int m_emittedParticleCount;

	boolean m_emitting;

	int m_maxEmittedParticles;

	float m_emissionAngleVar;

	float m_particleAngleVar;

	public c_Emitter m_Emitter_new(c_Image t_image, c_Image t_image2, c_Image t_image3, boolean t_additive) {
		return this;
	}

	public void p_setParticleSize(float t_size, float t_variance) {}

	public void p_setFadeRate(float t_rate, float t_variance) {}

	public void p_setEmissionRate(float t_rate, float t_variance) {}

	public void p_setParticleSpeed(float t_speed, float t_variance) {}

	public void p_setFriction(float t_friction) {}

	public void p_setParticleAngularVelocity(float t_velocity, float t_variance) {}

	public void p_setParticleGrowthRate2(float t_rate) {}

	public void p_setParticleLifespan(float t_seconds, float t_variance) {}

	public void p_setStartDelay(float t_seconds) {}

	public void p_cacheParticles(int t_count) {}
}
