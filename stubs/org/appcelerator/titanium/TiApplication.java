/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

public class TiApplication extends Application {
	private static TiApplication instance;
	private static WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public static TiApplication getInstance() {
		return instance;
	}

	public static Activity getAppRootOrCurrentActivity() {
		return currentActivity.get();
	}

	/**
	 * Called by the runtime's activities as they open.
	 */
	public static void setCurrentActivity(Activity activity) {
		currentActivity = new WeakReference<Activity>(activity);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	// The runtime's platform helpers are not rebuilt, so there is nothing to hand the info or the
	// finished start to.
	protected void postAppInfo() {
	}

	protected void postOnCreate() {
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiStylesheet getStylesheet() {
		return stylesheet;
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
