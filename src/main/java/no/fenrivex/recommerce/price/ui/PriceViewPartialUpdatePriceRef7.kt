/*
 * Adapts a PriceViewModel into a no-argument function whose invoke calls partialUpdatePrice on
 * that instance.
 */
package no.fenrivex.recommerce.price.ui

import kotlin.jvm.internal.FunctionReferenceImpl

import no.fenrivex.recommerce.price.PriceViewModel

// Bound reference to PriceViewModel.partialUpdatePrice
private class PriceViewPartialUpdatePriceRef7(viewModel: Any?) : FunctionReferenceImpl(
        0, viewModel, PriceViewModel::class.java, "partialUpdatePrice",
        "partialUpdatePrice\$recommerce_flow_dbaRelease()V", 0
), Function0<Unit> {
        /**
         * Casts the stored receiver back; any other object passed at construction fails here with
         * ClassCastException.
         */
        override fun invoke() {
            (receiver as PriceViewModel).partialUpdatePrice()
        }
    }
