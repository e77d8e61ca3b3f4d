/*
 * Reports the active network's type name through the Connectivity interface, using the
 * ConnectivityManager fetched once in the constructor and reused on each call.
 */
package dk.dallatec.androidutil.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidConnectivity implements Connectivity {

	private final ConnectivityManager connectivityManager;

	public AndroidConnectivity(Context context) {
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Override
	public String getNetworkTypeName() {
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network, the literal UNKNOWN is returned instead of a type name.
		if (activeNetworkInfo == null) {
			return "UNKNOWN";
		}
		return activeNetworkInfo.getTypeName();
	}
}
