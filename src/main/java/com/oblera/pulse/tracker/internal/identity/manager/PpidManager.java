/*
 * Builds two publisher ID strings from a signed-in identity and the environment's advertising ID.
 * An identity counts as signed in only when it and its userId are non-null. PPID1 exists only for
 * signed-in users who also have an advertising ID, while PPID2 falls back to the advertising ID
 * when nobody is signed in.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.HashUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class PpidManager  {

	public PulseEnvironment environment;

	public PpidManager(PulseEnvironment environment) {
		this.environment = environment;
	}

	public String getPPID1Data(@Nullable final Identity identity) {
		String ppid = null;

		// Without a userId there is no PPID1, even when an advertising ID is present, so ppid
		// stays null.
		boolean identityAuthenticated = identity != null && identity.userId != null;

		if (!identityAuthenticated) {
			return ppid;
		}
		String advertisingId = environment.getAdvertisingId();
		if (advertisingId == null) {
			return ppid;
		}
		return TextUtils.replaceAnyNonCharacterOrNonNumberWithSeparator(advertisingId, "-");
	}

	public String getPPID2Data(@Nullable final Identity identity) {
		boolean identityAuthenticated = identity != null && identity.userId != null;
		if (identityAuthenticated) {
			// Signed-in users get a hash of environmentId, never the advertising ID, even if one
			// exists.
			return HashUtils.getXandrPPID2HashedString(identity.environmentId);
		}
		String advertisingId = environment.getAdvertisingId();
		if (advertisingId != null) {
			return TextUtils.replaceAnyNonCharacterOrNonNumberWithSeparator(advertisingId, "-");
		}
		return null;
	}

}
