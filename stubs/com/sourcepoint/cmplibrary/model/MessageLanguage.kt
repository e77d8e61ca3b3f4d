// Stand-in for the Sourcepoint consent management platform SDK (not served by any registry).
// There is no consent server: no message is shown, and the consents reported are the ones stored
// on the device (the IAB TCF string in the default preferences), with no vendor grants.
package com.sourcepoint.cmplibrary.model

enum class MessageLanguage(val value: String) {
    DANISH("da"),
    ENGLISH("en"),
}
