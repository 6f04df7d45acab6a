// Stand-in for the ti.playservices Titanium module's bootstrap. The module's native library is not rebuilt,
// so there is nothing to bootstrap.
package ti.playservices;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
