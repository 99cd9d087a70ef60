/*
 * Registers both prototype classes under the Java class names that the module uses to look up
 * bindings.
 */
package lz.plugins;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class lzpluginsGeneratedBindings {
	public static void init() {
		KrollBindings.addExternalBinding("lz.plugins.ExampleProxy", ExampleProxyPrototype.class);
		KrollBindings.addExternalBinding("lz.plugins.LzpluginsModule", LzpluginsModulePrototype.class);
	}
}
