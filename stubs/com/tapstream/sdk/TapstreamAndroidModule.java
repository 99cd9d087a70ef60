/* Stand-in for the Tapstream SDK module (outside code no registry here serves): only the members this app calls. */
package com.tapstream.sdk;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class TapstreamAndroidModule {
	public static void onAppCreate(TiApplication app) {
		Log.d("TapstreamAndroidModule", "inside onAppCreate");
	}
}
