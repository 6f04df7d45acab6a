// Stand-in for the dk.napp.drawer Titanium module's start hook: it leaves a log line and does nothing more.
package dk.napp.drawer;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class NappdrawerModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.d("NappdrawerModule", "onAppCreate");
	}
}
