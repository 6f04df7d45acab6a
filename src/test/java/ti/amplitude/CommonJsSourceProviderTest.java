/*
 * Checks that the provider returns the exact text of the shipped main script, both with no id and
 * with the ${moduleid}/ti.amplitude id, and null for an id with no asset.
 */
package ti.amplitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonJsSourceProviderTest
{
	@Test
	public void givesTheShippedMainScriptAndNullForAnIdWithNoAsset() throws Exception
	{
		// The path is relative, so the test must run with the project root as its working
		// directory.
		final String script = new String(Files.readAllBytes(
			Paths.get("src/main/assets/Resources/ti.amplitude/ti.amplitude.js")), StandardCharsets.UTF_8);
		final CommonJsSourceProvider provider = new CommonJsSourceProvider();
		assertEquals(script, provider.getSourceCode());
		assertEquals(script, provider.getSourceCode("${moduleid}/ti.amplitude"));
		assertNull(provider.getSourceCode("missing"));
	}
}
