package app.srp.advertising

import dk.lorraria.android.srp.advertising.InterscrollCustomEventDto

class IgnoreInterscrollLambda : (InterscrollCustomEventDto) -> Unit {

    companion object {
        /**
         * Shared stateless instance; reuse it instead of allocating a new no-op.
         */
        val DISCARD = IgnoreInterscrollLambda()
    }

    override fun invoke(event: InterscrollCustomEventDto) {
        // NoOp : nothing to do for an interscroll ignored.
    }
}
