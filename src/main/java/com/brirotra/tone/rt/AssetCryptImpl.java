package com.brirotra.tone.rt;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Holds the app's packed assets; this build packs none.
 */
public class AssetCryptImpl
	implements KrollAssetHelper.AssetCrypt
{

}
