package com.valritor.idioms;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;

/**
 * Stand-in for mojo's graphics context: the current colour, alpha and transform stack.
 */
class c_GraphicsContext {
	int m_r = 255, m_g = 255, m_b = 255;
	float m_alpha = 1.0f;
	AffineTransform m_matrix = new AffineTransform();
	ArrayDeque<AffineTransform> m_stack = new ArrayDeque<AffineTransform>();

	public final c_GraphicsContext m_GraphicsContext_new() {
		return this;
	}
}
