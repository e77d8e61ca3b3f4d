/*
 * Describes one share target: package, UTM source and medium, sort rank, plus label, icon and
 * activity set at lookup; meridianLabel returns medium for email, otherwise source.
 */
package dk.lorraria.android.social

import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable

data class SharingTargetInfo(
		val packageName: String,
		val isWhiteListed: Boolean,
		val sourceName: String,
		val medium: String,
		val sortIndex: Int,
		var customDrawable: Drawable? = null,
		var title: String = "",
		var resolveInfo: ResolveInfo? = null
) {
	fun meridianLabel(): String? = if (medium == "email") {
		medium
	} else {
		sourceName
	}
}
