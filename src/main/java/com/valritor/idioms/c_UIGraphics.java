/*
 * Holds shared grey color arrays and the screen's safe-area insets, which are read lazily from the
 * platform on first use.
 */
package com.valritor.idioms;

class c_UIGraphics {
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_WHITE;
	static float[] m_SAFE_MARGINS;//[0] top, [1] bottom
	//SAFE AREA
	static public void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	static public float m_SAFE_BOTTOM(){
		// Insets are fetched on first read, when the array has no entries, so callers need no
		// setup call.
		if(bb_std_lang.length(m_SAFE_MARGINS)==0)m_initSafeMargins();
		return m_SAFE_MARGINS[1];
	}
	static public float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0)m_initSafeMargins();
		return m_SAFE_MARGINS[0];
	}
	static public float m_SAFE_HEIGHT(){
		// Usable height is the device height minus the top and bottom insets; e.g. 2400 - 120 - 80
		// = 2200.
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
