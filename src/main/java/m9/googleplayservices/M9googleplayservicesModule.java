/*
 * Logs one fixed debug line from its static app-creation hook, which the startup test counts among
 * all modules.
 */
package m9.googleplayservices;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9googleplayservicesModule extends KrollModule {
	private static final String TAG = "M9googleplayservicesModule";

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}
}
