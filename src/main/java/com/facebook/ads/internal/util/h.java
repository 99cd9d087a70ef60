package com.facebook.ads.internal.util;

import android.content.Context;
import android.webkit.WebSettings;

import com.facebook.ads.internal.e;

public class h {
	/**
	 * The platform's user agent, which the HTTP client's own part follows.
	 */
	public static String a(Context context, e settings) {
		return WebSettings.getDefaultUserAgent(context);
	}
}
