/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package ti.modules.titanium.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that runs the script it names; this stand-in runs no JavaScript.
 */
public class TiJSService extends Service {
	private final String url;

	public TiJSService(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
