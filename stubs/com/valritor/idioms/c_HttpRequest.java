package com.valritor.idioms;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the engine's HTTP request: sent in the background by the JDK's HttpClient, it
 * reports to its callback on the first async-event pump after it finishes. A failure gives
 * status -1.
 */
class c_HttpRequest implements c_IAsyncEventSource {
	String m_method;
	String m_url;
	c_IOnHttpRequestComplete m_onComplete;
	CompletableFuture<HttpResponse<String>> m_response;
	int m_status = -1;
	String m_text = "";

	public final c_HttpRequest m_HttpRequest_new(String t_method, String t_url, c_IOnHttpRequestComplete t_onComplete) {
		m_method = t_method;
		m_url = t_url;
		m_onComplete = t_onComplete;
		return this;
	}

	public final void p_Send() {
		try {
			HttpClient t_client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(3)).build();
			m_response = t_client.sendAsync(HttpRequest.newBuilder(URI.create(m_url)).method(m_method, HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
		} catch (RuntimeException t_e) {
			m_response = CompletableFuture.failedFuture(t_e);
		}
		bb_asyncevent.g_AddAsyncEventSource(this);
	}

	public final void p_UpdateAsyncEvents() {
		if (!m_response.isDone()) {
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		HttpResponse<String> t_response = m_response.exceptionally(t_e -> null).join();
		if (t_response != null) {
			m_status = t_response.statusCode();
			m_text = t_response.body();
		}
		m_onComplete.p_OnHttpRequestComplete(this);
	}

	public final int p_Status() {
		return m_status;
	}

	public final String p_ResponseText() {
		return m_text;
	}
}
