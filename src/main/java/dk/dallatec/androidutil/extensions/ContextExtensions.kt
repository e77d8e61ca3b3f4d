/*
 * Parses the string into a Uri and starts an ACTION_VIEW intent for it from this Context.
 */
package dk.dallatec.androidutil.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openUrlInBrowser(url: String){
	val uri = Uri.parse(url)
	startActivity(Intent(Intent.ACTION_VIEW, uri))
}
