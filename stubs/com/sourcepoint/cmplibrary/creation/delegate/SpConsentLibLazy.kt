// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpCmpBuilder {
    var activity: Activity? = null
    var spClient: SpClient? = null
    var spConfig: SpConfig? = null

    fun build() = SpConsentLib(
        checkNotNull(activity) { "activity is not set" },
        checkNotNull(spClient) { "spClient is not set" },
        checkNotNull(spConfig) { "spConfig is not set" },
    )
}

/** The library is built on first use, from what the block sets then. */
fun spConsentLibLazy(dsl: SpCmpBuilder.() -> Unit): Lazy<SpConsentLib> = lazy { SpCmpBuilder().apply(dsl).build() }
