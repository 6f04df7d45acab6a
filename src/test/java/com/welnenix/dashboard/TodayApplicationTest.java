/*
 * Boots the app under Robolectric, which creates the application before the test body runs, and
 * reads back what start-up left behind. It checks the ten module infos and the ten external
 * bootstraps, both in one fixed order, and the start hooks of exactly three modules in a set
 * order. It also checks that a launched root activity becomes the application's root activity.
 */
package com.welnenix.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TodayApplicationTest
{
	// name, id and version of each module, in the order the app records them.
	private static final String[][] MODULES = {
		{"com.williamrijksen.onesignal", "com.williamrijksen.onesignal", "3.1.0"},
		{"ti.animation", "ti.animation", "4.1.0"},
		{"titanium-web-dialog", "ti.webdialog", "2.0.0"},
		{"utterance", "bencoding.utterance", "1.0.0"},
		{ti.admob.BuildConfig.TI_MODULE_NAME, ti.admob.BuildConfig.TI_MODULE_ID, ti.admob.BuildConfig.TI_MODULE_VERSION},
		{"titanium-notification-banner", "ti.notificationbanner", "4.0.0"},
		{"nappslide", "dk.napp.drawer", "3.0.0"},
		{ti.amplitude.BuildConfig.TI_MODULE_NAME, ti.amplitude.BuildConfig.TI_MODULE_ID, ti.amplitude.BuildConfig.TI_MODULE_VERSION},
		{"titanium-in-app-purchase", "ti.iap", "2.3.0"},
		{"playservices", "ti.playservices", "17.5.0"},
	};

	@Test
	public void startsWithItsTenModulesAndOpensItsRootActivity()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof TodayApplication);

		final List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfoList();
		final Map<String, Class<KrollExternalModule>> externalModules =
			((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		// Equal sizes catch a missing or extra registration; both registries are maps keyed by id,
		// so a module added twice would not raise either count.
		assertEquals(MODULES.length, infos.size());
		assertEquals(MODULES.length, externalModules.size());
		// V8Runtime keeps its modules in a LinkedHashMap, so the key set keeps insertion order and
		// index i lines up with row i of MODULES.
		final List<String> externalNames = new ArrayList<>(externalModules.keySet());
		for (int i = 0; i < MODULES.length; i++) {
			final String id = MODULES[i][1];
			assertEquals(MODULES[i][0], infos.get(i).getName());
			assertEquals(id, infos.get(i).getId());
			assertEquals(MODULES[i][2], infos.get(i).getVersion());
			assertEquals(id, externalNames.get(i));
			// The bootstrap class is expected at the id plus .TiModuleBootstrap, for example
			// ti.webdialog.TiModuleBootstrap.
			assertEquals(id + ".TiModuleBootstrap", externalModules.get(id).getName());
		}

		// Only log lines whose message is onAppCreate count, and their tags are taken in logged
		// order, so the list records which hooks ran and in what sequence.
		final List<String> hooks = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if ("onAppCreate".equals(item.msg)) {
				hooks.add(item.tag);
			}
		}
		assertEquals(List.of("ComWilliamrijksenOnesignalModule", "UtteranceModule", "NappdrawerModule"), hooks);

		// setup() drives the activity through create, start and resume, and
		// TiRootActivity.onCreate registers it with the application.
		final TiRootActivity activity = Robolectric.buildActivity(TiRootActivity.class).setup().get();
		assertSame(activity, TiApplication.getInstance().getRootOrCurrentActivity());
	}
}
