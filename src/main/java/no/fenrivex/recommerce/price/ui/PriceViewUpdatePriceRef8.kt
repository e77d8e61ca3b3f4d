/*
 * Turns a PriceViewModel into a String-taking function, and each call passes its text unchanged to
 * updatePrice on that instance.
 */
package no.fenrivex.recommerce.price.ui

import kotlin.jvm.internal.FunctionReferenceImpl

import no.fenrivex.recommerce.price.PriceViewModel

// Bound reference to PriceViewModel.updatePrice
private class PriceViewUpdatePriceRef8(viewModel: Any?) : FunctionReferenceImpl(
        1, viewModel, PriceViewModel::class.java, "updatePrice",
        "updatePrice\$recommerce_flow_dbaRelease(Ljava/lang/String;)V", 0
), Function1<String, Unit> {
        /**
         * The name and signature strings given to FunctionReferenceImpl describe this target for
         * reflection and reference equality, while the call itself goes through the cast receiver.
         */
        override fun invoke(price: String) {
            (receiver as PriceViewModel).updatePrice(price)
        }
    }
