/*
 * Logs one fixed debug line from its static app-creation hook; the startup test counts that line.
 */
package m9.mopub;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9mopubModule extends KrollModule {
	private static final String TAG = "M9mopubModule";

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(TAG, "inside onAppCreate");
	}
}
