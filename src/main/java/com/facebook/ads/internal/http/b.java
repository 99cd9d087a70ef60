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
	private final AbstractHttpClient client;
	private final HttpContext context;
	private final HttpUriRequest request;
	private final c responseCallback;

	b(AbstractHttpClient client, HttpContext context, HttpUriRequest request, c responseCallback) {
		this.client = client;
		this.context = context;
		this.request = request;
		this.responseCallback = responseCallback;
	}

	@Override
	public void run() {
		try {
			HttpResponse response = client.execute(request, context);
			// The response interceptor has already unpacked a gzip entity.
			HttpEntity entity = response.getEntity();
			String body = entity == null ? null : EntityUtils.toString(entity, "UTF-8");
			if (!Thread.currentThread().isInterrupted()) {
				responseCallback.a(response.getStatusLine().getStatusCode(), body);
			}
		} catch (IOException e) {
			if (!Thread.currentThread().isInterrupted()) {
				responseCallback.a(e);
			}
		}
	}
}
