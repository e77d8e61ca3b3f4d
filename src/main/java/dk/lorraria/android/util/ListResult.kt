/*
 * Bundles an item list, a separate total count and a nullable error.
 */
package dk.lorraria.android.util

data class ListResult<T>(val items: List<T>, val totalCount: Int, val error: Throwable?)
