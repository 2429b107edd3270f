package com.valritor.idioms;

/**
 * An image drawn as nine slices (t_slices: left, top, right, bottom insets of the image) tinted by
 * the node's colour, with a centred caption. Corners keep their size (times t_sliceScale when
 * t_scaleSlices) but never exceed half the button; edges and middle stretch.
 */
class c_NineSliceButton extends c_Node2d {
	c_Image m_image;
	int[] m_slices;
	float m_sliceScale;
	float m_textHeight;
	c_Label m_label;

	public c_NineSliceButton m_NineSliceButton_new(String t_text, c_BitmapFont t_font, int[] t_textColor, int[] t_pressedColor, c_Image t_image, int[] t_slices, boolean t_scaleSlices, float t_sliceScale, float t_textHeight) {
		super.m_Node2d_new();
		m_image = t_image;
		m_slices = t_slices;
		m_sliceScale = t_scaleSlices ? t_sliceScale : 1.0f;
		m_textHeight = t_textHeight;
		m_label = new c_Label().m_Label_new(t_text, t_font, 1.0f, 2, false, false, 0.0f, 0.0f, "");
		m_label.p_setColor2(bb_std_lang.length(t_textColor) == 3 ? t_textColor : c_UIGraphics.m_COLOR_WHITE);
		p_addChild(m_label);
		p_setSize(t_image.p_Width(), t_image.p_Height(), false, false);
		return this;
	}

	public void p_setText(String t_text) {
		m_label.p_setText2(t_text, "");
		p_setSize(m_width, m_height, false, false);
	}

	/**
	 * The caption is refitted rather than stretched: textHeight of the height, at most 90% of the
	 * width.
	 */
	public void p_setSize(float t_w, float t_h, boolean t_scaleChildrenX, boolean t_scaleChildrenY) {
		super.p_setSize(t_w, t_h, false, false);
		float t_f = m_textHeight * t_h / m_label.p_height();
		if (m_label.p_width() * t_f > 0.9f * t_w) {
			t_f = 0.9f * t_w / m_label.p_width();
		}
		m_label.p_resizeBy2(t_f, false, false);
		m_label.p_setPosition(0.5f * t_w, 0.5f * t_h);
	}

	public void p_draw() {
		p_applyColor();
		p_drawSlices(0.0f, 0.0f, m_width, m_height);
	}

	public final void p_drawSlices(float t_x, float t_y, float t_w, float t_h) {
		int t_iw = m_image.p_Width();
		int t_ih = m_image.p_Height();
		float t_f = bb_math.g_Min2(m_sliceScale, bb_math.g_Min2(t_w / (m_slices[0] + m_slices[2]), t_h / (m_slices[1] + m_slices[3])));
		int[] t_sx = {0, m_slices[0], t_iw - m_slices[2], t_iw};
		int[] t_sy = {0, m_slices[1], t_ih - m_slices[3], t_ih};
		float[] t_dx = {t_x, t_x + m_slices[0] * t_f, t_x + t_w - m_slices[2] * t_f, t_x + t_w};
		float[] t_dy = {t_y, t_y + m_slices[1] * t_f, t_y + t_h - m_slices[3] * t_f, t_y + t_h};
		for (int t_i = 0; t_i < 9; t_i++) {
			int t_c = t_i % 3;
			int t_r = t_i / 3;
			bb_graphics.g_DrawImageRect(m_image, t_dx[t_c], t_dy[t_r], t_dx[t_c + 1] - t_dx[t_c], t_dy[t_r + 1] - t_dy[t_r], t_sx[t_c], t_sy[t_r], t_sx[t_c + 1] - t_sx[t_c], t_sy[t_r + 1] - t_sy[t_r]);
		}
	}
}
