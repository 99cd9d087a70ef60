package com.brirotra.tone.rt;

import ti.modules.titanium.android.TiJSService;

public final class Lib_MainServiceService 
	extends TiJSService 
{
	/**
	 * This service runs the script lib/MainService.js.
	 */
	public Lib_MainServiceService() {
		super("lib/MainService.js");
	}
}
