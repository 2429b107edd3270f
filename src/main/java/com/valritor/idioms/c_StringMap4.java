package com.valritor.idioms;

// SKELETON
class c_StringMap4 {
	public c_StringMap4 m_StringMap_new() {
		return this;
	}
}
