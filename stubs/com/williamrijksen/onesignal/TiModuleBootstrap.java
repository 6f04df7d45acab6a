// Stand-in for the com.williamrijksen.onesignal Titanium module's bootstrap. The module's native library is not rebuilt,
// so there is nothing to bootstrap.
package com.williamrijksen.onesignal;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
