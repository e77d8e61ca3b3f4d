// Stand-in for the maker's sign-in SDK (see client/Client.kt): the stored session could not be read or
// written.
package com.oblera.account.webflows.persistence

sealed class StorageError {
    data class UnexpectedError(val cause: Throwable?) : StorageError()
}
