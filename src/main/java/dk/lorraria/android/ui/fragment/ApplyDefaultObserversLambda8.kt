/*
 * Shows the shipping nudge dialog from the fragment's activity, using the fragment's image loader
 * and settings, with an action that opens the shipping wizard; without an activity, nothing is
 * shown.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.extensions.showShippingNudgeDialog
import kotlin.jvm.functions.Function1

internal class ApplyDefaultObserversLambda8(
    internal val fragment: DbaFragment,
) : Function1<Boolean, Unit> {

    override operator fun invoke(hasChanged: Boolean) {
        fragment.activity?.let {
            showShippingNudgeDialog(
                it,
                fragment.imageLoaderService,
                fragment.settings,
                ApplyDefaultObserversLambda8Runnable(this),
            )
        }
    }
}
