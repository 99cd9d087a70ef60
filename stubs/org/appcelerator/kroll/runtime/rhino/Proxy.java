/* Stand-in for the Titanium SDK's Rhino runtime (no registry here serves it), on the real org.mozilla:rhino: only the members this app's bindings call. */
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

/**
 * A script object of a binding, linked to its Java proxy.
 */
public abstract class Proxy extends IdScriptableObject {
	protected boolean isModule;
	private KrollProxySupport proxy;

	public KrollProxySupport getProxy() {
		return proxy;
	}

	public Scriptable getRhinoObject() {
		return this;
	}

	/**
	 * Makes the Java proxy of this script object from the constructor's arguments.
	 */
	public Object jsConstructor(Object scope, Object[] args) {
		proxy = createProxy(getClassName(), args);
		return this;
	}

	protected abstract KrollProxySupport createProxy(String proxyClassName, Object[] creationArgs);

	protected abstract int getMaxPrototypeId();

	// Stock Rhino reads and writes an instance id on the object that holds it, which is where the
	// lookup started.
	@Override
	protected Object getInstanceIdValue(int id) {
		return getInstanceIdValue(id, this);
	}

	protected Object getInstanceIdValue(int id, Scriptable start) {
		return super.getInstanceIdValue(id);
	}

	@Override
	protected void setInstanceIdValue(int id, Object value) {
		setInstanceIdValue(id, this, value);
	}

	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		super.setInstanceIdValue(id, value);
	}
}
