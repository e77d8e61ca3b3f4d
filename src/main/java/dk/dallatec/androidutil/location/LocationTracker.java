package dk.dallatec.androidutil.location;

import android.location.Location;

/**
 * Interface for classes used to get the device's location.
 */
public interface LocationTracker {
    void startTracking();
    void stopTracking();

    /**
     * Returns the current location. May be null if no location has yet been determined.
     */
    Location getCurrentLocation();

    /**
     * Separates having no location providers at all from having providers that are disabled or
     * enabled.
     */
    enum ProviderAvailability {
        NO_PROVIDERS, DISABLED, ENABLED
    }
}
