/*
 * Declares the post-ad tracking call and the switch that enables it.
 */
package dk.lorraria.android.tracking;

public interface SyiTrackingHandlerInterface {
    void trackPostAd();
    void setTrackPostAdEnabled(boolean value);
}
