/* Stand-in for the Facebook SDK 3.x (its AAR needs a support library no registry here serves, and it talks to an analytics service): only the members this app calls, no network. */
package com.facebook;

public enum LoggingBehavior {
	REQUESTS, INCLUDE_RAW_RESPONSES, APP_EVENTS
}
