/* Stand-in for the Facebook SDK 3.x (its AAR needs a support library no registry here serves, and it talks to an analytics service): only the members this app calls, no network. */
package com.facebook;

import java.util.HashSet;
import java.util.Set;

public final class Settings {
	private static final Set<LoggingBehavior> loggingBehaviors = new HashSet<LoggingBehavior>();

	public static void addLoggingBehavior(LoggingBehavior behavior) {
		loggingBehaviors.add(behavior);
	}

	public static Set<LoggingBehavior> getLoggingBehaviors() {
		return loggingBehaviors;
	}
}
