/*
 * A sprite whose icon and tint follow the mute setting and night mode; a tap inside it flips mute
 * in the preferences and refreshes its look.
 */
package com.valritor.idioms;

/**
 * Shows whether sound is on or off; a tap toggles it.
 */
class c_SoundButton extends c_Sprite implements c_IUserInputReceiver {
	public c_SoundButton m_SoundButton_new() {
		m_Sprite_new(p_icon());
		return this;
	}

	public final c_Image p_icon() {
		return bb_director.g_imagePool.p_getCached(bb_director.g_soundManager.p_isMuted() ? "images/sound_off.png" : "images/sound_on.png", "", 1, c_Image.m_DefaultFlags);
	}

	public void p_updateColors() {
		p_setImage(p_icon(), false, false);
		p_setColor2(c_ImageManager.m_isNightMode ? c_ImageManager.m_COLOR_D_BLUE : c_ImageManager.m_COLOR_D_RED);
	}

	public boolean p_receiveInput() {
		// Frames without a new touch, a hidden button and touches outside its box are left to
		// other receivers.
		if (bb_input.g_TouchHit(0) == 0 || !p_visible() || !p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
			return false;
		}
		// The tap sound plays before mute flips, so it is heard when turning sound off and silent
		// when turning it on.
		bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
		bb_director.g_soundManager.p_setMuted(!bb_director.g_soundManager.p_isMuted());
		p_updateColors();
		return true;
	}
}
