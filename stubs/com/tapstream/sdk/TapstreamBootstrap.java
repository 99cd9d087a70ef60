/* Stand-in for the Tapstream SDK module (outside code no registry here serves): only the members this app calls. */
package com.tapstream.sdk;

import org.appcelerator.kroll.KrollExternalModule;

public class TapstreamBootstrap implements KrollExternalModule {
	// The module's native half is not rebuilt.
	@Override
	public void bootstrap() {
	}
}
