/* Stand-in for the Titanium SDK's Rhino runtime (no registry here serves it), on the real org.mozilla:rhino: only the members this app's bindings call. */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollBindings {
	static final Map<String, Class<? extends Proxy>> externalBindings = new HashMap<String, Class<? extends Proxy>>();
	private static final Map<String, Proxy> proxyBindings = new HashMap<String, Proxy>();

	public static void addExternalBinding(String proxyClassName, Class<? extends Proxy> prototypeClass) {
		externalBindings.put(proxyClassName, prototypeClass);
	}

	/**
	 * The shared prototype that scripts use for a proxy class, made on first use.
	 */
	public static Proxy getProxyBinding(Context cx, Scriptable scope, String proxyClassName,
			Class<? extends Proxy> prototypeClass) {
		Proxy binding = proxyBindings.get(proxyClassName);
		if (binding == null) {
			binding = newProxy(prototypeClass, scope);
			binding.activatePrototypeMap(binding.getMaxPrototypeId());
			proxyBindings.put(proxyClassName, binding);
		}
		return binding;
	}

	static Proxy newProxy(Class<? extends Proxy> prototypeClass, Scriptable scope) {
		try {
			Proxy proxy = prototypeClass.getDeclaredConstructor().newInstance();
			proxy.setParentScope(scope);
			return proxy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(prototypeClass.getName(), e);
		}
	}
}
