// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile.rendering.models.internal;

public class VisibilityTrackerResult {
}
