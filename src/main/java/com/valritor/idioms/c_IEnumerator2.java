package com.valritor.idioms;

// SKELETON
class c_IEnumerator2 {
	public boolean p_HasNext() {
		return false;
	}

	public c_StringObject p_NextObject() {
		return null;
	}
}
