/*
 * A singleton zero-argument function with an empty body, same as EmptyUnitAction.
 */
package app.shipping.callbacks

object EmptyUnitCallback : Function0<Unit> {

    override fun invoke() {}
}
