/*
 * A list node for a c_Particle that splices itself between two neighbours and can unlink itself.
 */
package com.valritor.idioms;

class c_Node8 {
	c_Node8 m__succ;

	c_Node8 m__pred;

	c_Particle m__data;

	/**
	 * Links the new node between t_pred and t_succ.
	 */
	public c_Node8 m_Node_new(c_Node8 t_succ, c_Node8 t_pred, c_Particle t_data) {
		m__succ = t_succ;
		m__pred = t_pred;
		m__succ.m__pred = this;
		m__pred.m__succ = this;
		m__data = t_data;
		return this;
	}

	/**
	 * Its own links are left as they were.
	 */
	public int p_Remove5() {
		m__succ.m__pred = m__pred;
		m__pred.m__succ = m__succ;
		return 0;
	}
}
