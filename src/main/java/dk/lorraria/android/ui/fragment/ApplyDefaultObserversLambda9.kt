/*
 * Shows the shipping nudge dialog for the deleting case from the fragment's activity, offering
 * navigation to the shipping wizard and passing along the received default action as well.
 */
package dk.lorraria.android.ui.fragment

import dk.lorraria.android.extensions.showShippingNudgeDialogWhenDeleting
import kotlin.jvm.functions.Function1

internal class ApplyDefaultObserversLambda9(
    internal val fragment: DbaFragment,
) : Function1<Runnable, Unit> {

    override operator fun invoke(defaultAction: Runnable) {
        fragment.activity?.let {
            showShippingNudgeDialogWhenDeleting(
                it,
                fragment.imageLoaderService,
                fragment.settings,
                ApplyDefaultObserversLambda9Runnable(this),
                defaultAction,
            )
        }
    }
}
