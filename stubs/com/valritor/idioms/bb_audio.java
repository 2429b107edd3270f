package com.valritor.idioms;

/**
 * Stand-in for mojo's audio module: sounds load from the data folder; nothing is played.
 */
class bb_audio {
	static BBGame g_device;

	/**
	 * Null when the file is missing, as a failed load would be.
	 */
	public static c_Sound g_LoadSound(String t_path) {
		try (java.io.InputStream t_in = bb_app.g__game.OpenData(t_path)) {
			return t_in == null ? null : new c_Sound().m_Sound_new(t_path);
		} catch (Exception t_e) {
			return null;
		}
	}

	public static void g_PlaySound(c_Sound t_sound, int t_channel, int t_flags) {
	}
}
