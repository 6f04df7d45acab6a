// Stand-in for the dk.napp.drawer Titanium module's bootstrap. The module's native library is not rebuilt,
// so there is nothing to bootstrap.
package dk.napp.drawer;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
