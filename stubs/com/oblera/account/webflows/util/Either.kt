// Stand-in for the maker's sign-in SDK (com.oblera.account.webflows; not in the sources, served by no
// registry), as far as this app calls it: a result that is either a failure (Left) or a value (Right).
package com.oblera.account.webflows.util

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    inline fun onSuccess(action: (R) -> Unit): Either<L, R> {
        if (this is Right) action(value)
        return this
    }

    inline fun onFailure(action: (L) -> Unit): Either<L, R> {
        if (this is Left) action(value)
        return this
    }
}
