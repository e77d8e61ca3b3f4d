/*
 * Adapts a PriceViewModel into a one-String function, so price text can be forwarded straight to
 * updatePrice.
 */
package no.fenrivex.recommerce.price.ui

import kotlin.jvm.internal.FunctionReferenceImpl

import no.fenrivex.recommerce.price.PriceViewModel

// Bound reference to PriceViewModel.updatePrice
private class PriceViewUpdatePriceRef6(viewModel: Any?) : FunctionReferenceImpl(
        1, viewModel, PriceViewModel::class.java, "updatePrice",
        "updatePrice\$recommerce_flow_dbaRelease(Ljava/lang/String;)V", 0
), Function1<String, Unit> {
        /**
         * Arity 1 in the constructor matches this single parameter, and the receiver cast fails if
         * the object is not a PriceViewModel.
         */
        override fun invoke(price: String) {
            (receiver as PriceViewModel).updatePrice(price)
        }
    }
