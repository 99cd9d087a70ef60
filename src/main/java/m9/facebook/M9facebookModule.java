/*
 * Records an app activation with the Facebook SDK's event logger from a script call, optionally
 * enabling SDK request and event logging first. The app id is stored in a module field and the
 * current activity is handed to a background task, which reads that field when it runs.
 */
package m9.facebook;

import android.app.Activity;
import android.os.AsyncTask;

import com.facebook.AppEventsLogger;
import com.facebook.LoggingBehavior;
import com.facebook.Settings;
import com.facebook.android.R;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class M9facebookModule extends KrollModule
{
	private static final String TAG = "M9facebookModule";
	private String fbAppId;
	
	private class TaskData {
		public Activity activity;
		public String fbAppId;
		public boolean debug = false;
	}
	
	/**
	 * Takes the activity as its only parameter and reads the app id from the module field when it
	 * runs.
	 */
	private class FbTask extends AsyncTask<Object, Void, Void> {
		@Override
		protected Void doInBackground(Object...param) {
			Activity activity = (Activity)param[0];

			Log.d(TAG, "fb activateApp, fbAppId: "+ fbAppId
					+ ", activity class name: " 
					+ activity.getClass().getName());
			AppEventsLogger.activateApp(activity, fbAppId);
			return null;
		}
	}	
	
	public M9facebookModule()
	{
		super();
	}

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		Log.d(TAG, "inside onAppCreate");
		R.initialize();
	}

	@Kroll.method
	public void activateApp(KrollDict options) {
		fbAppId = (String) options.get("fbAppId");
		// Adds logging only when the debug key is present and true.
		if (options.containsKey("debug") 
				&& (Boolean) options.get("debug")) {
			Settings.addLoggingBehavior(LoggingBehavior.REQUESTS);
			Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES);
			Settings.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}
		Activity activity = this.getActivity();

		new FbTask().execute(activity);
	}
	
}
