// Stand-in for the maker's sign-in SDK (see client/Client.kt): a failed call to the sign-in server.
package com.oblera.account.webflows.api

data class HttpError(val code: Int, val message: String?)
