/*
 * Titanium JavaScript activity whose behavior is driven by the app.js script.
 */
package com.brirotra.tone.rt;

import ti.modules.titanium.android.TiJSActivity;

public final class AppActivity 
	extends TiJSActivity
{
	public AppActivity() {
		super("app.js");
	}
}
