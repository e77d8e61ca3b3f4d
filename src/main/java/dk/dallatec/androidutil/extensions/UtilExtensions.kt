/*
 * Map, string and Activity helpers: converting a map to a Bundle, parsing HTML, merging nested
 * maps in place, opening a URL in another app, and dropping nulls from nested map and list trees.
 * The two removeNulls overloads call each other to walk those trees.
 */
package dk.dallatec.androidutil.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned

import dk.dallatec.androidutil.Log

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Only String, Int, Long, Double, Float and Boolean values are copied; null, maps, lists and any
 * other value are skipped. Int is stored as Long, so read it back with getLong.
 */
fun Map<String, Any?>.convertToBundle(): Bundle {
    val mapBundle = Bundle()

    this.forEach { (key, value) ->

        when (value) {

            is String -> {
                mapBundle.putString(key, value)
            }

            is Int -> {
                mapBundle.putLong(key, value.toLong())
            }

            is Long -> {
                mapBundle.putLong(key, value)
            }

            is Double -> {
                mapBundle.putDouble(key, value)
            }

            is Float -> {
                mapBundle.putFloat(key, value)
            }

            is Boolean -> {
                mapBundle.putBoolean(key, value)
            }

            else -> mapBundle
        }
    }

    return mapBundle
}

fun String.fromHtml(): Spanned? {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * A key that is absent or null here takes the imported value. When both values are maps they merge
 * recursively; otherwise the current value is kept. A null mergeMap changes nothing.
 */
fun MutableMap<String, Any?>.mergeMaps(mergeMap: Map<String, Any?>?) {
    if (mergeMap != null)
        mergeMap.forEach {
            // Get the value stored in current on the same key.
            val hasProp = this[it.key] != null
            if (hasProp) {
                val currentMap = this[it.key]
                val importMap = it.value
                if (currentMap is Map<*, *> && importMap is Map<*, *>) {
                    (currentMap as MutableMap<String, Any?>).mergeMaps(importMap as Map<String, Any?>)
                    this[it.key] = currentMap
                }
            } else {
                this[it.key] = it.value
            }
        }
}

fun Activity.openExternalBrowserApp(incomingUrl: String, errorCallback: (e: Exception) -> Unit) {
    val url = if (incomingUrl.startsWith("http://") || incomingUrl.startsWith("https://"))
        incomingUrl
    else
        "http://$incomingUrl"

    try {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(i)
    } catch (e: java.lang.Exception) {
        Log.error(e)
        errorCallback(e)
    }
}

fun Map<String, Any?>.removeNulls(): Map<String, Any> {
    // LinkedHashMap keeps the source map's key iteration order in the result.
    val map = LinkedHashMap<String, Any>()
    for (key in keys) {
        when (val value = get(key)) {
            null -> {
                // drop key
            }
            is Map<*, *> -> {
                map[key] = (value as Map<String, Any?>).removeNulls()
            }
            is List<*> -> {
                map[key] = (value as List<Any?>).removeNulls()
            }
            else -> {
                map[key] = value
            }
        }
    }
    return map
}

fun List<Any?>.removeNulls(): List<Any> {
    val list = ArrayList<Any>()
    for (value in this) {
        when (value) {
            null -> {
                // drop item
            }
            is Map<*, *> -> {
                list.add((value as Map<String, Any?>).removeNulls())
            }
            is List<*> -> {
                list.add((value as List<Any?>).removeNulls())
            }
            else -> {
                list.add(value)
            }
        }
    }
    return list
}
