/*
 * Starts the Titanium app when the process launches. It installs this app's info and an asset
 * decryptor, runs the base onCreate, and registers a native bootstrap class for each bundled
 * module with a new V8 runtime before starting Kroll with that runtime. It then calls the static
 * onAppCreate hook on the modules that have one and records descriptive metadata for every module.
 * If loading a bootstrap class or running a hook fails, the error is logged and rethrown as a
 * RuntimeException, so startup stops instead of going on with only part of the modules. The order
 * of these steps matters, as the comments below explain.
 */
package com.welnenix.dashboard;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Application subclass for this app; the base TiApplication supplies the appInfo field and the
 * postAppInfo and postOnCreate steps used below.
 */
public final class TodayApplication
	extends TiApplication
{
	/**
	 * Log tag shared by every startup error message written in this class.
	 */
	private static final String TAG = "TodayApplication";
	
	/**
	 * Each step depends on the one before it, so reordering these calls can break startup.
	 */
	@Override
	public void onCreate() {
		// The app info is assigned before any base-class startup call, so super.onCreate and the
		// later postAppInfo step both see this app's values.
		appInfo = new TodayAppInfo(this);
		// The decryptor is registered before KrollAssetCache.init and super.onCreate, so any asset
		// those steps read goes through it.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);
		super.onCreate();
		
		// The runtime is only created here and is not handed to Kroll until KrollRuntime.init
		// below, so every addExternalModule call must come between the two.
		V8Runtime v8Runtime = new V8Runtime();
		
		// Add external modules.
		try {
			// The bootstrap class is looked up by name at run time, so a module that is absent
			// from the build surfaces here as a ClassNotFoundException, which the catch below
			// turns into a startup failure.
			v8Runtime.addExternalModule("com.williamrijksen.onesignal",
					(Class<KrollExternalModule>)Class.forName("com.williamrijksen.onesignal.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: com.williamrijksen.onesignal.TiModuleBootstrap");
			// RuntimeExceptions are rethrown unchanged, while checked exceptions and Errors such
			// as NoClassDefFoundError are wrapped in a RuntimeException so the method needs no
			// throws clause.
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			// The same register, log and rethrow pattern repeats for each module id, each paired
			// with the TiModuleBootstrap class in its own package.
			v8Runtime.addExternalModule("ti.animation",
					(Class<KrollExternalModule>)Class.forName("ti.animation.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: ti.animation.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			v8Runtime.addExternalModule("ti.webdialog",
					(Class<KrollExternalModule>)Class.forName("ti.webdialog.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: ti.webdialog.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			v8Runtime.addExternalModule("bencoding.utterance",
					(Class<KrollExternalModule>)Class.forName("bencoding.utterance.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: bencoding.utterance.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			// A failure here stops every later registration, because the exception leaves onCreate
			// immediately.
			v8Runtime.addExternalModule("ti.admob",
					(Class<KrollExternalModule>)Class.forName("ti.admob.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: ti.admob.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			v8Runtime.addExternalModule("ti.notificationbanner",
					(Class<KrollExternalModule>)Class.forName("ti.notificationbanner.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: ti.notificationbanner.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			v8Runtime.addExternalModule("dk.napp.drawer",
					(Class<KrollExternalModule>)Class.forName("dk.napp.drawer.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: dk.napp.drawer.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			v8Runtime.addExternalModule("ti.amplitude",
					(Class<KrollExternalModule>)Class.forName("ti.amplitude.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: ti.amplitude.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			v8Runtime.addExternalModule("ti.iap",
					(Class<KrollExternalModule>)Class.forName("ti.iap.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: ti.iap.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		try {
			// This is the last of ten registrations, and each id registered here also gets a
			// KrollModuleInfo entry further down.
			v8Runtime.addExternalModule("ti.playservices",
					(Class<KrollExternalModule>)Class.forName("ti.playservices.TiModuleBootstrap"));
		}
		catch (Throwable error) {
			Log.e(TAG, "Failed to add external module: ti.playservices.TiModuleBootstrap");
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		
		// Once this call runs, the runtime carries the ten external modules added above.
		KrollRuntime.init(this, v8Runtime);
		
		// postAppInfo runs before postOnCreate, and both run after the runtime is initialized and
		// before any module hook below.
		postAppInfo();
		postOnCreate();
		
		// Initialize module.
		try {
			// The hook is found by name with a single TiApplication parameter and invoked with a
			// null receiver, so it must be a public static method; an instance method would fail
			// with a NullPointerException, and a missing one with NoSuchMethodException.
			final Method m = Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule").getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		}
		catch (Throwable error) {
			Log.e(TAG, "Error invoking: com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule.onAppCreate()");
			// Method.invoke wraps anything the hook throws in InvocationTargetException, so
			// unwrapping rethrows the hook's own exception. For example, an IllegalStateException
			// from the hook propagates as is, while a NoSuchMethodException from the lookup gets
			// wrapped in a RuntimeException.
			if (error instanceof InvocationTargetException && error.getCause() != null) {
				error = error.getCause();
			}
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		
		// Add module information.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"com.williamrijksen.onesignal",                                        // name
			"com.williamrijksen.onesignal",                                        // id
			"67065763-fd5e-4069-a877-6c7fd328f877",                                // guid
			"3.1.0",                                                               // version
			"com.williamrijksen.onesignal",                                        // description
			"Alex Example, Sam Sample",                                            // author
			"Apache License 2.0",                                                  // license
			"Copyright (c) 2021 MEI Research, Ltd."                                // copyright
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"ti.animation",                                                        // name
			"ti.animation",                                                        // id
			"0af214dd-5fa0-4cc7-b8c3-268fb78a03d5",                                // guid
			"4.1.0",                                                               // version
			"ti.animation",                                                        // description
			"Chris Developer",                                                     // author
			"Apache 2.0",                                                          // license
			"Copyright (c) 2016-present by Chris Developer"                        // copyright
		));
		// Here the name and the id differ, with a hyphenated name and a dotted id, so code that
		// looks a module up must use the right one of the two.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-web-dialog",                                                 // name
			"ti.webdialog",                                                        // id
			"1f19cce1-0ad7-4e25-ab3b-0666f54a0a49",                                // guid
			"2.0.0",                                                               // version
			"titanium-web-dialog",                                                 // description
			"Robin Coder",                                                         // author
			"Apache 2.0",                                                          // license
			"Copyright (c) 2017 by Axway Appcelerator & Robin Coder"               // copyright
		));
		
		// Initialize module.
		try {
			// This is the second of three hooks; it runs only after the first module's hook has
			// succeeded and its metadata has been recorded.
			final Method m = Class.forName("bencoding.utterance.UtteranceModule").getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		}
		catch (Throwable error) {
			Log.e(TAG, "Error invoking: bencoding.utterance.UtteranceModule.onAppCreate()");
			if (error instanceof InvocationTargetException && error.getCause() != null) {
				error = error.getCause();
			}
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		
		// Add module information.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"utterance",                                                           // name
			"bencoding.utterance",                                                 // id
			"9e866641-584f-4790-b3a0-4a85ff81e25b",                                // guid
			"1.0.0",                                                               // version
			"Android Text to Speech and Speech to Text for Titanium Mobile",       // description
			"Jordan Builder",                                                      // author
			"Apache 2.0",                                                          // license
			"Copyright (c) 2014 by Jordan Builder(jbuilder)"                       // copyright
		));
		// Metadata is recorded after the hook of any module that has one, so a failing hook leaves
		// its own and all later entries unrecorded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"admob",                                                               // name
			"ti.admob",                                                            // id
			"0d005e93-9980-4739-9e41-fd1129c8ff32",                                // guid
			"5.1.0",                                                               // version
			"Titanium Admob module for Android",                                   // description
			"Taylor Maker",                                                        // author
			"Apache License, Version 2.0",                                         // license
			"Copyright (c) 2011 by Studio Classics, 2017-present by Axway Appcelerator" // copyright
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-notification-banner",                                        // name
			"ti.notificationbanner",                                               // id
			"add9865d-fbad-468b-b044-ba9888544dcc",                                // guid
			"4.0.0",                                                               // version
			"titanium-notification-banner",                                        // description
			"Your Name",                                                           // author
			"Specify your license",                                                // license
			"Copyright (c) 2018 by Your Company"                                   // copyright
		));
		
		// Initialize module.
		try {
			// This is the third and last onAppCreate hook. Every other module is only registered
			// and described, with no startup hook.
			final Method m = Class.forName("dk.napp.drawer.NappdrawerModule").getMethod("onAppCreate", TiApplication.class);
			m.invoke(null, this);
		}
		catch (Throwable error) {
			Log.e(TAG, "Error invoking: dk.napp.drawer.NappdrawerModule.onAppCreate()");
			if (error instanceof InvocationTargetException && error.getCause() != null) {
				error = error.getCause();
			}
			throw error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error);
		}
		
		// Add module information.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"nappslide",                                                           // name
			"dk.napp.drawer",                                                      // id
			"0f157d47-db5c-4891-8197-c851e8d329e0",                                // guid
			"3.0.0",                                                               // version
			"Napp Drawer",                                                         // description
			"Casey Writer",                                                        // author
			"MIT",                                                                 // license
			"Napp ApS"                                                             // copyright
		));
		// The id matches the package of the module class and the CommonJS provider shown below,
		// while the name differs from both.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-amplitude",                                                  // name
			"ti.amplitude",                                                        // id
			"fc1beffe-515b-4549-9be3-155483a95b6d",                                // guid
			"1.0.0",                                                               // version
			"titanium-amplitude",                                                  // description
			"Morgan Author",                                                       // author
			"MIT",                                                                 // license
			"Copyright (c) 2021 by Morgan Author"                                  // copyright
		));
		// Registration order follows the same sequence as the addExternalModule calls above.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-in-app-purchase",                                            // name
			"ti.iap",                                                              // id
			"c56ee43a-5a50-4a05-ad18-3f0e575557eb",                                // guid
			"2.3.0",                                                               // version
			"titanium-in-app-purchase",                                            // description
			"Robin Coder",                                                         // author
			"UNLICENSED",                                                          // license
			"Copyright (c) 2020-present by Morgan Author"                          // copyright
		));
		// This final metadata entry completes onCreate, and no other step follows it.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"playservices",                                                        // name
			"ti.playservices",                                                     // id
			"32184149-411f-436b-92a8-c6ddb98a5fb6",                                // guid
			"17.5.0",                                                              // version
			"Titanium Google Play Services module.",                               // description
			"",                                                                    // author
			"Apache Public License v2",                                            // license
			"Copyright (c) 2017-2020 by Axway Appcelerator"                        // copyright
		));
	}

	/**
	 * Overridden with an empty body, so no custom-module check runs through this class when the
	 * root activity calls it.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {}
}
