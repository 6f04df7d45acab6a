/*
 * When Kroll calls bootstrap, the bootstrapping is handed to a native method.
 */
package ti.amplitude;

import org.appcelerator.kroll.KrollExternalModule;

public class TiModuleBootstrap implements KrollExternalModule
{
	@Override
	public void bootstrap()
	{
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();
}
