/*
 * Reports one fixed id for the app, whatever application it is built with; the constructor stores
 * nothing.
 */
package com.welnenix.dashboard;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's info, made with the app at start.
 */
public final class TodayAppInfo implements ITiAppInfo
{
	private static final String ID = "com.welnenix.dashboard";

	public TodayAppInfo(TiApplication app)
	{
	}

	@Override
	public String getId()
	{
		return ID;
	}
}
