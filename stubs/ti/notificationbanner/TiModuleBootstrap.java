// Stand-in for the ti.notificationbanner Titanium module's bootstrap. The module's native library is not rebuilt,
// so there is nothing to bootstrap.
package ti.notificationbanner;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
