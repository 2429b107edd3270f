/*
 * Builds on the nine-slice button with the shared rounded-square image, turning a corner radius
 * into a slice scale and drawing a border as two layered slice passes.
 */
package com.valritor.idioms;

/**
 * A rounded button of bgColor with corners of cornerRadius times its height, and a border when
 * borderColor is given.
 */
class c_RoundedButton extends c_NineSliceButton {
	String m_id;
	int[] m_borderColor;

	public c_RoundedButton m_RoundedButton_new(float t_w, float t_h, String t_caption, c_BitmapFont t_font, int[] t_textColor, int[] t_bgColor, int[] t_borderColor, float t_cornerRadius, float t_textHeight) {
		// The slice scale makes a corner cornerRadius*h tall: with cornerRadius 0.5 and h 80,
		// slice 0 is drawn 40 px.
		m_NineSliceButton_new(t_caption, t_font, t_textColor, bb_std_lang.emptyIntArray, bb_director.g_imagePool.p_getCached("images/square_rounded.png", "", 1, c_Image.m_DefaultFlags), c_ImageManager.m_SQUARE_ROUNDED_SLICES, true, t_cornerRadius * t_h / c_ImageManager.m_SQUARE_ROUNDED_SLICES[0], t_textHeight);
		m_borderColor = t_borderColor;
		p_setColor2(t_bgColor);
		// Resizes from the image's size to t_w by t_h so the caption is refitted to the final box.
		p_setSize(t_w, t_h, false, false);
		return this;
	}

	public void p_draw() {
		if (bb_std_lang.length(m_borderColor) != 3) {
			super.p_draw();
			return;
		}
		// The border colour fills the whole box, then the background is drawn inset by 5% of the
		// height per side; p_applyColor first sets the alpha that SetColor alone leaves unchanged.
		float t_b = 0.05f * m_height;
		p_applyColor();
		bb_graphics.g_SetColor(m_borderColor[0], m_borderColor[1], m_borderColor[2]);
		p_drawSlices(0.0f, 0.0f, m_width, m_height);
		p_applyColor();
		p_drawSlices(t_b, t_b, m_width - 2.0f * t_b, m_height - 2.0f * t_b);
	}
}
