package com.valritor.idioms;

// SKELETON
class c_IEnumerator5 {
	public boolean p_HasNext() {
		return false;
	}

	public c_LetterTile p_NextObject() {
		return null;
	}
}
