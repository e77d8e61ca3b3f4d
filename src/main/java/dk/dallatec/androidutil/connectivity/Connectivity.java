package dk.dallatec.androidutil.connectivity;

/** Used to get connectivity information from within the app. */
public interface Connectivity {

	/**
	 * Returns a String with the current network type (such as WiFi or Mobile) if available, or "UNKNOWN" if not.
	 */
	String getNetworkTypeName();

}
