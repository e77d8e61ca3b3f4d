package dk.dallatec.androidutil.location;

import android.location.Location;

/**
 * Event posted whenever a new location is detected.
 */
public class LocationChangedEvent {
    public final Location location;

    /**
     * Location may be null when no earlier fix was held.
     */
    public LocationChangedEvent(Location location) {
        this.location = location;
    }
}
