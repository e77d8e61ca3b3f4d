/*
 * Marker event without data; equality falls back to object identity.
 */
package dk.lorraria.android.eventbus.events

class ShowAccountSettingsEvent
