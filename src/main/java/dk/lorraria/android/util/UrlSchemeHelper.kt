/*
 * Checks URL strings against the site's app-scheme and web prefixes and reads single path segments
 * or query values from them. Each reader parses the string with parseUri and reads from the
 * result. A parse failure is logged and returned as null or false, not thrown.
 * hasDbaSchemeAndWebPrefix compares the raw text instead of a parsed URI.
 */
package dk.lorraria.android.util

import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import java.net.URI
import java.util.Hashtable
import java.util.Locale

object UrlSchemeHelper {
    /**
     * These are compared as raw text by startsWith, so the scheme and host must match in exact
     * case.
     */
    private val allowedUrlPrefixes = listOf(
        "classifieds://www.classifieds.example",
        "classifieds://classifieds.example",
        "http://m.classifieds.example",
        "http://classifieds.example",
        "http://www.classifieds.example",
        "https://m.classifieds.example",
        "https://classifieds.example",
        "https://www.classifieds.example")

    fun track(action: String) {
        EcgTracker.trackSystemEvent("UrlScheme", action)
    }

    /**
     * If the first parse fails, it tries once more with a slash added at the end. If that also
     * fails, the error is logged and null is returned.
     */
    private fun parseUri(urlString: String): URI? {
        var uri: URI?  = null
        try {
            uri = URI.create(urlString)
        } catch (ex: IllegalArgumentException) {
            try {
                //Allow missing trailing slash
                uri = URI.create("$urlString/")
            } catch (ex: IllegalArgumentException) {
                Log.error(ex)
            }
        }
        return uri
    }

    /**
     * Takes one path segment and drops its first three characters. For example, "/x/id-42" at
     * index 2 gives "42". A segment without "id-" gives null.
     */
    fun extractListingIdFromUrl(urlString: String, pathComponentIndex: Int): String? {
        val listingIdentifier = extractPathComponent(urlString, pathComponentIndex)
        if (listingIdentifier != null && listingIdentifier.contains("id-")) {
            return listingIdentifier.substring(3)
        }
        return null
    }

    /**
     * Works the same way but cuts nine characters, so "brugerid-7" gives "7".
     */
    fun extractUserIdFromUrl(urlString: String, pathComponentIndex: Int): String? {
        val listingIdentifier = extractPathComponent(urlString, pathComponentIndex)
        if (listingIdentifier != null && listingIdentifier.contains("brugerid-")) {
            return listingIdentifier.substring(9)
        }
        return null
    }

    /**
     * Index 0 is the empty text before the leading slash, so "/a/b" gives "a" at index 1 and "b"
     * at index 2. Empty segments left by a final slash are dropped, and an index past the end
     * gives null.
     */
    fun extractPathComponent(urlString: String, pathComponentIndex: Int): String? {
        var pathComponent: String? = null
        val uri = parseUri(urlString)
        if (uri != null) {
            val path = uri.path
            if (!path.isNullOrEmpty()) {
                val pathComponents = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (pathComponentIndex < pathComponents.size) {
                    pathComponent = pathComponents[pathComponentIndex]
                }
            }
        }
        return pathComponent
    }

    /**
     * Keys are stored in lowercase but looked up exactly as passed, so the key must be lowercase
     * to match. A value keeps any further "=" characters, a pair with no "=" is skipped, and a
     * repeated key keeps its last value. For example, "?A=1&b=x=y" gives "1" for "a" and "x=y" for
     * "b".
     */
    fun extractQueryValue(urlString: String, key: String): String? {
        val dict = Hashtable<String, String>()
        val uri = parseUri(urlString)
        if (uri != null) {
            val query = uri.query
            if (query != null) {
                val params = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (param in params) {
                    if (param.isNotEmpty()) {
                        val component = param.split("=".toRegex(), 2).toTypedArray()
                        if (component.size == 2) {
                            dict[component[0].lowercase(Locale.getDefault())] = component[1]
                        }
                    }
                }
            }
        }
        return if (!dict.isEmpty()) dict[key] else null
    }

    /**
     * Only the path is compared, never the scheme or host, and an unparseable URL gives false.
     */
    fun hasPrefix(urlString: String, prefix: String): Boolean {
        val uri = parseUri(urlString)
        if (uri != null) {
            val path = uri.path
            if (path != null) {
                return path.startsWith(prefix)
            }
        }

        return false
    }

    fun hasSuffix(urlString: String, suffix: String): Boolean {
        val uri = parseUri(urlString)
        if (uri != null) {
            val path = uri.path
            if (path != null) {
                return path.endsWith(suffix)
            }
        }

        return false
    }

    fun hasDbaSchemeAndWebPrefix(url: String): Boolean {
        for (prefix in allowedUrlPrefixes) {
            if (startsWithHostPrefix(url, prefix)) {
                return true
            }
        }
        return false
    }

    private fun startsWithHostPrefix(url: String, prefix: String): Boolean {
        if (!url.startsWith(prefix)) {
            return false
        }
        if (url.length == prefix.length) {
            return true
        }
        return url[prefix.length] in "/?#"
    }
}
