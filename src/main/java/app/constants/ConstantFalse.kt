/*
 * A function object with no arguments that always returns false.
 */
package app.constants

object ConstantFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
