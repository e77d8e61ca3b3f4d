/*
 * Tells whether an exception is a Retrofit HttpException with status 401, 403 or 429; any other
 * exception gives false.
 */
package dk.lorraria.android.extensions

import retrofit2.HttpException

fun Exception.isHttpUnauthorized() : Boolean = this is HttpException && this.code() == 401
fun Exception.isHttpForbidden(): Boolean = this is HttpException && this.code() == 403
fun Exception.isHttpTooManyRequests(): Boolean = this is HttpException && this.code() == 429
