package collections

/**
 * Builds read-only lists, as kotlin.collections.listOf does.
 */
object ListFactory {
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}
