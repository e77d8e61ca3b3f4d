/*
 * Accepts any list and flag and ignores both; private to this file.
 */
package dk.lorraria.android.feature.favorites.presentation.components

private object ListBooleanNoOpCallback : (List<Any?>, Boolean) -> Unit {
    override fun invoke(items: List<Any?>, selected: Boolean) {}
}
