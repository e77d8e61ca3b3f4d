package dk.lorraria.android;

public final class BuildConfig
{
	public static final boolean DEBUG = false;
	public static final String DBA_BRANCH_NAME = "";
	public static final String APPLICATION_ID = "dk.lorraria.android";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "store";
	public static final int VERSION_CODE = 283;
	public static final String VERSION_NAME = "8.6.2";
	public static final String API_BASE_URL = "https://api.classifieds.example";
	public static final String API_KEY = "YOUR_API_KEY";
}
