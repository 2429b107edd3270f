package com.valritor.idioms;

// SKELETON
class c_Node8 {
	c_Node8 m__succ;

	c_Node8 m__pred;

	c_Particle m__data;

	public c_Node8 m_Node_new(c_Node8 t_succ, c_Node8 t_pred, c_Particle t_data) {
		return this;
	}

	public int p_Remove5() {
		return 0;
	}
}
