package com.valritor.idioms;

/**
 * Stand-in for the Monkey X async event source: pumped once a frame by bb_asyncevent.
 */
interface c_IAsyncEventSource {
	public void p_UpdateAsyncEvents();
}
