/*
 * Names the known subscription types and maps raw strings onto them.
 */
package dk.lorraria.android.api.model.user

/**
 * Allowed subscription types
 */
enum class SubscriptionType {
    Service,
    NewsletterPush,
    Newsletter,
    Unknown;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "newsletter" becomes Unknown.
         */
        fun fromStringValue(rawValue: String) = when (rawValue) {
            Service.toString() -> Service
            Newsletter.toString() -> Newsletter
            NewsletterPush.toString() -> NewsletterPush
            else -> Unknown
        }
    }
}
