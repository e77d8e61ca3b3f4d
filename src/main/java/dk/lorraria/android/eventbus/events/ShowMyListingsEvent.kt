/*
 * Empty marker event; instances carry nothing and compare by identity.
 */
package dk.lorraria.android.eventbus.events

class ShowMyListingsEvent
