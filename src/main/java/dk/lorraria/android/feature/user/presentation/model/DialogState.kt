/*
 * Holds a dialog's title and body text, both required non-null strings.
 */
package dk.lorraria.android.feature.user.presentation.model

data class DialogState(
    val title: String,
    val text: String,
)
