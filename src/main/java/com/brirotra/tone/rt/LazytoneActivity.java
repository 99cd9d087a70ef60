/*
 * Root launch activity for the app, inheriting all of its behavior from TiRootActivity.
 */
package com.brirotra.tone.rt;

import org.appcelerator.titanium.TiRootActivity;

public final class LazytoneActivity 
	extends TiRootActivity
{

}
