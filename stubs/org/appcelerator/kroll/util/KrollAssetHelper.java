// Stand-in for the Titanium SDK's KrollAssetHelper: it reads an asset through the app's AssetCrypt
// first, and where that has none, reads the plain asset.
package org.appcelerator.kroll.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class KrollAssetHelper
{
	private static final String TAG = "KrollAssetHelper";
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	public static String readAsset(String path)
	{
		final String source = assetCrypt != null ? assetCrypt.readAsset(path) : null;
		if (source != null) {
			return source;
		}
		try (InputStream in = KrollAssetCache.assetManager.open(path)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			Log.e(TAG, "Error while reading asset \"" + path + "\"", e);
			return null;
		}
	}
}
