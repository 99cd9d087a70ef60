/* Stand-in for the Titanium SDK's Rhino runtime (no registry here serves it), on the real org.mozilla:rhino: only the members this app's bindings call. */
package org.appcelerator.kroll.runtime.rhino;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class ProxyFactory {
	/**
	 * Makes a script object of the binding registered for the proxy class, with its Java proxy.
	 */
	public static Object createRhinoProxy(Context cx, Scriptable scope, String proxyClassName, Object[] args) {
		Class<? extends Proxy> prototypeClass = KrollBindings.externalBindings.get(proxyClassName);
		// The shared prototype is made first, so the new object is never taken for it.
		KrollBindings.getProxyBinding(cx, scope, proxyClassName, prototypeClass);
		return KrollBindings.newProxy(prototypeClass, scope).jsConstructor(scope, args);
	}
}
