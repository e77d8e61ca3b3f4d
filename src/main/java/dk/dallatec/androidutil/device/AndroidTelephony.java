package dk.dallatec.androidutil.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

public class AndroidTelephony implements Telephony {

	final TelephonyManager telephonyManager;

	public AndroidTelephony(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * Note that this is not limited to Phones, as this function may return true on Tablets as well. On a true phone it
	 * will however always return true.
	 */
	@Override
	public boolean hasPhone() {
		// Any radio type other than NONE counts, so this is also true on devices that are not
		// phones.
		return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
	}

	@Override
	public void initiateCall(Activity activity, Uri phoneNumber) {
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call, so no call permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL).setData(phoneNumber);
		activity.startActivity(intent);
	}

}
