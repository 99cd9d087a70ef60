/*
 * Empty application stylesheet; all of its behavior comes from the inherited TiStylesheet.
 */
package com.brirotra.tone.rt;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet 
	extends TiStylesheet
{
	
}
