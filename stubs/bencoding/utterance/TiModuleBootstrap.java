// Stand-in for the bencoding.utterance Titanium module's bootstrap. The module's native library is not rebuilt,
// so there is nothing to bootstrap.
package bencoding.utterance;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
	}
}
