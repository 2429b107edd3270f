package com.valritor.idioms;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the phone that hosts the game: starts it and runs its loop in a plain window. The
 * mouse is touch, Escape is back, iconifying suspends and restoring resumes. The system property
 * idioms.adsUrl points the in-house ads at an ad server, such as one on this machine.
 */
class Main {
	public static void main(String[] t_args) throws Exception {
		bb_.bbInit();
		c_AdManager.m_dataURL = System.getProperty("idioms.adsUrl", c_AdManager.m_dataURL);
		bb_.bbMain();
		BBGame t_game = BBGame.Game();
		JPanel t_panel = new JPanel() {
			protected void paintComponent(Graphics t_g) {
				t_g.drawImage(t_game.m_canvas, 0, 0, null);
			}
		};
		t_panel.setPreferredSize(new Dimension(t_game.m_width, t_game.m_height));
		t_panel.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent t_e) {
				t_game.TouchDown(t_e.getX(), t_e.getY());
			}
		});
		JFrame t_frame = new JFrame("Idioms");
		t_frame.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent t_e) {
				t_game.KeyDown(t_e.getKeyCode());
			}
		});
		t_frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent t_e) {
				t_game.Exit();
			}

			public void windowIconified(WindowEvent t_e) {
				t_game.Suspend();
			}

			public void windowDeiconified(WindowEvent t_e) {
				t_game.Resume();
			}
		});
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setResizable(false);
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.setVisible(true);
		long t_last = System.currentTimeMillis();
		while (!t_game.m_exited) {
			long t_now = System.currentTimeMillis();
			int t_ms = (int) (t_now - t_last);
			t_last = t_now;
			SwingUtilities.invokeAndWait(() -> {
				t_game.Step(t_ms);
				t_panel.repaint();
			});
			Thread.sleep(1000 / Math.max(4, t_game.m_updateRate));
		}
		System.exit(0);
	}
}
