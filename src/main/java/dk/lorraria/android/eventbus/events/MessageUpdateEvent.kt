/*
 * Field-less marker event; being a plain class, two instances are never equal.
 */
package dk.lorraria.android.eventbus.events

class MessageUpdateEvent
