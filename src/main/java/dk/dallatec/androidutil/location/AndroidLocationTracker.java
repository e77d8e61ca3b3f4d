/*
 * Tracks the device location by subscribing itself to every enabled Android location provider,
 * keeping the best fix seen so far in currentFix and posting a LocationChangedEvent on the default
 * EventBus each time that fix is replaced. startTracking checks the permission, subscribes each
 * enabled provider and feeds each provider's last known location through onLocationChanged;
 * stopTracking unsubscribes. isBetterLocation decides each replacement, and getCurrentLocation
 * reads the shared currentFix.
 */
package dk.dallatec.androidutil.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import dk.dallatec.androidutil.PermissionHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * {@link LocationTracker} based on the Android location APIs.
 */
public class AndroidLocationTracker implements LocationListener, LocationTracker {

    /**
     * 300000 ms, so each provider is asked for updates at most every five minutes.
     */
    private static final int MINIMUM_UPDATE_INTERVAL_IN_MILLISECONDS = 1000 * 60 * 5;
    private static final int MINIMUM_DISTANCE_IN_METERS = 550; //Approx. half a kilometre
    /**
     * 120000 ms; within this age gap the fixes are compared by accuracy instead of age alone.
     */
    private static final int TWO_MINUTES = 1000 * 60 * 2;

    private Location currentFix;
    private final LocationManager locationManager;
    private Context context;

    public AndroidLocationTracker(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Age decides first, then accuracy, then provider; a null current fix accepts anything, so
     * even a null newLocation is accepted then.
     */
    private static boolean isBetterLocation(Location newLocation, Location currentBestLocation) {
        if (currentBestLocation == null) {
            return true;
        }
        if (newLocation == null) {
            return false;
        }

        // For example, a fix three minutes newer gives 180000 > 120000 and wins however inaccurate
        // it is.
        long timeDelta = newLocation.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;

        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Accuracy is a radius in metres, so a positive delta means worse; a 250 m fix against a
        // 30 m fix gives 220, which is over 200 and is rejected unless the fix is more than two
        // minutes newer.
        int accuracyDelta = (int) (newLocation.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        boolean isFromSameProvider = isSameProvider(newLocation.getProvider(),
                currentBestLocation.getProvider());

        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    /**
     * Treats two null providers as equal.
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The event is posted only when the fix is replaced, so listeners never see a worse or
        // older fix.
        if (isBetterLocation(location, this.currentFix)) {
            currentFix = location;

            Log.d("AndroidLocationTracker", "New location received: " +
                    (currentFix != null ? currentFix.toString() : "<none>"));

            EventBus.getDefault().post(new LocationChangedEvent(currentFix));
        }
    }

    @Override
    public void startTracking() {
        if (!PermissionHelper.INSTANCE.hasLocationPermission(context)) {
            return;
        }

        try {
            // Only enabled providers are returned; with none enabled nothing is subscribed and
            // currentFix stays unchanged.
            for (String provider : this.locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(
                        provider,
                        MINIMUM_UPDATE_INTERVAL_IN_MILLISECONDS,
                        MINIMUM_DISTANCE_IN_METERS,
                        this);
                // Seeds currentFix right away instead of waiting up to five minutes; the last
                // known location may be null.
                onLocationChanged(locationManager.getLastKnownLocation(provider));
            }
        } catch (SecurityException e) {
            Log.e("AndroidLocationTracker", "requestLocationUpdates permissions invalid", e);
        }
    }

    @Override
    public void stopTracking() {
        // Without permission removal is skipped as well.
        if (!PermissionHelper.INSTANCE.hasLocationPermission(context)) {
            return;
        }

        try {
            this.locationManager.removeUpdates(this);
        } catch (SecurityException e) {
            Log.e("AndroidLocationTracker", "removeUpdates permissions invalid", e);
        }
    }

    @Override
    public Location getCurrentLocation() {
        return this.currentFix;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // No need to react to this
    }

    @Override
    public void onProviderEnabled(String provider) {
        // No need to react to this
    }

    @Override
    public void onProviderDisabled(String provider) {
        // No need to react to this
    }
}
