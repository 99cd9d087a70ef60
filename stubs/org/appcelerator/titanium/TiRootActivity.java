/* Stand-in for the Titanium SDK (no registry here serves it): only the members this app calls. */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication.setCurrentActivity(this);
		((TiApplication) getApplication()).verifyCustomModules(this);
	}
}
