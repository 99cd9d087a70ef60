/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package ti.modules.titanium.android;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.titanium.TiApplication;

/**
 * An activity that runs the script it names; this stand-in runs no JavaScript.
 */
public class TiJSActivity extends Activity {
	private final String url;

	public TiJSActivity(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication.setCurrentActivity(this);
	}
}
