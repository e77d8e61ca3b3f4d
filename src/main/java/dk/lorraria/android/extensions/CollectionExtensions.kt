/*
 * Applies an action to each element of an Iterable, in iteration order.
 */
package dk.lorraria.android.extensions

fun <T> Iterable<T>.forLoop(action: (T) -> Unit) {
    for (element in this) action(element)
}
