// Stand-in for the Titanium SDK's TiRootActivity: the launcher activity. Once created it is the
// application's root activity and has the application verify its custom modules.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

public class TiRootActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final TiApplication app = (TiApplication) getApplication();
		app.setRootActivity(this);
		app.verifyCustomModules(this);
	}
}
