/*
 * Runs scripts against the lzplugins module in a Rhino context and checks the effects on the
 * device: ringtone and notification settings, media-scan broadcasts and Example views. Each test
 * opens the launcher, registers MediaStoreProvider, mounts external storage and binds the module
 * as the global lzplugins. Teardown exits the context.
 */
package lz.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import java.util.List;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.appcelerator.kroll.runtime.rhino.ProxyFactory;
import org.appcelerator.kroll.runtime.rhino.RhinoRuntime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.brirotra.tone.rt.LazytoneActivity;

@RunWith(RobolectricTestRunner.class)
public class LzpluginsModuleTest {
	/**
	 * The two URIs differ only in their id, so each setting can be told apart.
	 */
	private static final String RINGTONE = "content://media/external/audio/media/7";
	private static final String NOTIFICATION = "content://media/external/audio/media/8";

	/** The device's media store: it tells audio types and answers the scanner's volume. */
	public static class MediaStoreProvider extends ContentProvider {
		/**
		 * Static so that a test can set it before a script runs; the setup resets it to null, and
		 * a non-null volume makes a scan appear under way.
		 */
		static String scanningVolume;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			// Every URI reports audio/mpeg, so the module treats any URI it checks as audio.
			return "audio/mpeg";
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Whatever the query asks, it gets one row holding scanningVolume under
			// MEDIA_SCANNER_VOLUME.
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.MEDIA_SCANNER_VOLUME });
			cursor.addRow(new Object[] { scanningVolume });
			return cursor;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Inserts, deletes and updates change nothing.
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	private Activity launcher;
	private ContentResolver resolver;
	private Context cx;
	private Scriptable scope;

	@Before
	public void openLauncherAndScript() {
		launcher = Robolectric.buildActivity(LazytoneActivity.class).setup().get();
		resolver = launcher.getContentResolver();
		// Registering under the media store authority routes the module's media queries to this
		// provider.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		MediaStoreProvider.scanningVolume = null;
		// Mounted storage is the default, so scanMedia can broadcast unless a test changes it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Enters a Rhino context for this thread, which exitScript leaves again.
		cx = Context.enter();
		scope = RhinoRuntime.getGlobalScope();
		// The bindings must be registered before the proxy factory can build the module proxy.
		lzpluginsGeneratedBindings.init();
		Object module = ProxyFactory.createRhinoProxy(cx, scope, "lz.plugins.LzpluginsModule", new Object[0]);
		ScriptableObject.putProperty(scope, "lzplugins", module);
	}

	@After
	public void exitScript() {
		Context.exit();
	}

	private Object run(String script) {
		return cx.evaluateString(scope, script, "test.js", 1, null);
	}

	private List<Intent> broadcasts() {
		// Broadcasts sent through the application pile up within a test, so the counts include
		// earlier calls.
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
	}

	@Test
	public void scriptSetsRingtoneAndNotificationAndScansMedia() {
		// done records each callback status, so statuses reads true,true after both calls succeed.
		run("var statuses = []; function done(e) { statuses.push(e.status); }"
				+ "lzplugins.setRingtone({uri: '" + RINGTONE + "', type: lzplugins.T_RINGTONE, callback: done});");
		assertEquals(Uri.parse(RINGTONE), RingtoneManager.getActualDefaultRingtoneUri(launcher, RingtoneManager.TYPE_RINGTONE));

		Object statuses = run("lzplugins.setRingtone({uri: '" + NOTIFICATION + "', type: lzplugins.T_NOTIFICATION, callback: done});"
				+ "lzplugins.scanMedia(); statuses");
		assertEquals(Uri.parse(NOTIFICATION), RingtoneManager.getActualDefaultRingtoneUri(launcher, RingtoneManager.TYPE_NOTIFICATION));
		// Setting the notification must leave the earlier ringtone setting in place.
		assertEquals(RINGTONE, Settings.System.getString(resolver, Settings.System.RINGTONE));
		assertEquals("true,true", Context.toString(statuses));
		// Only the scan broadcasts, so setting tones sends no broadcast.
		assertEquals(1, broadcasts().size());
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts().get(0).getAction());
		// The scan covers the root of external storage, given as a file URI.
		assertEquals(Uri.parse("file://" + Environment.getExternalStorageDirectory()), broadcasts().get(0).getData());
	}

	@Test
	public void scanMediaBroadcastsNothingWhenUnmountedOrScanning() {
		// Unmounted storage alone stops the broadcast.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		run("lzplugins.scanMedia()");
		assertTrue(broadcasts().isEmpty());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Even with storage mounted, a reported scanning volume still stops the broadcast.
		MediaStoreProvider.scanningVolume = "external";
		run("lzplugins.scanMedia()");
		assertTrue(broadcasts().isEmpty());
	}

	@Test
	public void setRingtoneWithoutActivityLeavesRingtoneSettingAlone() {
		// With no current activity the notification is still set, but the ringtone setting is
		// never written, so it reads null.
		TiApplication.setCurrentActivity(null);
		run("lzplugins.setRingtone({uri: '" + NOTIFICATION + "', type: lzplugins.T_NOTIFICATION, callback: function() {}})");
		assertEquals(Uri.parse(NOTIFICATION), RingtoneManager.getActualDefaultRingtoneUri(launcher, RingtoneManager.TYPE_NOTIFICATION));
		assertNull(Settings.System.getString(resolver, Settings.System.RINGTONE));
	}

	@Test
	public void scriptCreatesExamplesArrangedByLayout() {
		// Makes one example per layout, prints on the first and sets its message, then appends the
		// first example's message and a prototype check to the array as items 3 and 4.
		NativeArray examples = (NativeArray) run("var examples = ['horizontal', 'vertical', 'diagonal'].map(function(layout) {"
				+ "  return lzplugins.createExample({message: 'made ' + layout, layout: layout}); });"
				+ "examples[0].printMessage('printed'); examples[0].message = 'changed';"
				+ "examples.concat([examples[0].message, Object.getPrototypeOf(examples[0]) === lzplugins.Example])");

		// diagonal is not a known layout, so the third example falls back to DEFAULT.
		LayoutArrangement[] arrangements = { LayoutArrangement.HORIZONTAL, LayoutArrangement.VERTICAL, LayoutArrangement.DEFAULT };
		for (int i = 0; i < arrangements.length; i++) {
			TiUIView view = ((ExampleProxy) ((Proxy) examples.get(i)).getProxy()).createView(launcher);
			assertSame(arrangements[i], ((TiCompositeLayout) view.getNativeView()).getArrangement());
			// Each view fills its parent in both directions.
			assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
		}
		// The set does not change what message reads back; only the log records the attempt.
		assertEquals("Hello World from my module", examples.get(3));
		assertEquals(true, examples.get(4));
		// The ExampleProxy log lines show that the creation, print and set calls ran.
		String logs = ShadowLog.getLogsForTag("ExampleProxy").toString();
		assertTrue(logs, logs.contains("example created with message: made horizontal"));
		assertTrue(logs, logs.contains("printing message: printed"));
		assertTrue(logs, logs.contains("Tried setting module message to: changed"));
	}
}
