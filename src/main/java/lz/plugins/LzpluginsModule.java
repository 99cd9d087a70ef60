/*
 * Exposes two device actions to JavaScript: setting the default ringtone or notification sound
 * from an options dictionary, and asking the system media scanner to rescan external storage.
 * setRingtone writes the chosen URI through RingtoneManager and also into system settings, then
 * reports success through an optional callback. scanMedia first calls a private helper that
 * queries the media scanner's content URI, and skips the broadcast while a scan is in progress.
 */
package lz.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

public class LzpluginsModule extends KrollModule {

	private static final String LCAT = "LzpluginsModule";

	private static final boolean DBG = TiConfig.LOGD;
	
	/**
	 * Passed through unchanged as "type".
	 */
	public static final int T_RINGTONE = RingtoneManager.TYPE_RINGTONE;
	/**
	 * Comparing the type against this value picks NOTIFICATION_SOUND over RINGTONE in the settings
	 * write; any other type goes to RINGTONE.
	 */
	public static final int T_NOTIFICATION = RingtoneManager.TYPE_NOTIFICATION;
	
	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
	}

	public void setRingtone(KrollDict args) {
		String uriString = (String) args.get("uri");
		Uri uri = Uri.parse(uriString);
		Integer type = (Integer) args.get("type");
		
		Log.d(LCAT, "setRingtone, uri: " + uri + ", type: " + type);
		
		Context context = TiApplication.getInstance().getBaseContext();
		RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
		
		Activity activity = TiApplication.getAppRootOrCurrentActivity();
		if (activity != null) {
			Settings.System.putString(activity.getContentResolver(), type == T_NOTIFICATION ? Settings.System.NOTIFICATION_SOUND : Settings.System.RINGTONE, uri.toString());
		}
		
		// The callback is optional and always receives {status: true} once the writes above return
		// without throwing; it is invoked asynchronously.
		KrollFunction callback = (KrollFunction)args.get("callback");
		HashMap<String, Boolean> status = new HashMap<String, Boolean>();
		status.put("status", true);
		if (callback != null) {
			callback.callAsync(getKrollObject(), status);
		}
	}
	
	public void scanMedia() {
		if (isMediaScannerRunning()) {
			return;
		}
		// The broadcast is sent only when external storage is mounted; otherwise the call does
		// nothing.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Activity activity = TiApplication.getAppRootOrCurrentActivity();
			if (activity != null) {
				activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
			}
		}
		
	}
	
	// The scanner reports a volume name while it is scanning
	private boolean isMediaScannerRunning() {
		 // Returns false when no activity or cursor is available, so a missing query result counts
		 // as not scanning.
		 boolean mediaScannerRunning = false;
	     Activity activity = TiApplication.getAppRootOrCurrentActivity();
	     if (activity != null) {
	         Cursor c = activity.getContentResolver().query(MediaStore.getMediaScannerUri(), new String[] {
	                 MediaStore.MEDIA_SCANNER_VOLUME }, null, null, null);

	         if (c != null) {
	             if (c.moveToFirst()) {
	                 int columnIndex = c.getColumnIndex(MediaStore.MEDIA_SCANNER_VOLUME);
	                 String value = c.getString(columnIndex);
	                 if (value != null) {
	                     mediaScannerRunning = true;
	                 }
	             }
	             c.close();
	         }
	     }
	     return mediaScannerRunning;
	}

}
