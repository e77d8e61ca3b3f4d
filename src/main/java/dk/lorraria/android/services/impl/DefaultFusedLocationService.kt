package dk.lorraria.android.services.impl

import android.content.Context
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.location.AndroidLocationTracker
import dk.dallatec.androidutil.location.LocationChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The device's location, from the platform's location providers while tracking is on (and the user
 * has allowed it); each better fix becomes the current location.
 */
class DefaultFusedLocationService(private val context: Context) : LocationServiceBase() {

    private val tracker = AndroidLocationTracker(context.applicationContext ?: context)

    override fun init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun startTracking() = tracker.startTracking()

    override fun stopTracking() = tracker.stopTracking()

    override fun hasLocationPermission(): Boolean = PermissionHelper.hasLocationPermission(context)

    @Subscribe
    fun onLocationChanged(event: LocationChangedEvent) {
        event.location?.let { setCurrentLocation(it) }
    }
}
