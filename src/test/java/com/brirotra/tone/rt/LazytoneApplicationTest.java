/*
 * Starts the whole app under Robolectric and checks its startup wiring. It checks the application
 * singleton, app info, asset crypt and stylesheet, then the external modules the runtime registers
 * and their app-creation log lines. Last it checks the launcher activity, the main app activity
 * and the background service.
 */
package com.brirotra.tone.rt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LazytoneApplicationTest {
	@Test
	public void appStartsAndOpensItsActivitiesAndService() {
		LazytoneApplication app = (LazytoneApplication) RuntimeEnvironment.getApplication();
		assertSame(app, TiApplication.getInstance());
		assertTrue(app.getAppInfo() instanceof LazytoneAppInfo);
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);

		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// The module ids must match exactly, so adding or removing a module means changing this
		// set.
		assertEquals(new HashSet<String>(Arrays.asList("lz.plugins", "m9.player", "m9.analytics", "m9.id3",
				"m9.mopub", "com.tapstream.sdk", "m9.facebook", "ti.mobileapptracker", "m9.googleplayservices",
				"m9.appzilo")), runtime.getExternalModules().keySet());
		for (String id : runtime.getExternalModules().keySet()) {
			// Each registered id must resolve to custom module info that carries the same id.
			assertEquals(id, KrollModule.getCustomModuleInfo(id).getId());
		}
		int onAppCreates = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			onAppCreates += "inside onAppCreate".equals(item.msg) ? 1 : 0;
		}
		// Each of the ten modules must log the line once; a hook that logs twice or not at all
		// changes the count.
		assertEquals(10, onAppCreates);

		Activity launcher = Robolectric.buildActivity(LazytoneActivity.class).setup().get();
		// Each newly set-up activity becomes the current one, so the later check sees AppActivity
		// rather than the launcher.
		assertSame(launcher, TiApplication.getAppRootOrCurrentActivity());

		AppActivity appActivity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals("app.js", appActivity.getUrl());
		assertSame(appActivity, TiApplication.getAppRootOrCurrentActivity());

		// startCommand(0, 1) passes no flags and start id 1.
		Lib_MainServiceService service = Robolectric.buildService(Lib_MainServiceService.class).create().startCommand(0, 1).get();
		assertEquals("lib/MainService.js", service.getUrl());
	}
}
