// Stand-in for the Titanium SDK's V8Runtime. The V8 engine and the modules' native libraries are not
// rebuilt: it keeps the external modules it is handed, in order, and runs no JS and bootstraps none.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<KrollExternalModule>> externalModules = new LinkedHashMap<>();

	public void addExternalModule(String libName, Class<KrollExternalModule> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public Map<String, Class<KrollExternalModule>> getExternalModules()
	{
		return externalModules;
	}
}
