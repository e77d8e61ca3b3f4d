// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.widget.FrameLayout;

import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;

/** A video ad slot; no video creative is ever loaded into it. */
public class VideoView extends FrameLayout {
    /** Playback states of the slot's video. */
    public enum b_2 { PLAYBACK_NOT_STARTED }

    /** The current playback state; with no creative, playback never starts. */
    public b_2 h = b_2.PLAYBACK_NOT_STARTED;

    public VideoView(Context context) {
        super(context);
    }

    /** Applies the playback state: with no creative loaded there is no player to reset. */
    public void h() {
    }

    /** Reports a visibility change of the view's creative: with no creative there is nothing to do. */
    public static void a(VideoView view, VisibilityTrackerResult result) {
    }
}
