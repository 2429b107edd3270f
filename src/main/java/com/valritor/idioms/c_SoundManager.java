package com.valritor.idioms;

// SKELETON
class c_SoundManager {
	public c_SoundManager m_SoundManager_new() {
		return this;
	}

	public void p_playSound(int t_id, int t_channel, float t_volume) {}

	public boolean p_isMuted() {
		return false;
	}

	public void p_setMuted(boolean t_muted) {}
}
