/*
 * Fixed name strings, gathered in one object as compile-time constants.
 */
package dk.lorraria.android.tracking.pulse

// names
object PulseNames {
    const val clickOutDeeplink = "ClickOutDeeplink"
    const val clickOutWebsite = "ClickOutWebsite"
    const val initialPrivateChat = "InitialPrivateChat"
    const val privateChat = "PrivateChat"
}
