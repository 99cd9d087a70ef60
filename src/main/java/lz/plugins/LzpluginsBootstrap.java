/*
 * Hands module start-up straight to a native method when the Kroll runtime calls bootstrap.
 */
package lz.plugins;

import org.appcelerator.kroll.KrollExternalModule;

public class LzpluginsBootstrap implements KrollExternalModule {

	@Override
	public void bootstrap() {
		nativeBootstrap();
	}

	private native void nativeBootstrap();
	
}
