package com.valritor.idioms;

// SKELETON
class c_ImagePool {
	public c_ImagePool m_ImagePool_new() {
		return this;
	}

	public c_Image p_getCached(String t_name, String t_folder, int t_frames, int t_flags) {
		return null;
	}
}
