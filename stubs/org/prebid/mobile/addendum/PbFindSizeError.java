// Stand-in for the Prebid Mobile SDK (not served by any registry). There is no header bidding:
// a demand fetch finds no bids, and no Prebid creative is ever shown.
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    private final String description;

    PbFindSizeError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "PbFindSizeError: " + description;
    }
}
