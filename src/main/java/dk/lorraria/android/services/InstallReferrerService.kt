/*
 * A single dispatch call that takes no arguments and returns nothing.
 */
package dk.lorraria.android.services

interface InstallReferrerService {

    fun dispatch()
}
