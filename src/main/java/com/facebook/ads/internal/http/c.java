package com.facebook.ads.internal.http;

/**
 * Receives the answer of a request, or its failure.
 */
public interface c {
	void a(int statusCode, String body);

	void a(Throwable error);
}
