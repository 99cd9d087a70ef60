package com.facebook.ads.internal.dto;

/**
 * Values the HTTP client's user agent reports.
 */
public class e {
	public static String d;
	public static String f;
	public static String g;
}
