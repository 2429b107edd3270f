package com.valritor.idioms;

/**
 * Stand-in for the engine's HTTP request callback.
 */
interface c_IOnHttpRequestComplete {
	public void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
