// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile.rendering.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The mute toggle of a video creative; b is its current state. */
public class VolumeControlView extends ImageView {
    public enum VolumeState {
        MUTED,
        UN_MUTED,
    }

    public VolumeState b = VolumeState.UN_MUTED;

    public VolumeControlView(Context context) {
        super(context);
    }

    public VolumeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void mute() {
        b = VolumeState.MUTED;
    }

    public void unMute() {
        b = VolumeState.UN_MUTED;
    }
}
