// Stand-in for the Titanium SDK's KrollSourceCodeProvider: what gives the V8 runtime a module's JS.
package org.appcelerator.kroll.common;

public interface KrollSourceCodeProvider
{
	String getSourceCode();

	String getSourceCode(String moduleId);
}
