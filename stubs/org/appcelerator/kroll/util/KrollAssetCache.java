// Stand-in for the Titanium SDK's KrollAssetCache: it keeps the app's assets for KrollAssetHelper.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.content.res.AssetManager;

public final class KrollAssetCache
{
	static AssetManager assetManager;

	public static void init(Context context)
	{
		assetManager = context.getAssets();
	}
}
