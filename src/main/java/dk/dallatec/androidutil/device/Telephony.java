package dk.dallatec.androidutil.device;

import android.app.Activity;
import android.net.Uri;

/**
 * Device phone capability and dialing. Callers check hasPhone before initiateCall.
 */
public interface Telephony {

	/**
	 * Returns true if this device has a phone.
	 */
	boolean hasPhone();

	/**
	 * Initiate a call using the default phone application. Note that this must not be called if hasPhone returns false.
	 * 
	 * @param activity
	 *            Activity used to start the default phone application in
	 * @param phoneNumber
	 *            URI of the phone number to dial. Should be a tel: URI.
	 */
	void initiateCall(Activity activity, Uri phoneNumber);
}
