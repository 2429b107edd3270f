package com.valritor.idioms;

// SKELETON
class bb_manager_text {
	static float g_FONT_HEIGHT_MULTIPLIER;
}
