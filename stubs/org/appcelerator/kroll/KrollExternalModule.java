// Stand-in for the Titanium SDK's KrollExternalModule: the bootstrap entry of a module's native code.
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
