/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.kroll.common;

public class Log {
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}

	/**
	 * The mode names when the message is meant to be logged; this stand-in logs it always.
	 */
	public static void d(String tag, String msg, String mode) {
		android.util.Log.d(tag, msg);
	}
}
