/*
 * Lets an implementer hand out the SyiNavigation it holds.
 */
package dk.lorraria.android.ui.syi

interface SyiNavigationContext {
    fun getNavigation(): SyiNavigation
}
