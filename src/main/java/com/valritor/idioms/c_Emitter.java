/*
 * Keeps live particles in a linked list and retired ones in m_spares for reuse, so steady emission
 * allocates little. Setters fill in the emission parameters. Each frame the timer calls
 * p_onActionComplete, which measures the real time since the previous call and steps everything by
 * it. p_draw then paints each particle relative to the emitter. While particles live or emission
 * runs, the emitter marks the director invalidated so frames keep being drawn.
 */
package com.valritor.idioms;

import java.util.ArrayList;

/**
 * Emits particles from its position while m_emitting, after the start delay, until
 * m_maxEmittedParticles are out. Rates are per second; a repeating timer of period 0 runs it
 * every frame.
 */
class c_Emitter extends c_Node2d implements c_IActionCallback {
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m_particleAngleVar=.0f;
	c_Image m_image=null;
	c_List2 m_particles=(new c_List2()).m_List_new();
	ArrayList<c_Particle> m_spares=new ArrayList<c_Particle>();
	float m_size=.0f;
	float m_sizeVar=.0f;
	float m_fadeRate=.0f;
	float m_fadeVar=.0f;
	float m_rate=.0f;
	float m_rateVar=.0f;
	float m_speed=.0f;
	float m_speedVar=.0f;
	float m_friction=1.0f;
	float m_spin=.0f;
	float m_spinVar=.0f;
	float m_growth=.0f;
	float m_life=.0f;
	float m_lifeVar=.0f;
	float m_delay=.0f;
	/**
	 * Counts the fractional particles still owed; carrying the remainder keeps low rates accurate
	 * across frames.
	 */
	float m_due=.0f;
	int m_lastMs=0;
	/**
	 * Only the first image is drawn, with normal blending.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image, c_Image t_image2, c_Image t_image3, boolean t_additive) {
		super.m_Node2d_new();
		m_image=t_image;
		m_lastMs=bb_app.g_Millisecs();
		p_addAction((new c_TimerAction()).m_TimerAction_new(0,0,this,true));
		return this;
	}
	/**
	 * The variance is a fraction of the size.
	 */
	public final void p_setParticleSize(float t_size, float t_variance) {
		// A size of 40 with variance 0.25 gives particles drawn between 30 and 50.
		m_size=t_size;
		m_sizeVar=t_variance;
	}
	public final void p_setFadeRate(float t_rate, float t_variance) {
		// The fade rate is added to alpha each second, so -0.5 takes a particle from 1 to 0 in two
		// seconds.
		m_fadeRate=t_rate;
		m_fadeVar=t_variance;
	}
	public final void p_setEmissionRate(float t_rate, float t_variance) {
		m_rate=t_rate;
		m_rateVar=t_variance;
	}
	public final void p_setParticleSpeed(float t_speed, float t_variance) {
		m_speed=t_speed;
		m_speedVar=t_variance;
	}
	/**
	 * The share of its speed a particle keeps each second.
	 */
	public final void p_setFriction(float t_friction) {
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_velocity, float t_variance) {
		m_spin=t_velocity;
		m_spinVar=t_variance;
	}
	public final void p_setParticleGrowthRate2(float t_rate) {
		m_growth=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds, float t_variance) {
		m_life=t_seconds;
		m_lifeVar=t_variance;
	}
	public final void p_setStartDelay(float t_seconds) {
		m_delay=t_seconds;
	}
	public final void p_cacheParticles(int t_count) {
		while(m_spares.size()<t_count){
			m_spares.add((new c_Particle()).m_Particle_new());
		}
	}
	public final void p_emit(){
		// Reuses the most recently retired particle when a spare exists.
		c_Particle t_p=m_spares.isEmpty()?(new c_Particle()).m_Particle_new():m_spares.remove(m_spares.size()-1);
		float t_dir=bb_random.g_Rnd2(-m_emissionAngleVar,m_emissionAngleVar);
		float t_speed=m_speed+bb_random.g_Rnd2(-m_speedVar,m_speedVar);
		// Positions are relative to the emitter, since p_draw paints inside its transform.
		t_p.m_x=.0f;
		t_p.m_y=.0f;
		t_p.m_vx=bb_math.g_Cos(t_dir)*t_speed;
		t_p.m_vy=bb_math.g_Sin(t_dir)*t_speed;
		t_p.m_angle=bb_random.g_Rnd2(-m_particleAngleVar,m_particleAngleVar);
		t_p.m_spin=m_spin+bb_random.g_Rnd2(-m_spinVar,m_spinVar);
		t_p.m_size=m_size*(1.0f+bb_random.g_Rnd2(-m_sizeVar,m_sizeVar));
		t_p.m_alpha=1.0f;
		t_p.m_fade=m_fadeRate+bb_random.g_Rnd2(-m_fadeVar,m_fadeVar);
		t_p.m_life=m_life+bb_random.g_Rnd2(-m_lifeVar,m_lifeVar);
		m_particles.p_AddLast2(t_p);
		m_emittedParticleCount=m_emittedParticleCount+1;
	}
	/**
	 * The frame: emits what is due, then moves, turns, grows and fades the particles and retires
	 * the spent ones to the spares.
	 */
	public final void p_onActionComplete(c_Action t_action, c_Node2d t_node) {
		int t_now=bb_app.g_Millisecs();
		float t_dt=(t_now-m_lastMs)/1000.0f;
		m_lastMs=t_now;
		if(m_emitting){
			// The frame that brings the delay to zero or below emits nothing; emission starts on
			// the next frame.
			if(m_delay>.0f){
				m_delay-=t_dt;
			}else{
				// At 30 a second and a 0.05 s frame, 1.5 is owed: one particle is emitted and 0.5
				// is carried over.
				m_due+=(m_rate+bb_random.g_Rnd2(-m_rateVar,m_rateVar))*t_dt;
				while(m_due>=1.0f && m_emittedParticleCount<m_maxEmittedParticles){
					p_emit();
					m_due-=1.0f;
				}
				// Reaching the cap stops emission and drops any remainder.
				if(m_emittedParticleCount>=m_maxEmittedParticles){
					m_emitting=false;
					m_due=.0f;
				}
			}
		}
		// Friction is the share of speed kept per second, raised to the power of the frame time so
		// the result does not depend on frame rate; 0.5 over 0.1 s keeps about 0.93.
		float t_keep=(float)Math.pow(m_friction,t_dt);
		c_Node8 t_node8=m_particles.m__head.m__succ;
		while(t_node8!=m_particles.m__head){
			c_Particle t_p=t_node8.m__data;
			// Steps to the next node before the current particle can be removed, so a removal does
			// not break the walk.
			t_node8=t_node8.m__succ;
			t_p.m_vx*=t_keep;
			t_p.m_vy*=t_keep;
			t_p.m_x+=t_p.m_vx*t_dt;
			t_p.m_y+=t_p.m_vy*t_dt;
			t_p.m_angle+=t_p.m_spin*t_dt;
			t_p.m_size+=m_growth*t_dt;
			t_p.m_alpha+=t_p.m_fade*t_dt;
			t_p.m_life-=t_dt;
			if(t_p.m_life<=.0f || t_p.m_size<=.0f || t_p.m_alpha<=.0f){
				m_particles.p_Remove4(t_p);
				m_spares.add(t_p);
			}
		}
		if(m_particles.m__head.m__succ!=m_particles.m__head || m_emitting){
			// Keeps rendering going when the director only draws invalidated frames.
			bb_director.g_invalidated=true;
		}
	}
	public final void p_draw() {
		for(c_Node8 t_node8=m_particles.m__head.m__succ;t_node8!=m_particles.m__head;t_node8=t_node8.m__succ){
			c_Particle t_p=t_node8.m__data;
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(t_p.m_x,t_p.m_y);
			bb_graphics.g_Rotate(t_p.m_angle);
			p_applyColor();
			// The particle's alpha multiplies the node's own alpha.
			bb_graphics.g_SetAlpha(m_alpha*t_p.m_alpha);
			// Stretches the whole image into a square of the particle's size, centred on its
			// position.
			bb_graphics.g_DrawImageRect(m_image,-t_p.m_size*.5f,-t_p.m_size*.5f,t_p.m_size,t_p.m_size,0,0,m_image.p_Width(),m_image.p_Height());
			bb_graphics.g_PopMatrix();
		}
	}
}
