// Stand-in for the Titanium SDK's TiApplication: the app's base class. It keeps itself as the
// instance and its root activity; the host's start-up work is not rebuilt.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	private Activity rootActivity;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "App id: " + appInfo.getId());
	}

	protected void postOnCreate()
	{
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}

	void setRootActivity(Activity activity)
	{
		rootActivity = activity;
	}

	public Activity getRootOrCurrentActivity()
	{
		return rootActivity;
	}
}
