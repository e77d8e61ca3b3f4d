/*
 * Callback receiving the name and value of a matched response header.
 */
package dk.lorraria.android.api

interface ApiClientHeaderListener {
    fun onHeaderIntercepted(header: String, value: String?)
}
