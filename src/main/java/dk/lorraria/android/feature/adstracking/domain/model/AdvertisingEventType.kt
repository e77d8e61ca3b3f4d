/*
 * Kinds of ad event, whose names match AdvertisingEvent.eventType strings.
 */
package dk.lorraria.android.feature.adstracking.domain.model

enum class AdvertisingEventType {
    Impression,
    ViewableImpression,
    Click
}
