/*
 * Checks that activateApp logs its app id with the launcher as context and that the debug option
 * decides the SDK logging behaviors. Each test starts the launcher and empties the behavior set
 * first.
 */
package m9.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.LoggingBehavior;
import com.facebook.Settings;

import java.util.EnumSet;

import org.appcelerator.kroll.KrollDict;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.brirotra.tone.rt.LazytoneActivity;

@RunWith(RobolectricTestRunner.class)
public class M9facebookModuleTest {
	@Before
	public void openLauncher() {
		Robolectric.buildActivity(LazytoneActivity.class).setup();
		Settings.getLoggingBehaviors().clear();
		// The background task runs on the calling thread, so its work is done when activateApp returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * A null debug leaves the key out of the options altogether rather than setting it to false.
	 */
	private void activateApp(String fbAppId, Boolean debug) {
		KrollDict options = new KrollDict();
		options.put("fbAppId", fbAppId);
		if (debug != null) {
			options.put("debug", debug);
		}
		new M9facebookModule().activateApp(options);
		String logs = ShadowLog.getLogsForTag("AppEventsLogger").toString();
		// The log must name the launcher activity class, which shows that the current activity
		// serves as the context.
		assertTrue(logs, logs.contains("activateApp, applicationId: " + fbAppId + ", context: " + LazytoneActivity.class.getName()));
	}

	@Test
	public void activateAppWithDebugAddsLoggingBehaviors() {
		activateApp("1234567890", true);
		// debug true must add exactly these three behaviors to the emptied set.
		assertEquals(EnumSet.of(LoggingBehavior.REQUESTS, LoggingBehavior.INCLUDE_RAW_RESPONSES, LoggingBehavior.APP_EVENTS),
				Settings.getLoggingBehaviors());
	}

	@Test
	public void activateAppWithoutDebugAddsNoBehavior() {
		activateApp("987", null);
		// Without the debug key, no behavior is added.
		assertTrue(Settings.getLoggingBehaviors().isEmpty());
	}
}
