/* Stand-in for the Titanium SDK's Rhino runtime (no registry here serves it), on the real org.mozilla:rhino: only the members this app's bindings call. */
package org.appcelerator.kroll.runtime.rhino;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class TypeConverter {
	/**
	 * A script object becomes a HashMap of its converted values, a function a KrollFunction, a whole
	 * number an Integer, a string a String; other values pass unchanged.
	 */
	public static Object jsObjectToJavaObject(Object value, Scriptable scope) {
		if (value instanceof Function) {
			final Function function = (Function) value;
			final Scriptable functionScope = ScriptableObject.getTopLevelScope(function);
			return new KrollFunction() {
				@Override
				public void callAsync(Object krollObject, HashMap<String, ?> args) {
					Context cx = Context.enter();
					try {
						Scriptable event = cx.newObject(functionScope);
						for (Map.Entry<String, ?> entry : args.entrySet()) {
							ScriptableObject.putProperty(event, entry.getKey(), Context.javaToJS(entry.getValue(), functionScope));
						}
						Scriptable thisObj = krollObject instanceof Scriptable ? (Scriptable) krollObject : functionScope;
						function.call(cx, functionScope, thisObj, new Object[] { event });
					} finally {
						Context.exit();
					}
				}
			};
		}
		if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			HashMap<String, Object> map = new HashMap<String, Object>();
			for (Object id : object.getIds()) {
				String key = String.valueOf(id);
				map.put(key, jsObjectToJavaObject(ScriptableObject.getProperty(object, key), scope));
			}
			return map;
		}
		if (value instanceof Number && !(value instanceof Integer)) {
			double number = ((Number) value).doubleValue();
			return number == (int) number ? (Object) Integer.valueOf((int) number) : (Object) number;
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		return value;
	}
}
