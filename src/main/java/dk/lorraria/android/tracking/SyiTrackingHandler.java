/*
 * Sends the post-ad user event stage to the Tracker menu, but only while a flag set through
 * setTrackPostAdEnabled is true.
 */
package dk.lorraria.android.tracking;

import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu;
import dk.lorraria.android.tracking.firebase.Tracker;

public class SyiTrackingHandler implements SyiTrackingHandlerInterface {

    public boolean trackPostAdEnabled;

    @Override
    public void trackPostAd() {
        if (trackPostAdEnabled) {
            Tracker.Companion.getMenu().userEventStage(DbaTrackCategoryMenu.Action.PostAd, null, null).begin();
            // Clearing the flag makes repeated calls do nothing until the flag is enabled again.
            trackPostAdEnabled = false;
        }
    }

    @Override
    public void setTrackPostAdEnabled(boolean value) {
        trackPostAdEnabled = value;
    }

}
