package com.valritor.idioms;

// SKELETON
class c_IEnumerator4 {
	public boolean p_HasNext() {
		return false;
	}

	public c_LetterBlock p_NextObject() {
		return null;
	}
}
