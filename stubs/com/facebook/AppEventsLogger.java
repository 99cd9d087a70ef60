/* Stand-in for the Facebook SDK 3.x (its AAR needs a support library no registry here serves, and it talks to an analytics service): only the members this app calls, no network. */
package com.facebook;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
	private static final String TAG = "AppEventsLogger";

	public static void activateApp(Context context, String applicationId) {
		Log.i(TAG, "activateApp, applicationId: " + applicationId + ", context: " + context.getClass().getName());
	}
}
