package util

/**
 * Joins three strings with single spaces, e.g. ("Sofa", "View", "") gives "Sofa View ".
 */
object StringTripleJoiner {
    fun join(first: String, second: String, third: String): String = "$first $second $third"
}
