package com.oblera.pulse.tracker.environment;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

/**
 *  ConsentProvider provides a Json object with the consent of the App.
 */
public interface ConsentProvider {

	/**
	 * May return null, so callers must cope with no consent object being available.
	 */
	@Nullable
	JsonObject get();

}
