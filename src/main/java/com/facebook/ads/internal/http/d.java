/*
 * Keeps the pairs a request posts in insertion order and turns them into a form-encoded UTF-8
 * body.
 */
package com.facebook.ads.internal.http;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * The key/value pairs a request posts.
 */
public class d extends LinkedHashMap<String, String> {
	/**
	 * The pairs as a form-encoded UTF-8 body.
	 */
	public HttpEntity a() {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> entry : entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		// UTF-8 form encoding writes a space as + and & as %26, so name=Lazy Tone, kind=ring&tone
		// becomes name=Lazy+Tone&kind=ring%26tone.
		return new UrlEncodedFormEntity(pairs, StandardCharsets.UTF_8);
	}
}
