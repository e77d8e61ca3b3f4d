/*
 * Marker event with no fields; a plain class, so instances compare by identity.
 */
package dk.lorraria.android.eventbus.events

class LoginCompletedEvent
