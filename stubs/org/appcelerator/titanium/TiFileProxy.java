/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.io.TiFile;

public class TiFileProxy extends KrollProxy {
	private final TiFile baseFile;

	public TiFileProxy(TiFile baseFile) {
		this.baseFile = baseFile;
	}

	public TiFile getBaseFile() {
		return baseFile;
	}
}
