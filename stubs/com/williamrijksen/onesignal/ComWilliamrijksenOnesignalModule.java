// Stand-in for the com.williamrijksen.onesignal Titanium module's start hook: it leaves a log line and does nothing more.
package com.williamrijksen.onesignal;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class ComWilliamrijksenOnesignalModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("ComWilliamrijksenOnesignalModule", "onAppCreate");
	}
}
