/*
 * Supplies the asset hook that KrollAssetHelper asks first; returning null for every path leaves
 * each read to the plain asset file.
 */
package com.welnenix.dashboard;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * This build ships its JS assets plain: no asset is encrypted, so this answers none and
 * KrollAssetHelper reads the plain asset.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	@Override
	public String readAsset(String path)
	{
		return null;
	}
}
