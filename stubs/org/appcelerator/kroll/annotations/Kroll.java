// Stand-in for the Titanium SDK's Kroll annotations, which mark what a module shows to JS.
package org.appcelerator.kroll.annotations;

public @interface Kroll
{
	@interface module
	{
		String name() default "";
		String id() default "";
	}

	@interface method
	{
	}

	@interface argument
	{
		boolean optional() default false;
	}
}
