/*
 * Exposes ExampleProxy to Rhino scripts by mapping member names to numeric ids and sending each id
 * to a method that unwraps the Java proxy behind the script object. findPrototypeId and
 * initPrototypeId set up the four prototype functions, and execIdCall runs them. The instance-id
 * methods back the message property with the same getMessage and setMessage calls. A static field
 * holds the shared prototype, and every other instance returns it from getPrototype.
 */
package lz.plugins;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/**
 * Rhino prototype that exposes ExampleProxy to scripts and maps member names to numeric ids.
 */
public class ExampleProxyPrototype extends Proxy
{
	/**
	 * CLASS_TAG marks each function that initPrototypeId registers, and execIdCall checks it to
	 * tell these functions from inherited ones.
	 */
	@SuppressWarnings("unused")
	private static final String CLASS_TAG = "ExampleProxy";
	/**
	 * TAG heads the debug line that each script method logs.
	 */
	@SuppressWarnings("unused")
	private static final String TAG = "ExampleProxyPrototype";
	/**
	 * The shared prototype; only the constructor assigns it, and only while it is still null.
	 */
	private static ExampleProxyPrototype exampleProxyPrototype;
	/**
	 * Id_message is an instance id and lives in a separate table from the prototype ids.
	 */
	private static final int Id_constructor = 1, Id_getMessage = 2, Id_printMessage = 3, Id_setMessage = 4,
	Id_message = 1;
	/**
	 * Prototype ids run from 1 to 4, and getMaxPrototypeId reports this bound.
	 */
	public static final int MAX_PROTOTYPE_ID = Id_setMessage;
	/**
	 * The instance table has the single slot message.
	 */
	public static final int MAX_INSTANCE_ID = Id_message;
	public ExampleProxyPrototype() {
		// Only the first instance of exactly this class becomes the shared prototype.
		if ((exampleProxyPrototype == null) && getClass().equals(ExampleProxyPrototype.class)) {
			exampleProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
	}
	/**
	 * The prototype itself defers to its own parent, while every other instance chains to the
	 * shared prototype so all of them see the same functions.
	 */
	public Scriptable getPrototype() {
		if (this == exampleProxyPrototype) {
			return super.getPrototype();
		}
		return exampleProxyPrototype;
	}
	/**
	 * Builds the Java ExampleProxy for a new script object from the script's creation arguments
	 * and this object's Rhino object.
	 */
	protected KrollProxySupport createProxy(String proxyClassName, Object[] creationArgs) {
		return (KrollProxySupport)KrollProxy.createProxy(ExampleProxy.class, (Scriptable)getRhinoObject(), creationArgs, proxyClassName);
	}
	/**
	 * With no argument this throws, and the callers turn that into a script error; otherwise only
	 * the first argument is converted and cast to String, so extra arguments are ignored.
	 */
	private static String messageArg(String method, Object[] args, Scriptable thisObj) {
		if (args.length < 1) {
			throw new IllegalArgumentException(method + ": Invalid number of arguments. Expected 1 but got " + args.length);
		}
		return (String)TypeConverter.jsObjectToJavaObject(args[0], thisObj);
	}
	public void printMessage(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "printMessage()", "DEBUG_MODE");
		try {
			// thisObj is cast to a Proxy that wraps an ExampleProxy; execIdCall has already walked
			// the prototype chain to find one.
			ExampleProxy proxy = (ExampleProxy)((Proxy)thisObj).getProxy();
			proxy.printMessage(messageArg("printMessage", args, thisObj));
		} catch(Throwable t) {
			// Any failure, such as a failed cast or a missing argument, reaches the script as a
			// Rhino runtime exception.
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	public Object getMessage(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "getMessage()", "DEBUG_MODE");
		try {
			ExampleProxy proxy = (ExampleProxy)((Proxy)thisObj).getProxy();
			return proxy.getMessage();
		} catch(Throwable t) {
			// The throw form lets a method that must return a value end on this path.
			throw Context.throwAsScriptRuntimeEx(t);
		}
	}
	public void setMessage(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "setMessage()", "DEBUG_MODE");
		try {
			ExampleProxy proxy = (ExampleProxy)((Proxy)thisObj).getProxy();
			proxy.setMessage(messageArg("setMessage", args, thisObj));
		} catch(Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}
	/**
	 * Picks a candidate by name length, and for length 10 also by first letter, then confirms it
	 * with a full compare. For example, getMessage has length 10 and starts with g, so it maps to
	 * 2; getMassage picks the same candidate but fails the compare and gives 0.
	 */
	protected int findPrototypeId(String s) {
		int id = 0;
		String X = null;
		switch (s.length()) {
		case 10:
			switch(s.charAt(0)) {
			case 'g':
				X="getMessage";
				id=Id_getMessage;
				break;
			case 's':
				X="setMessage";
				id=Id_setMessage;
				break;
			}
			break;
		case 11:
			X="constructor";
			id=Id_constructor;
			break;
		case 12:
			X="printMessage";
			id=Id_printMessage;
			break;
		}//switch
		// The identity test is a fast path, and only a differing string falls through to equals,
		// which resets id to 0.
		if (X!=null && X!=s && !X.equals(s)) id=0;
		return id;
	}
	/**
	 * Registers each known id as a script function with its name and arity under CLASS_TAG; any
	 * other id goes to the parent class.
	 */
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id) {
		case Id_constructor: 
			arity = 0;
			s = "constructor";
			break;
		case Id_getMessage: 
			arity = 0;
			s = "getMessage";
			break;
		case Id_printMessage: 
			// Arity 1 matches the single argument that messageArg requires.
			arity = 1;
			s = "printMessage";
			break;
		case Id_setMessage: 
			arity = 1;
			s = "setMessage";
			break;
		default :
			super.initPrototypeId(id);
			return;
		}//switch
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object retVal = Scriptable.NOT_FOUND;
		// Functions without CLASS_TAG belong to the parent class and run there.
		if (!f.hasTag(CLASS_TAG)) {
			retVal = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
			// Climbs from the receiver to the nearest ExampleProxyPrototype so that calls on an
			// object inheriting from an example still reach its proxy; if none is found, thisObj
			// ends as null.
			while(thisObj != null && !(thisObj instanceof ExampleProxyPrototype)) {
				thisObj = thisObj.getPrototype();
			}
			int id = f.methodId();
			switch (id) {
			case Id_constructor: 
				retVal = jsConstructor((Object)scope, args);
				break;
			case Id_getMessage: 
				retVal = getMessage(cx, thisObj, args);
				break;
			case Id_printMessage: 
				printMessage(cx, thisObj, args);
				// Void methods hand undefined back to the script.
				retVal = Undefined.instance;
				break;
			case Id_setMessage: 
				setMessage(cx, thisObj, args);
				retVal = Undefined.instance;
				break;
			default:
				throw new IllegalArgumentException(String.valueOf(id));
			}
		}
		return retVal;
	}
	protected int getMaxInstanceId() {
		return MAX_INSTANCE_ID;
	}
	/**
	 * message is the only instance property, and PERMANENT keeps it from being deleted; any other
	 * name gives 0.
	 */
	protected int findInstanceIdInfo(String s) {
		int id = 0;
		if (s.equals("message")) {
			id = instanceIdInfo(PERMANENT, Id_message);
		}
		return id;
	}
	protected String getInstanceIdName(int id) {
		switch (id) {
		case Id_message: return "message";
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	protected Object getInstanceIdValue(int id, Scriptable start) {
		switch (id) {
		case Id_message: 
			// Reading message takes the same path as a script call to getMessage, with no
			// arguments.
			return getMessage(Context.getCurrentContext(), start, new Object[0]);
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		switch (id) {
		case Id_message: 
			// Writing message wraps the value as the one argument that setMessage expects.
			setMessage(Context.getCurrentContext(), start, new Object[] { value });
			return;
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	/**
	 * Scripts see these objects under the class name Example.
	 */
	public String getClassName() {
		return "Example";
	}
}
