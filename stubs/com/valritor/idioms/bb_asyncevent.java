package com.valritor.idioms;

/**
 * Stand-in for the Monkey X async event module: every registered source is pumped once a frame.
 */
class bb_asyncevent {
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;

	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source) {
		g__sources.p_Push(t_source);
	}

	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source) {
		g__sources.p_RemoveEach(t_source);
	}

	public static void g_UpdateAsyncEvents() {
		if (g__current != null) {
			return;
		}
		for (c_IAsyncEventSource t_source : g__sources.p_ToArray()) {
			g__current = t_source;
			t_source.p_UpdateAsyncEvents();
		}
		g__current = null;
	}
}
