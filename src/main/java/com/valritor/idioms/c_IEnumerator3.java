package com.valritor.idioms;

// SKELETON
class c_IEnumerator3 {
	public boolean p_HasNext() {
		return false;
	}

	public c_IntObject p_NextObject() {
		return null;
	}
}
