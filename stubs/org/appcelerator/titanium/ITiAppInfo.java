// Stand-in for the Titanium SDK's ITiAppInfo: what the app tells of itself.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getId();
}
