package com.valritor.idioms;

/**
 * Sound 0 is a tap, 1 a solved puzzle; the mute flag is kept in the preferences.
 */
class c_SoundManager {
	c_Sound[] m_sounds;

	public c_SoundManager m_SoundManager_new() {
		m_sounds = new c_Sound[]{bb_audio.g_LoadSound("sounds/tap.wav"), bb_audio.g_LoadSound("sounds/solved.wav")};
		return this;
	}

	public void p_playSound(int t_id, int t_channel, float t_volume) {
		if (!p_isMuted() && m_sounds[t_id] != null) {
			bb_audio.g_PlaySound(m_sounds[t_id], t_channel, 0);
		}
	}

	public boolean p_isMuted() {
		return bb_director.g_sharedPreferences.p_GetItem5("muted", false);
	}

	public void p_setMuted(boolean t_muted) {
		bb_director.g_sharedPreferences.p_AddPrim("muted", t_muted);
		bb_director.g_sharedPreferences.p_commit(false);
	}
}
