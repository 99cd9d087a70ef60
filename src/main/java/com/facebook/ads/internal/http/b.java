package com.facebook.ads.internal.http;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Runs one request and hands its answer to the callback; once cancelled it hands nothing on.
 */
class b implements Runnable {
	private final AbstractHttpClient a;
	private final HttpContext b;
	private final HttpUriRequest c;
	private final c d;

	b(AbstractHttpClient client, HttpContext context, HttpUriRequest request, c responseCallback) {
		this.a = client;
		this.b = context;
		this.c = request;
		this.d = responseCallback;
	}

	@Override
	public void run() {
		try {
			HttpResponse response = a.execute(c, b);
			// The response interceptor has already unpacked a gzip entity.
			HttpEntity entity = response.getEntity();
			String body = entity == null ? null : EntityUtils.toString(entity, "UTF-8");
			if (!Thread.currentThread().isInterrupted()) {
				d.a(response.getStatusLine().getStatusCode(), body);
			}
		} catch (IOException e) {
			if (!Thread.currentThread().isInterrupted()) {
				d.a(e);
			}
		}
	}
}
