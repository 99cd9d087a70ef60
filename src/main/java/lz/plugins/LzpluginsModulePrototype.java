/*
 * Binds LzpluginsModule into the Rhino JavaScript runtime by mapping the script names scanMedia,
 * setRingtone, createExample and constructor to numeric ids, and the instance property Example to
 * its own id. Rhino resolves a name with findPrototypeId or findInstanceIdInfo and sets up methods
 * through initPrototypeId. It then dispatches calls to execIdCall, which unwraps the Java module
 * proxy and converts the arguments. The first exact instance becomes a shared static prototype
 * that other instances chain to until dispose clears it.
 */
package lz.plugins;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModulePrototype;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.kroll.runtime.rhino.TypeConverter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class LzpluginsModulePrototype extends org.appcelerator.kroll.KrollModulePrototype
{
	@SuppressWarnings("unused")
	private static final String CLASS_TAG = "LzpluginsModule";
	@SuppressWarnings("unused")
	private static final String TAG = "LzpluginsModulePrototype";
	private static LzpluginsModulePrototype lzpluginsModulePrototype;
	private Object API_Example = null;
	@SuppressWarnings("unused")
	private static final int ISTART = 0;
	/**
	 * Id_Example reuses 1 because instance ids and prototype ids are looked up in separate tables;
	 * the maxima below bound each table.
	 */
	private static final int Id_constructor = 1, Id_scanMedia = 2, Id_setRingtone = 3, Id_Example = 1,
	Id_createExample = 4;
	public static final int MAX_PROTOTYPE_ID = Id_createExample;
	public static final int MAX_INSTANCE_ID = Id_Example;
	public LzpluginsModulePrototype() {
		// Only the first instance of this exact class is kept and registered, so subclass
		// instances never replace it.
		if ((lzpluginsModulePrototype == null) && getClass().equals(LzpluginsModulePrototype.class)) {
			lzpluginsModulePrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(getClass());
		}
		isModule = true;
 		// Constants come from the module class so scripts see the same RingtoneManager values
 		// setRingtone expects.
 		putConst("T_NOTIFICATION", this, LzpluginsModule.T_NOTIFICATION);
 		putConst("T_RINGTONE", this, LzpluginsModule.T_RINGTONE);
		 
	}
	public static LzpluginsModulePrototype getProxyPrototype() {
		return lzpluginsModulePrototype;
	}
	public static void dispose() {
		Log.d(TAG, "dispose()", "DEBUG_MODE");
		lzpluginsModulePrototype = null;
	}
	/**
	 * The shared instance links up to the generic module prototype; every other instance links to
	 * the shared one.
	 */
	public Scriptable getPrototype() {
		if (this == lzpluginsModulePrototype) {
			return (Scriptable)KrollModulePrototype.getProxyPrototype();
		}
		return lzpluginsModulePrototype;
	}
	protected Class<? extends Proxy> getParent() {
		return KrollModulePrototype.class;
	}
	protected KrollProxySupport createProxy(String proxyClassName, Object[] creationArgs) {
		return (KrollProxySupport)KrollProxy.createProxy(LzpluginsModule.class, (Scriptable)getRhinoObject(), creationArgs, proxyClassName);
	}
	public void scanMedia(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "scanMedia()", "DEBUG_MODE");
		try {
			LzpluginsModule proxy = (LzpluginsModule)((Proxy)thisObj).getProxy();
			{
				proxy.scanMedia();
			}
		} catch(Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	public void setRingtone(Context cx, Scriptable thisObj, Object[] args) {
		Log.d(TAG, "setRingtone()", "DEBUG_MODE");
		try {
			LzpluginsModule proxy = (LzpluginsModule)((Proxy)thisObj).getProxy();
			{
				// A null first argument is passed on as a null dictionary rather than rejected;
				// only a missing argument throws.
				if (args.length < 1) {
					throw new IllegalArgumentException("setRingtone: Invalid number of arguments. Expected 1 but got " + args.length);
				}
				KrollDict arg0;
				if (args[0] == null) {
					arg0 = null;
				} else {
					arg0 = new KrollDict((HashMap<? extends String, ? extends Object>)TypeConverter.jsObjectToJavaObject(args[0], thisObj));
				}
				proxy.setRingtone(arg0);
			}
		} catch(Throwable t) {
			// Wraps any Java failure, including the argument check, as a script runtime exception.
			Context.throwAsScriptRuntimeEx(t);
		}
	}
	protected int getMaxPrototypeId() {
		return MAX_PROTOTYPE_ID;
	}
	protected int findPrototypeId(String s) {
		int id = 0;
		String X = null;
		// Candidates are narrowed by length, then first letter, and confirmed by a full comparison
		// below; for example an 11-letter name starting with 's' must equal setRingtone or gets id
		// 0.
		switch (s.length()) {
		case 9:
			X="scanMedia";
			id=Id_scanMedia;
			break;
		case 11:
			switch(s.charAt(0)) {
			case 'c':
				X="constructor";
				id=Id_constructor;
				break;
			case 's':
				X="setRingtone";
				id=Id_setRingtone;
				break;
			}
			break;
		case 13:
			X="createExample";
			id=Id_createExample;
			break;
		}//switch
		// An id of 0 means the name is not handled here.
		if (X!=null && X!=s && !X.equals(s)) id=0;
		return id;
	}
	protected void initPrototypeId(int id) {
		String s;
		int arity;
		switch (id) {
		case Id_constructor: 
			arity = 0;
			s = "constructor";
			break;
		case Id_scanMedia: 
			arity = 0;
			s = "scanMedia";
			break;
		case Id_setRingtone: 
			arity = 1;
			s = "setRingtone";
			break;
		case Id_createExample: 
			arity = 1;
			s = "createExample";
			break;
		default :
			super.initPrototypeId(id);
			return;
		}//switch
		// Methods are tagged with CLASS_TAG, which execIdCall checks before handling the id
		// itself.
		initPrototypeMethod(CLASS_TAG, id, s, arity);
	}
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Object retVal = Scriptable.NOT_FOUND;
		if (!f.hasTag(CLASS_TAG)) {
			retVal = super.execIdCall(f, cx, scope, thisObj, args);
		} else {
			// Walks up the prototype chain so calls on objects derived from the module still reach
			// a LzpluginsModulePrototype, whose proxy the handlers unwrap.
			while(thisObj != null && !(thisObj instanceof LzpluginsModulePrototype)) {
				thisObj = thisObj.getPrototype();
			}
			int id = f.methodId();
			switch (id) {
			case Id_constructor: 
				{
					retVal = jsConstructor((Object)scope, args);
				}
				break;
			case Id_scanMedia: 
				{
					scanMedia(cx, thisObj, args);
					retVal = Undefined.instance;
				}
				break;
			case Id_setRingtone: 
				{
					setRingtone(cx, thisObj, args);
					retVal = Undefined.instance;
				}
				break;
			case Id_createExample: 
				{
					// createExample builds a new ExampleProxy from the script arguments using the
					// binding registered under that class name.
					retVal = ProxyFactory.createRhinoProxy(cx, scope, "lz.plugins.ExampleProxy", args);
				}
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
	protected int findInstanceIdInfo(String s) {
		int id = 0;
		String X = null;
		switch (s.length()) {
		case 7:
			X="Example";
			id=Id_Example;
			break;
		}//switch
		if (X!=null && X!=s && !X.equals(s)) id=0;
		if (id != 0) {
			// Example is registered as PERMANENT, so scripts cannot delete it.
			id = instanceIdInfo(PERMANENT, id);
		}
		return id;
	}
	protected String getInstanceIdName(int id) {
		switch (id) {
		case Id_Example: return "Example";
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	protected Object getInstanceIdValue(int id, Scriptable start) {
		LzpluginsModulePrototype p = this;
		while(start != null && !(start instanceof LzpluginsModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof LzpluginsModulePrototype) {
			p = (LzpluginsModulePrototype)start;
		}
		switch (id) {
		case Id_Example: 
			// The Example binding is built lazily on first read and cached on the prototype found
			// along the chain, so later reads return the same object.
			if (p.API_Example == null){
				Context ctx = Context.getCurrentContext();
				Scriptable s = RhinoRuntime.getGlobalScope();
				p.API_Example = KrollBindings.getProxyBinding(ctx, s, "lz.plugins.ExampleProxy", ExampleProxyPrototype.class);
			}
			return p.API_Example;
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	protected void setInstanceIdValue(int id, Scriptable start, Object value) {
		Scriptable p1 =  start;
		LzpluginsModulePrototype p = this;
		while(start != null && !(start instanceof LzpluginsModulePrototype)) {
			start = start.getPrototype();
		}
		if (start instanceof LzpluginsModulePrototype) {
			p = (LzpluginsModulePrototype)start;
		}
		switch (id) {
		case Id_Example: 
			// Assigning a Proxy replaces the cached binding; any other value becomes an own
			// property on the original receiver, shadowing the cached binding.
			if (value instanceof Proxy) {
				p.API_Example = value;
				return;
			} else {
				defineProperty(p1, "Example", value, EMPTY);
				return;
			}
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}
	public String getClassName() {
		return "LzpluginsModule";
	}
}
