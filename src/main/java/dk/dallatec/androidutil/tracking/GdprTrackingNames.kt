/*
 * Groups fixed string constants for consent tracking into category names and action names, where
 * each constant's value matches its own name.
 */
package dk.dallatec.androidutil.tracking

object GdprTrackingNames {

    object Category {
        const val ConsentNotice: String = "ConsentNotice"
        const val NoticeShown: String = "NoticeShown"

        const val ConsentPage: String = "ConsentPage"
        const val ConsentPageLink: String = "ConsentPageLink"
    }

    object Action {
        const val ExplicitConsent: String = "ExplicitConsent"
        const val NoConsent: String = "NoConsent"
    }

}
