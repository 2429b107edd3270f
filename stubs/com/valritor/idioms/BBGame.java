package com.valritor.idioms;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;

/**
 * Stand-in for the engine's host game (mojo's BBGame): the device screen, clock, data folder,
 * saved state, input queue and the loop that Main (or a test) steps frame by frame.
 */
class BBGame {
	static BBGame m_game;
	c_GameDelegate m_delegate;
	int m_width = 480;
	int m_height = 800;
	int m_updateRate;
	long m_millis;
	boolean m_started;
	boolean m_suspended;
	boolean m_exited;
	BufferedImage m_canvas;
	int m_touchX, m_touchY, m_pendingTouchHits, m_touchHits;
	int[] m_pendingKeyHits = new int[512];
	int[] m_keyHits = new int[512];

	public static BBGame Game() {
		if (m_game == null) {
			m_game = new BBGame();
		}
		return m_game;
	}

	public void SetDelegate(c_GameDelegate t_delegate) {
		m_delegate = t_delegate;
	}

	public void SetUpdateRate(int t_hertz) {
		m_updateRate = t_hertz;
	}

	public int Millisecs() {
		return (int) m_millis;
	}

	/**
	 * Year, month, day, hour, minute, second and millisecond of the local time.
	 */
	public int[] GetDate() {
		LocalDateTime t_now = LocalDateTime.now();
		return new int[]{t_now.getYear(), t_now.getMonthValue(), t_now.getDayOfMonth(), t_now.getHour(), t_now.getMinute(), t_now.getSecond(), t_now.getNano() / 1000000};
	}

	/**
	 * A file of the data folder (the classpath's resources), or null when it is missing.
	 */
	public InputStream OpenData(String t_path) {
		return BBGame.class.getResourceAsStream("/" + t_path);
	}

	public String LoadString(String t_path) {
		try (InputStream t_in = OpenData(t_path)) {
			return t_in == null ? "" : new String(t_in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception t_e) {
			return "";
		}
	}

	public Path StatePath() {
		return Paths.get(System.getProperty("idioms.state", System.getProperty("user.home") + "/.idioms/state.txt"));
	}

	public String LoadState() {
		try {
			return Files.exists(StatePath()) ? Files.readString(StatePath()) : "";
		} catch (Exception t_e) {
			return "";
		}
	}

	public void SaveState(String t_state) {
		try {
			Path t_path = StatePath().toAbsolutePath();
			Files.createDirectories(t_path.getParent());
			Files.writeString(t_path, t_state);
		} catch (Exception t_e) {
			bb_std_lang.print("ERROR: cannot save state: " + t_e);
		}
	}

	public synchronized void TouchDown(int t_x, int t_y) {
		m_touchX = t_x;
		m_touchY = t_y;
		m_pendingTouchHits++;
	}

	public synchronized void KeyDown(int t_key) {
		if (t_key >= 0 && t_key < m_pendingKeyHits.length) {
			m_pendingKeyHits[t_key]++;
		}
	}

	/**
	 * Runs one frame after t_ms milliseconds: input gathered since the last frame, update, render.
	 */
	public void Step(int t_ms) {
		if (!m_started) {
			m_started = true;
			m_canvas = new BufferedImage(m_width, m_height, BufferedImage.TYPE_INT_RGB);
			m_delegate.StartGame();
		}
		m_millis += t_ms;
		if (m_suspended || m_exited) {
			return;
		}
		synchronized (this) {
			m_touchHits = m_pendingTouchHits;
			m_pendingTouchHits = 0;
			System.arraycopy(m_pendingKeyHits, 0, m_keyHits, 0, m_keyHits.length);
			java.util.Arrays.fill(m_pendingKeyHits, 0);
		}
		m_delegate.UpdateGame();
		m_delegate.RenderGame();
	}

	public void Suspend() {
		if (!m_suspended) {
			m_suspended = true;
			m_delegate.SuspendGame();
		}
	}

	public void Resume() {
		if (m_suspended) {
			m_suspended = false;
			m_delegate.ResumeGame();
		}
	}

	public void Exit() {
		m_exited = true;
	}
}
