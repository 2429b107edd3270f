package com.valritor.idioms;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for mojo's graphics module. Images load from the data folder with their real sizes;
 * drawing is handed to Java2D on the host game's canvas and kept thin.
 */
class bb_graphics {
	static BBGame g_device;
	static c_GraphicsContext g_context;
	static Graphics2D g_renderDevice;

	/**
	 * Null when the file is missing or unreadable.
	 */
	public static c_Image g_LoadImage(String t_path, int t_frameCount, int t_flags) {
		try (InputStream t_in = bb_app.g__game.OpenData(t_path)) {
			return t_in == null ? null : new c_Image().m_Image_new(ImageIO.read(t_in));
		} catch (Exception t_e) {
			return null;
		}
	}

	public static void g_BeginRender() {
		g_renderDevice = g_device.m_canvas.createGraphics();
		g_renderDevice.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g_context.m_matrix = new AffineTransform();
		g_context.m_stack.clear();
		g_SetColor(255, 255, 255);
		g_SetAlpha(1.0f);
	}

	public static void g_EndRender() {
		g_renderDevice.dispose();
		g_renderDevice = null;
	}

	public static void g_Cls(int t_r, int t_g, int t_b) {
		g_renderDevice.setTransform(new AffineTransform());
		g_renderDevice.setColor(new Color(t_r, t_g, t_b));
		g_renderDevice.fillRect(0, 0, g_device.m_width, g_device.m_height);
	}

	public static void g_SetColor(int t_r, int t_g, int t_b) {
		g_context.m_r = t_r;
		g_context.m_g = t_g;
		g_context.m_b = t_b;
	}

	public static void g_SetAlpha(float t_alpha) {
		g_context.m_alpha = Math.max(0.0f, Math.min(1.0f, t_alpha));
	}

	public static void g_PushMatrix() {
		g_context.m_stack.push(new AffineTransform(g_context.m_matrix));
	}

	public static void g_PopMatrix() {
		g_context.m_matrix = g_context.m_stack.pop();
	}

	public static void g_Translate(float t_x, float t_y) {
		g_context.m_matrix.translate(t_x, t_y);
	}

	/**
	 * Positive angles turn anticlockwise on screen.
	 */
	public static void g_Rotate(float t_degrees) {
		g_context.m_matrix.rotate(-Math.toRadians(t_degrees));
	}

	/**
	 * Draws the source rectangle of the image into the rectangle at x, y of size w, h.
	 */
	public static void g_DrawImageRect(c_Image t_image, float t_x, float t_y, float t_w, float t_h, int t_srcX, int t_srcY, int t_srcW, int t_srcH) {
		if (t_image == null || t_srcW <= 0 || t_srcH <= 0 || g_context.m_alpha <= 0.0f) {
			return;
		}
		g_renderDevice.setTransform(g_context.m_matrix);
		g_renderDevice.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, g_context.m_alpha));
		g_renderDevice.drawImage(t_image.p_Tinted(g_context.m_r, g_context.m_g, g_context.m_b), Math.round(t_x), Math.round(t_y), Math.round(t_x + t_w), Math.round(t_y + t_h), t_srcX, t_srcY, t_srcX + t_srcW, t_srcY + t_srcH, null);
	}
}
