/*
 * Binds one MenuAction to a handler, giving a no-argument function that passes it on.
 */
package dk.lorraria.android.compose.widget

class MenuActionInvoker (val onAction: (MenuAction) -> Unit, val menuAction: MenuAction) : () -> Unit {
    override fun invoke() {
        onAction.invoke(menuAction)
    }
}
