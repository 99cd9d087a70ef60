package com.facebook.ads.internal.util;

import android.os.Build;

public class g {
	/**
	 * Whether the platform's SSL socket factory is used with UTF-8 content.
	 */
	public static boolean a() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}
}
