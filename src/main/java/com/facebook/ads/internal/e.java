package com.facebook.ads.internal;

/**
 * Settings the caller hands to the HTTP client; the client reads none of them.
 */
public class e {
}
