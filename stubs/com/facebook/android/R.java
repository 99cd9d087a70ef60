/* Stand-in for the Facebook SDK 3.x (its AAR needs a support library no registry here serves, and it talks to an analytics service): only the members this app calls, no network. */
package com.facebook.android;

public final class R {
	// The SDK's resources are not rebuilt, so there is nothing to initialize.
	public static void initialize() {
	}
}
