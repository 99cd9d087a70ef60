/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.Map;

import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.Scriptable;

public class KrollProxy implements KrollProxySupport {
	private Object krollObject;

	/**
	 * Makes a Java proxy of the given class for a script object; its creation dict comes from the
	 * first argument.
	 */
	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable rhinoObject,
			Object[] creationArgs, String proxyClassName) {
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(proxyClassName, e);
		}
		proxy.krollObject = rhinoObject;
		KrollDict options = new KrollDict();
		if (creationArgs.length > 0) {
			Object dict = TypeConverter.jsObjectToJavaObject(creationArgs[0], rhinoObject);
			if (dict instanceof Map) {
				options.putAll((Map<String, ?>) dict);
			}
		}
		proxy.handleCreationDict(options);
		return proxy;
	}

	public void handleCreationDict(KrollDict options) {
	}

	public Object getKrollObject() {
		return krollObject;
	}

	public Activity getActivity() {
		return TiApplication.getAppRootOrCurrentActivity();
	}
}
