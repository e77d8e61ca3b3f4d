/*
 * The target and extra arguments are untyped, so their runtime types must match kind:
 * SearchResultMapFragment and PreviewState for kind 0, and PopupView and Activity for any other
 * kind.
 */
package app.srp.callbacks

import android.app.Activity
import android.view.View
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.srp.PreviewState
import dk.lorraria.android.srp.SearchResultMapFragment
import dk.lorraria.android.ui.customview.PopupView

/**
 * Shared click listener: kind 0 removes the preview item from favorites,
 * any other kind dismisses a popup view.
 */
internal class FavoriteToggleClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A mismatched pairing fails here with a ClassCastException when the view is
                // clicked, not when the listener is built.
                val fragment = target as SearchResultMapFragment
                val preview = extra as PreviewState
                with(fragment.viewBinding) {
                    btnFavoriteAdd.showView(true)
                    btnFavoriteRemove.showView(false)
                }
                // The buttons flip before the null check, so a preview with no item still ends up
                // showing the add button.
                fragment.viewModel.clickRemoveFavorite(preview.item ?: return)
            }
            else -> {
                val popupView = target as PopupView
                val act = extra as Activity
                popupView.dismiss(act)
            }
        }
    }
}
