package com.valritor.idioms;

import java.util.ArrayList;

/**
 * Stand-in for the Monkey X stack of async event sources.
 */
class c_Stack2 {
	static c_IAsyncEventSource m_NIL;
	ArrayList<c_IAsyncEventSource> m_data = new ArrayList<c_IAsyncEventSource>();

	public final c_Stack2 m_Stack_new() {
		return this;
	}

	public final void p_Push(c_IAsyncEventSource t_value) {
		m_data.add(t_value);
	}

	public final void p_RemoveEach(c_IAsyncEventSource t_value) {
		while (m_data.remove(t_value)) {
		}
	}

	public final c_IAsyncEventSource[] p_ToArray() {
		return m_data.toArray(new c_IAsyncEventSource[0]);
	}
}
