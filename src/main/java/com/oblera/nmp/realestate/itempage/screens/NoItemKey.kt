/*
 * Key function that ignores its item and always returns null.
 */
package com.oblera.nmp.realestate.itempage.screens

data object NoItemKey: (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
