/*
 * Supplies fixed application metadata to the Titanium runtime: every getter returns a hard-coded
 * constant, and the constructor keeps nothing from the application passed to it.
 */
package com.brirotra.tone.rt;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class LazytoneAppInfo
	implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public LazytoneAppInfo(TiApplication app) {
	}


	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "com.brirotra.tone.rt";
	}

	public String getName() {
		return "LAZYtone";
	}

	public String getVersion() {
		return "1.1.2";
	}

	public String getPublisher() {
		return "sampledev";
	}

	public String getUrl() {
		return "http://";
	}

	public String getCopyright() {
		return "2013 by Sample Works";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * Fixed at false, so the runtime is told that analytics are off for this app.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	/**
	 * Fixed at false, so the app is reported as not running fullscreen.
	 */
	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
