package com.valritor.idioms;

// SKELETON
class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver {
	public c_HeaderArea m_HeaderArea_new(float t_w, float t_h) {
		return this;
	}

	public void p_init6(String t_title) {}

	public void p_updateBalance(int t_balance, int t_currencyId) {}

	public void p_updateSolvedCount() {}

	public boolean p_receiveInput() {
		return false;
	}
}
