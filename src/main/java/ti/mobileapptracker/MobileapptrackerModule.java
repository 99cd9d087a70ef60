/*
 * Logs one fixed debug line from its static app-creation hook, and the startup test counts that
 * line.
 */
package ti.mobileapptracker;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class MobileapptrackerModule extends KrollModule {
	private static final String TAG = "MobileapptrackerModule";

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}
}
