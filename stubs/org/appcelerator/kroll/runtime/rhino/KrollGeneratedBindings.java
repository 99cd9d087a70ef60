/* Stand-in for the Titanium SDK's Rhino runtime (no registry here serves it), on the real org.mozilla:rhino: only the members this app's bindings call. */
package org.appcelerator.kroll.runtime.rhino;

public class KrollGeneratedBindings {
	// The runtime's disposal of used prototypes at shutdown is not rebuilt, so nothing is kept.
	public static void registerUsedPrototypeClass(Class<? extends Proxy> prototypeClass) {
	}
}
