/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.kroll;

import java.util.HashMap;

/**
 * A script function handed to a module; the runtime calls it with the given values as its one argument.
 */
public interface KrollFunction {
	void callAsync(Object krollObject, HashMap<String, ?> args);
}
