/*
 * Returns this module's JavaScript by reading Resources/ti.amplitude/<id>.js from the app assets.
 */
package ti.amplitude;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class CommonJsSourceProvider implements KrollSourceCodeProvider
{
	@Override
	public String getSourceCode()
	{
		return getSourceCode("ti.amplitude");
	}

	@Override
	public String getSourceCode(String moduleId)
	{
		// The literal placeholder id "${moduleid}/ti.amplitude" maps to ti.amplitude.js; any other
		// id, such as "util", maps to util.js.
		return KrollAssetHelper.readAsset(
			"Resources/ti.amplitude/"
			+ (moduleId.equals("${moduleid}/ti.amplitude") ? "ti.amplitude" : moduleId)
			+ ".js");
	}
}
