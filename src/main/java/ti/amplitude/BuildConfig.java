package ti.amplitude;

public final class BuildConfig
{
	public static final String BUILD_TYPE =                     "release";
	public static final boolean DEBUG =                         false;
	public static final String LIBRARY_PACKAGE_NAME =           "ti.amplitude";
	public static final String TI_MODULE_AUTHOR =               "Morgan Author";
	public static final String TI_MODULE_COPYRIGHT =            "Copyright (c) 2021 by Morgan Author";
	public static final String TI_MODULE_DESCRIPTION =          "titanium-amplitude";
	public static final String TI_MODULE_ID =                   "ti.amplitude";
	public static final String TI_MODULE_LICENSE =              "MIT";
	public static final String TI_MODULE_NAME =                 "titanium-amplitude";
	public static final String TI_MODULE_VERSION =              "1.0.0";
}
