/*
 * Finds installed apps that accept plain-text shares, keeps only those found in a fixed catalogue
 * of known packages, and turns them into a ranked list of targets with a copy-to-clipboard entry
 * added. getSharingTargets queries the package manager, matches each result against
 * buildTargetList, fills in label and icon, then sorts, inserts the clipboard entry and removes
 * duplicates. shareToTarget tags the URL with UTM parameters taken from the chosen target, then
 * either copies it or sends it to that package. showShareOptionsList joins the two by showing
 * every target in a dialog and passing the pick to a callback.
 */
package dk.lorraria.android.social

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import dk.lorraria.android.R
import dk.lorraria.android.extensions.appendUriQueryParameter
import dk.lorraria.android.extensions.convertToGrayscale
import dk.lorraria.android.extensions.copyToClipboard
import dk.lorraria.android.extensions.dialog.DialogItemDto
import dk.lorraria.android.extensions.showIconListDialog
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log
import java.net.URISyntaxException

class SharingHelper(@AppContext private val context: Context) {

	/**
	 * UTM source and medium values shared by the catalogue entries and shareToTarget, so both use
	 * the same strings.
	 */
	companion object {
		const val sourceSMS = "sms"
		const val mediumSocial = "social"
		const val mediumEmail = "email"
	}

	/**
	 * The getter rebuilds the whole catalogue on every access, so each lookup gets fresh instances
	 * and setting title, icon or resolveInfo on one never carries over to another. Lower sortIndex
	 * sorts first: messenger (10) comes before the SMS apps (30–39), which come before Gmail (60).
	 * Several packages share one source name, e.g. every SMS app reports "sms".
	 */
	private val buildTargetList: ArrayList<SharingTargetInfo>
		get() {
			val targetList = ArrayList<SharingTargetInfo>()
			targetList.add(SharingTargetInfo("com.facebook.katana", true, "facebook", mediumSocial, 50, ContextCompat.getDrawable(context, R.drawable.ic_sharing_facebook)))
			targetList.add(SharingTargetInfo("com.google.android.apps.plus", true, "googleplus", mediumSocial, 100))
			targetList.add(SharingTargetInfo("com.twitter.android", true, "twitter", mediumSocial, 210))
			targetList.add(SharingTargetInfo("com.linkedin.android", true, "linkedin", mediumSocial, 110))
			targetList.add(SharingTargetInfo("com.pinterest", true, "pinterest", mediumSocial, 120))
			targetList.add(SharingTargetInfo("com.discord", true, "discord", mediumSocial, 140))
			targetList.add(SharingTargetInfo("com.facebook.orca", true, "messenger", mediumSocial, 10, ContextCompat.getDrawable(context, R.drawable.ic_sharing_messenger)))
			targetList.add(SharingTargetInfo("com.facebook.mlite", true, "messenger", mediumSocial, 10, ContextCompat.getDrawable(context, R.drawable.ic_sharing_messenger)))
			targetList.add(SharingTargetInfo("com.whatsapp", true, "whatsapp", mediumSocial, 40, ContextCompat.getDrawable(context, R.drawable.ic_sharing_whatsapp)))
			targetList.add(SharingTargetInfo("com.skype.raider", true, "skype", mediumSocial, 80))
			targetList.add(SharingTargetInfo("com.skype.android.access", true, "skype", mediumSocial, 81))
			targetList.add(SharingTargetInfo("com.snapchat.android", true, "snapchat", mediumSocial, 70))
			targetList.add(SharingTargetInfo("com.google.android.talk", true, "hangouts", mediumSocial, 90))
			targetList.add(SharingTargetInfo("com.Slack", true, "slack", mediumSocial, 150))
			targetList.add(SharingTargetInfo("com.android.mms", true, sourceSMS, mediumSocial, 30, ContextCompat.getDrawable(context, R.drawable.ic_sharing_sms)))
			targetList.add(SharingTargetInfo("com.samsung.android.messaging", true, sourceSMS, mediumSocial, 31))
			targetList.add(SharingTargetInfo("com.textra", true, sourceSMS, mediumSocial, 32))
			targetList.add(SharingTargetInfo("com.google.android.apps.messaging", true, sourceSMS, mediumSocial, 33, ContextCompat.getDrawable(context, R.drawable.ic_sharing_sms)))
			targetList.add(SharingTargetInfo("fr.slvn.mms", true, sourceSMS, mediumSocial, 34))
			targetList.add(SharingTargetInfo("xyz.klinker.messenger", true, sourceSMS, mediumSocial, 35))
			targetList.add(SharingTargetInfo("com.handcent.app.nextsms", true, sourceSMS, mediumSocial, 36))
			targetList.add(SharingTargetInfo("com.link.messages.sms", true, sourceSMS, mediumSocial, 37))
			targetList.add(SharingTargetInfo("com.p1.chompsms", true, sourceSMS, mediumSocial, 38))
			targetList.add(SharingTargetInfo("com.jb.gosms", true, sourceSMS, mediumSocial, 39))
			targetList.add(SharingTargetInfo("com.google.android.keep", true, "googlekeep", mediumSocial, 130))
			targetList.add(SharingTargetInfo("com.google.android.apps.social.spaces", true, "googlespaces", mediumSocial, 300))
			targetList.add(SharingTargetInfo("com.evernote", true, "evernote", mediumSocial, 200))
			targetList.add(SharingTargetInfo("com.google.android.gm", true, "gmail", mediumEmail, 60, ContextCompat.getDrawable(context, R.drawable.ic_sharing_gmail)))
			targetList.add(SharingTargetInfo("com.samsung.android.email.provider", true, "samsung", mediumEmail, 61))
			targetList.add(SharingTargetInfo("com.google.android.apps.inbox", true, "inbox", mediumEmail, 62))
			targetList.add(SharingTargetInfo("com.microsoft.office.outlook", true, "outlook", mediumEmail, 63))
			targetList.add(SharingTargetInfo("com.android.email", true, "android", mediumEmail, 64))
			targetList.add(SharingTargetInfo("com.google.android.apps.fireball", true, "allo", mediumEmail, 65))
			targetList.add(SharingTargetInfo("com.yahoo.mobile.client.android.mail", true, "yahoo", mediumEmail, 66))
			targetList.add(SharingTargetInfo("com.fsck.k9", true, "k9", mediumEmail, 67))
			targetList.add(SharingTargetInfo("com.asus.email", true, "asus", mediumEmail, 68))
			targetList.add(SharingTargetInfo("com.mail.mobile.android.mail", true, "mail.com", mediumEmail, 69))
			return targetList
		}

	/**
	 * A count of zero or less returns every match; otherwise at most count targets after
	 * duplicates are removed, with the clipboard entry counted among them.
	 */
	fun getSharingTargets(context: Context, count: Int, sortByMostUsed: Boolean, useSystemIcons: Boolean): List<SharingTargetInfo> {
		var filteredTargetList: List<SharingTargetInfo>
		var applicationIcon: Drawable
		var appName: CharSequence?

		val shareIntent = Intent(Intent.ACTION_SEND)
		// The placeholder text and subject only serve the query, so it matches apps that handle an
		// ordinary plain-text share.
		shareIntent.type = "text/plain"
		shareIntent.putExtra(Intent.EXTRA_TEXT, "text")
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "subject")

		var shareOptions = ArrayList<SharingTargetInfo>()

		val resolveInfoList = context.packageManager.queryIntentActivities(shareIntent, 0)
		if (resolveInfoList.isNotEmpty()) {

			for (resolveInfo in resolveInfoList) {
				val packageName = resolveInfo.activityInfo.packageName

				try {
					// A package missing from the catalogue yields null, which fails the check
					// below, so it is left out.
					val tempTarget = buildTargetList.firstOrNull { it.packageName == packageName }

					if (tempTarget?.isWhiteListed == true) {

						tempTarget.resolveInfo = resolveInfo
						appName = resolveInfo?.activityInfo?.applicationInfo?.loadLabel(context.packageManager)
						tempTarget.title = appName.toString()

						// Without system icons, only targets lacking a custom drawable get a grayscale app icon
						if (useSystemIcons || (tempTarget.customDrawable == null && resolveInfo?.activityInfo?.applicationInfo != null)) {
							applicationIcon = context.packageManager.getApplicationIcon(resolveInfo.activityInfo.applicationInfo)
							// mutate() gives this drawable its own state, so the grayscale
							// conversion leaves the icon that other users of it see unchanged.
							if (!useSystemIcons) applicationIcon = applicationIcon.mutate().convertToGrayscale()
							tempTarget.customDrawable = applicationIcon
						}

						shareOptions.add(tempTarget)
					}
				} catch (e: Resources.NotFoundException) {
					Log.error(e)
				}
			}
		}

		// The sort is stable, so targets with equal sortIndex keep the order the package manager
		// returned.
		if (sortByMostUsed) shareOptions = ArrayList(shareOptions.sortedWith(compareBy { it.sortIndex }))
		when {
			// The clipboard entry is added after sorting, so its sortIndex of 20 has no effect:
			// with five matches it becomes the fourth item, and with three or fewer it goes last.
			shareOptions.size > 3 -> {
				val customShareTarget = SharingTargetInfo("copyToClipboard", true, "copylink", mediumSocial, 20, ContextCompat.getDrawable(context, R.drawable.ic_sharing_copy), context.getString(R.string.copy_to_clipboard))
				shareOptions.add(3, customShareTarget)
			}
			else -> {
				val customShareTarget = SharingTargetInfo("copyToClipboard", true, "copylink", mediumSocial, 20, ContextCompat.getDrawable(context, R.drawable.ic_sharing_copy), context.getString(R.string.copy_to_clipboard))
				shareOptions.add(customShareTarget)
			}
		}

		// distinctBy keeps the first entry for each package, so an app that exposes two share
		// activities appears once. For example, six entries holding five distinct packages with
		// count 4 give the first four distinct ones.
		filteredTargetList = if (count <= 0) {
			shareOptions.distinctBy { it.packageName }
				.toList()
		} else {
			shareOptions.distinctBy { it.packageName }
				.take(count)
		}

		return filteredTargetList
	}

	/**
	 * Sends url to one target, or copies it when the target is the clipboard entry built in
	 * getSharingTargets.
	 */
	fun shareToTarget(context: Context, target: SharingTargetInfo, topic: String, url: String, campaignName: String) {
		val shareIntent = Intent(Intent.ACTION_SEND)
		shareIntent.type = "text/plain"
		shareIntent.putExtra(Intent.EXTRA_TEXT, url)
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, topic)

		val appSource = target.sourceName
		val appMedium = target.medium

		var urlWithUTM = url
		// Each step reassigns the URL, so if a later append throws, the parameters added before it
		// are kept; if the first append throws, the plain url is used.
		try {
			urlWithUTM = url.appendUriQueryParameter("utm_source=$appSource")
			urlWithUTM = urlWithUTM.appendUriQueryParameter("utm_medium=$appMedium")
			urlWithUTM = urlWithUTM.appendUriQueryParameter("utm_campaign=socialbuttons")
			// A Gmail target with campaign "promo" gets utm_source=gmail, utm_medium=email,
			// utm_campaign=socialbuttons and utm_content=app_android_promo.
			urlWithUTM = urlWithUTM.appendUriQueryParameter("utm_content=app_android_$campaignName")
		} catch (e: URISyntaxException) {
			Log.error("Error adding UTM parameters to sharing url", e)
		}

		if (target.packageName == "copyToClipboard") {
			context.copyToClipboard(urlWithUTM)
		} else {
			// This replaces the untagged URL put into the intent above.
			shareIntent.putExtra(Intent.EXTRA_TEXT, urlWithUTM)
			// Restricting the intent to this package opens that app directly instead of a chooser.
			shareIntent.setPackage(target.packageName)

			context.startActivity(shareIntent)
		}
	}

	fun showShareOptionsList(context: Context, description: String, callback: TypedCallback<SharingTargetInfo>) {

		// A count of -1 means no limit. Targets are sorted by rank and show full-colour app icons.
		val list = getSharingTargets(context = context, count = -1, sortByMostUsed =  true,  useSystemIcons = true)
		val dialogList = list.map { target ->
			DialogItemDto(target.title, target.customDrawable, target)
		}

		// The callback gets the picked target, or an error when the dialog item carries none.
		context.showIconListDialog(description, dialogList) { itemDto ->
			if (itemDto.targetInfo != null) {
				callback.onSuccess(itemDto.targetInfo)
			} else {
				callback.onError("No app found")
			}
		}
	}
}
