/*
 * Gives each menu row kind the integer the adapter uses as its view type.
 */
package dk.lorraria.android.ui.fragment

enum class MenuListItemType(val intValue: Int) {
    Menu(0),
    Divider(1)
}
