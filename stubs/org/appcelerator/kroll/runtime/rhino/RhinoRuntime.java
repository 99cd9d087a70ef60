/* Stand-in for the Titanium SDK's Rhino runtime (no registry here serves it), on the real org.mozilla:rhino: only the members this app's bindings call. */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class RhinoRuntime {
	private static Scriptable globalScope;

	/**
	 * The runtime's global scope, made with the standard objects on first use in the entered context.
	 */
	public static Scriptable getGlobalScope() {
		if (globalScope == null) {
			globalScope = Context.getCurrentContext().initStandardObjects();
		}
		return globalScope;
	}
}
