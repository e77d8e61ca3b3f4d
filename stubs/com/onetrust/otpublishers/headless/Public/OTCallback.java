// Stand-in for the OneTrust consent SDK (not served by any registry). There is no consent server
// or banner: the SDK starts at once, shows no UI, and consent status is read from a local store.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse otResponse);

    void onFailure(OTResponse otResponse);
}
