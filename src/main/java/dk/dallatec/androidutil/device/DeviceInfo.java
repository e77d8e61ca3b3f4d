package dk.dallatec.androidutil.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import dk.dallatec.androidutil.R;

/**
 * Holds information about this Android device. You should store the object between usages.
 */
public class DeviceInfo {

	/** The current installed version of the app. */
	public String appVersionName = "???";
	/** The current installed version of the app, in build code form. */
	public int appVersionCode = -1;
	/** The package the app is installed as on the device. */
	public String appPackageName = "";
	/** The device's OS version string. */
	public String osVersion = android.os.Build.VERSION.RELEASE;
	/** The device's model info as set by the manufacturer. */
	public String model = android.os.Build.MODEL;

	/** Gets a new DeviceInfo object from the system. This is not a cheap operation. */
	public static DeviceInfo getDeviceInfo(Context context) {
		// If the package lookup fails, the field defaults stay in place: "???", -1 and "".
		DeviceInfo deviceInfo = new DeviceInfo();
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			deviceInfo.appVersionName = packageInfo.versionName;
			deviceInfo.appVersionCode = packageInfo.versionCode;
			deviceInfo.appPackageName = packageInfo.packageName;
		} catch (PackageManager.NameNotFoundException ignored) {
			// Should not happen
		}
		return deviceInfo;
	}

	/**
	 * Builds a detailed device info string.
	 * <p>
	 * No description/question will be added to the email, so it is suited for performing an automated send or sending
	 * as a direct support email to a support address.
	 */
	public static String getDeviceInfoForFeedbackMail(Context context) {
		// Three build values joined by single spaces, manufacturer first, then device, then model.
		String deviceInfo = Build.MANUFACTURER + " " + Build.DEVICE + " " + Build.MODEL;
		String androidVersion = Build.VERSION.RELEASE;
		String appVersion = "unknown";
		try {
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		// The network label is "unknown" when there is no active network. Any type other than WiFi
		// or WiMAX is reported as "Mobile network".
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		String networkInfo = "unknown";
		NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
		if (activeNetwork != null) {
			switch (activeNetwork.getType()) {
			case ConnectivityManager.TYPE_MOBILE:
				networkInfo = "Mobile network";
				break;
			case ConnectivityManager.TYPE_WIFI:
				networkInfo = "WiFi";
				break;
			case ConnectivityManager.TYPE_WIMAX:
				networkInfo = "WiMAX";
				break;
			default:
				networkInfo = "Mobile network";
			}
		}
		// The argument order must match the placeholders in support_body_format: device, Android
		// version, app version, network.
		return context.getString(R.string.support_body_format, deviceInfo, androidVersion, appVersion, networkInfo);
	}
}
