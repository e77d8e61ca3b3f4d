package dk.dallatec.androidutil.tracking

/**
 * Implementations of this interface can intercept whether a screenView page should be tracked.
 */
interface TrackingExclusionInterface {
    /**
     * A true result excludes that screen name from screen-view tracking.
     */
    fun shouldExcludePage(name: String): Boolean
}
