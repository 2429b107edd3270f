package com.valritor.idioms;

import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.util.HashMap;

/**
 * Stand-in for mojo's Image: a picture read from the data folder, with its tinted copies cached.
 */
class c_Image {
	static int m_DefaultFlags;
	BufferedImage m_image;
	HashMap<Integer, BufferedImage> m_tinted = new HashMap<Integer, BufferedImage>();

	public final c_Image m_Image_new(BufferedImage t_source) {
		m_image = new BufferedImage(t_source.getWidth(), t_source.getHeight(), BufferedImage.TYPE_INT_ARGB);
		m_image.getGraphics().drawImage(t_source, 0, 0, null);
		return this;
	}

	public final int p_Width() {
		return m_image.getWidth();
	}

	public final int p_Height() {
		return m_image.getHeight();
	}

	public final BufferedImage p_Tinted(int t_r, int t_g, int t_b) {
		if (t_r == 255 && t_g == 255 && t_b == 255) {
			return m_image;
		}
		int t_key = (t_r << 16) | (t_g << 8) | t_b;
		BufferedImage t_res = m_tinted.get(t_key);
		if (t_res == null) {
			t_res = new RescaleOp(new float[]{t_r / 255.0f, t_g / 255.0f, t_b / 255.0f, 1.0f}, new float[4], null).filter(m_image, null);
			m_tinted.put(t_key, t_res);
		}
		return t_res;
	}
}
