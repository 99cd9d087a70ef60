/*
 * Boots the Titanium application in a fixed order: base setup, app metadata, the asset crypt hook,
 * a V8 JavaScript runtime with ten external native modules, the stylesheet, and then each module's
 * own startup and registration. Every native module's bootstrap class is bound to its JavaScript
 * id on the runtime before KrollRuntime.init, so the runtime starts out knowing all of them. After
 * postOnCreate, each module's onAppCreate runs and its descriptive KrollModuleInfo is recorded,
 * one pair per module, in the same order as the runtime bindings.
 */
package com.brirotra.tone.rt;

import com.tapstream.sdk.TapstreamAndroidModule;
import com.tapstream.sdk.TapstreamBootstrap;

import lz.plugins.LzpluginsBootstrap;
import lz.plugins.LzpluginsModule;

import m9.analytics.M9analyticsBootstrap;
import m9.analytics.M9analyticsModule;
import m9.appzilo.M9appziloBootstrap;
import m9.appzilo.M9appziloModule;
import m9.facebook.M9facebookBootstrap;
import m9.facebook.M9facebookModule;
import m9.googleplayservices.M9googleplayservicesBootstrap;
import m9.googleplayservices.M9googleplayservicesModule;
import m9.id3.M9id3Bootstrap;
import m9.id3.M9id3Module;
import m9.mopub.M9mopubBootstrap;
import m9.mopub.M9mopubModule;
import m9.player.M9playerBootstrap;
import m9.player.M9playerModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.mobileapptracker.MobileapptrackerBootstrap;
import ti.mobileapptracker.MobileapptrackerModule;

public final class LazytoneApplication 	
	extends TiApplication
{
	private static final String TAG = "LazytoneApplication";
	
	@Override
	public void onCreate() {
		// Runs first so that the base TiApplication setup completes before this class adds its own
		// state.
		super.onCreate();
		// appInfo is set before postAppInfo is called, so that call runs with this app's
		// LazytoneAppInfo already in place.
		appInfo = new LazytoneAppInfo(this);
		postAppInfo();
		// Set on KrollAssetHelper before the runtime exists, so the asset crypt hook is already
		// installed when KrollRuntime.init runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime runtime = new V8Runtime();
		// Each call binds a JavaScript module id to its bootstrap class, and all ten are added
		// before KrollRuntime.init receives this runtime.
		runtime.addExternalModule("lz.plugins", LzpluginsBootstrap.class);
		runtime.addExternalModule("m9.player", M9playerBootstrap.class);
		runtime.addExternalModule("m9.analytics", M9analyticsBootstrap.class);
		runtime.addExternalModule("m9.id3", M9id3Bootstrap.class);
		runtime.addExternalModule("m9.mopub", M9mopubBootstrap.class);
		runtime.addExternalModule("com.tapstream.sdk", TapstreamBootstrap.class);
		runtime.addExternalModule("m9.facebook", M9facebookBootstrap.class);
		runtime.addExternalModule("ti.mobileapptracker", MobileapptrackerBootstrap.class);
		runtime.addExternalModule("m9.googleplayservices", M9googleplayservicesBootstrap.class);
		runtime.addExternalModule("m9.appzilo", M9appziloBootstrap.class);
	
		// Runs only after every external module has been added, so the runtime starts with all ten
		// bindings.
		KrollRuntime.init(this, runtime);
		// The stylesheet is assigned before postOnCreate, in the same pattern used above for
		// appInfo and postAppInfo.
		stylesheet = new ApplicationStylesheet();
		postOnCreate();
		// From here on, each module gets its onAppCreate call followed by its KrollModuleInfo
		// record of descriptive strings, in the same order as the runtime bindings.
		LzpluginsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("lzplugins", "lz.plugins", "5826279b-6c9b-45c5-8c5d-87ee4351a953", "2.0.1", "My module", "sampleteam", "Specify your license", "2013"));
		M9playerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9player", "m9.player", "9d9262ff-6f5c-485e-a357-0ce631d5e9a9", "2.1", "My module", "demovendor", "Specify your license", "2013"));
		M9analyticsModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9analytics", "m9.analytics", "86976ced-4ac4-48e1-bb9a-9f74558951e3", "2.5", "My module", "demovendor", "Specify your license", "2013"));
		M9id3Module.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9id3", "m9.id3", "dfccb9a0-494b-4d3b-ab71-7f11486d6b7f", "1.0", "My module", "Your Name", "Specify your license", "Copyright (c) 2013 by Your Company"));
		M9mopubModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9mopub", "m9.mopub", "11a00626-8586-476c-9436-f33ac0a655f8", "2.20", "My module", "demovendor", "Specify your license", "2013"));
		TapstreamAndroidModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("tapstream_android", "com.tapstream.sdk", "8a96c2f3-07c1-497c-8fb2-ca41b477ddcc", "2.3", "Tapstream SDK module for Titanium", "Alex Doe", "MIT", "Copyright (c) 2013 by Tapstream Network Inc."));
		M9facebookModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9facebook", "m9.facebook", "96078c3d-a184-4d24-80db-8f8594e5a937", "2.1", "My module", "demovendor", "Specify your license", "2014"));
		MobileapptrackerModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("mobileapptracker", "ti.mobileapptracker", "7cd34b15-ade0-4c90-887e-76292967b89d", "1.0", "An Android module to provide access to MobileAppTracker SDK from Titanium.", "HasOffers Inc", "Apache License, Version 2.0", "Copyright (c) 2013 by HasOffers Inc"));
		M9googleplayservicesModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9googleplayservices", "m9.googleplayservices", "d368ca56-573d-4980-b481-87d5b8855cfd", "2.6", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));
		M9appziloModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("m9appzilo", "m9.appzilo", "16b637d8-ca65-4f42-aff4-d2d2db8fae49", "1.3.0", "My module", "Your Name", "Specify your license", "Copyright (c) 2015 by Your Company"));
	
	}
	
	/**
	 * Overridden with an empty body, so the root activity's custom module check does nothing for
	 * this app.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
