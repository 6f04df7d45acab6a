// Stand-in for the Titanium SDK's KrollDict: the dictionary that JS objects arrive as; its string
// form is its JSON text.
package org.appcelerator.kroll;

import java.util.HashMap;

import org.json.JSONObject;

public class KrollDict extends HashMap<String, Object>
{
	@Override
	public String toString()
	{
		return new JSONObject(this).toString();
	}
}
