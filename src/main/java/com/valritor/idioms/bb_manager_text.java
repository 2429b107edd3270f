/*
 * Holds one shared static float, the font height multiplier.
 */
package com.valritor.idioms;

class bb_manager_text {
	static float g_FONT_HEIGHT_MULTIPLIER;
}
