/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.titanium.io;

import java.io.File;

public class TiFile {
	private final File file;

	public TiFile(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}
}
