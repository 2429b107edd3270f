package com.valritor.idioms;

/**
 * Stand-in for mojo's Sound: knows the file it was loaded from.
 */
class c_Sound {
	String m_path = "";

	public final c_Sound m_Sound_new(String t_path) {
		m_path = t_path;
		return this;
	}
}
