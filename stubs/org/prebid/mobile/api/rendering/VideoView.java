// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.widget.FrameLayout;

import org.prebid.mobile.rendering.models.internal.VisibilityTrackerResult;

/** A video ad slot; no video creative is ever loaded into it. */
public class VideoView extends FrameLayout {
    public VideoView(Context context) {
        super(context);
    }

    /** Reports a visibility change of the view's creative: with no creative there is nothing to do. */
    public static void a(VideoView view, VisibilityTrackerResult result) {
    }
}
