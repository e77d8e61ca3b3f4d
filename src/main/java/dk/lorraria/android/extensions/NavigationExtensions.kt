/*
 * Routes navigation requests and launches other apps. A deep-link URI must first match the current
 * nav graph. It is then tried, in a fixed order, as an Syi configuration, a listing page, a seller
 * page, and finally as a plain graph deep link; each match becomes a destination id plus an
 * argument bundle. Graph navigation runs through navigateSafe, which logs the
 * IllegalArgumentException that NavController throws and then ignores it. The remaining helpers
 * start dialer, browser, SMS, maps or web view intents, mostly passing a missing handler to an
 * error callback instead of crashing.
 */
package dk.lorraria.android.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.dialog.DialogItemDto
import dk.lorraria.android.ui.activity.WebViewActivity
import dk.lorraria.android.ui.model.navigation.QnaNavigationEvent
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.ui.syi.SyiDeepLinkHandler
import dk.lorraria.android.util.UrlSchemeHelper
import dk.dallatec.androidutil.Log

/**
 * Uses postValue rather than setValue, so it may be called off the main thread; as with any
 * postValue, if two posts arrive before the main thread runs, only the last Event is delivered.
 */
inline fun MutableLiveData<Event<Boolean>>.execute(content: Boolean = true) = postValue(Event(content))

fun String.formatDeeplink(removeQaEnvironment: Boolean = true): String {
    return replace("marketplace://", "https://")
}

/**
 * When a destination is opened from a deep link, NavController stores the launching Intent under
 * KEY_DEEP_LINK_INTENT; this returns that Intent's data, or null when the key is absent or holds
 * something that is not an Intent.
 */
fun Bundle.getNavDeepLinkUrl(): Uri? {
    val deepLinkIntent = get(NavController.KEY_DEEP_LINK_INTENT)

    return if (deepLinkIntent != null && deepLinkIntent is Intent) {
        deepLinkIntent.data
    } else {
        null
    }
}

/**
 * A plain substring test anywhere in the string, so a URL that only carries one of these hosts
 * inside a query parameter also counts.
 */
fun String.isDbaLink(): Boolean {
    return contains("marketplace://") || contains("https://www.marketplace.example") || contains("http://www.marketplace.example") || contains("http://marketplace.example")
}

/**
 * Does nothing when the current graph has no matching deep link, even if one of the parsers below
 * would accept the URI.
 */
fun NavController.navigateDeepLink(deepLink: Uri) {
    val containsDeepLink = this.graph.hasDeepLink(deepLink)
    Log.debug("DeepLink uri: $deepLink - supported: $containsDeepLink")
    if (containsDeepLink) {
        val incoming = deepLink.toString()
        val syiDeepLinkHandler = SyiDeepLinkHandler()
        val syiConfiguration = syiDeepLinkHandler.buildSyiConfigurationFromUrl(incoming)
        // The Syi check runs first, so a URL it can configure never reaches the listing or seller
        // parsers.
        if (null != syiConfiguration) {
            Log.breadcrumb("Nav:showSyiWithconfiguration")
            navigateSafe(R.id.nav_graph_syi, bundleOf("SyiConfiguration" to syiConfiguration))
            return
        }

        // The listing check comes before the seller check, so for a URI that both parsers accept,
        // the listing screen wins.
        val vipNavigationEvent = deepLink.parseVipDeepLink()
        if (vipNavigationEvent != null) {
            navigateToVip(vipNavEvent = vipNavigationEvent)
            return
        }

        val soiNavigationEvent = deepLink.parseSoiDeepLink()
        if (soiNavigationEvent != null) {
            navigateToSoi(soiNavigationEvent)
            return
        }

        // Fallback: the graph resolves the URI itself, with the same exception guard as navigation
        // by id.
        navigateSafe(deepLink)
    }
}

/**
 * NavController throws IllegalArgumentException when resId cannot be reached from the current
 * destination, for example after a second tap once the first has already navigated away; that case
 * is only logged and the call does nothing.
 */
fun NavController.navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
    try {
        this.navigate(resId, args)
    } catch (e: IllegalArgumentException) {
        Log.error(e)
    }
}

/**
 * The conversation destination reads these keys by name, so renaming a key here means renaming it
 * there too; note that message is sent as conversationMessage.
 */
fun NavController.navigateToQna(qnaNavEvent: QnaNavigationEvent) {
    Log.breadcrumb("Nav:showQna")
    navigateSafe(
        R.id.conversationFragment,
        bundleOf(
            "listingId" to qnaNavEvent.listingId,
            "listingTitle" to qnaNavEvent.listingTitle,
            "sellerName" to qnaNavEvent.sellerName,
            "isSeller" to qnaNavEvent.isSeller,
            "replyConnectedAd" to qnaNavEvent.replyConnectedAd,
            "replyFirstInteractionReply" to qnaNavEvent.replyFirstInteractionReply,
            "replyPotentialAdWithConversation" to qnaNavEvent.replyPotentialAdWithConversation,
            "pageType" to qnaNavEvent.pageType,
            "chatUserId" to qnaNavEvent.chatUserId,
            "chatMessageId" to qnaNavEvent.chatMessageId,
            "conversationMessage" to qnaNavEvent.message,
            "allowProfileOpen" to qnaNavEvent.allowProfileOpen
        )
    )
}

/**
 * The userId and tenant keys are what parseSoiDeepLink fills for seller deep links.
 */
fun NavController.navigateToSoi(soiNavEvent: SoiNavigationEvent) {
    Log.breadcrumb("Nav:showSoi")
    navigateSafe(
        R.id.nav_graph_soi,
        bundleOf(
            "userId" to soiNavEvent.userId,
            "tenant" to soiNavEvent.tenant
        )
    )
}

/**
 * resId defaults to the listing graph, so callers can send the same arguments to another
 * destination; receiptId and receiptText are sent as syiReceiptId and syiReceipt.
 */
fun NavController.navigateToVip(@IdRes resId: Int = R.id.nav_graph_vip, vipNavEvent: VipNavigationEvent) {
    Log.breadcrumb("Nav:showViewItemPage")
    navigateSafe(
        resId,
        bundleOf(
            "listingId" to vipNavEvent.listingId,
            "syiReceiptId" to vipNavEvent.receiptId,
            "syiReceipt" to vipNavEvent.receiptText,
            "openQna" to vipNavEvent.openQna,
            "openQnaMessageId" to vipNavEvent.messageId,
            "openShareDialog" to vipNavEvent.openShare,
            "showSellersOtherItems" to vipNavEvent.showSellersOtherItems
        )
    )
}

/**
 * findNavController throws IllegalStateException when the fragment has no NavController, and a
 * repeated navigateUp can hit IllegalArgumentException; both are logged and ignored, so the call
 * may do nothing.
 */
fun Fragment.navigateUpSafe() {
    try {
        this.findNavController().navigateUp()
    } catch (e: IllegalArgumentException) {
        Log.error("Fragment:Multiple navigateUp attempts", e)
    } catch (e: IllegalStateException) {
        Log.error("Fragment:Multiple navigateUp attempts", e)
    }
}

/**
 * ACTION_DIAL only fills in the dialer and places no call; only a missing dialer is passed to
 * errorCallback, and any other exception propagates.
 */
fun Fragment.openDialerApp(number: String, errorCallback: (Exception) -> Unit) {
    Log.breadcrumb("Nav:showCall")
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    } catch (e: ActivityNotFoundException) {
        Log.error(e)
        errorCallback.invoke(e)
    }
}

fun NavController.navigateSafe(deepLink: Uri) {
    try {
        navigate(deepLink)
    } catch (e: IllegalArgumentException) {
        Log.error("NavController:Multiple navigation attempts by Uri", e)
    }
}

fun Fragment.openExternalBrowserApp(incomingUrl: String, errorCallback: (Exception) -> Unit) {
    val formattedUrl =
        if (!incomingUrl.startsWith("http://") && !incomingUrl.startsWith("https://")) {
            "http://$incomingUrl"
        } else incomingUrl
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl)))
    } catch (e: Exception) {
        Log.error(e)
        errorCallback.invoke(e)
    }
}

/**
 * Same prefixing and error handling as the Fragment version, for callers that hold an Activity.
 */
fun Activity.openExternalBrowserApp(incomingUrl: String, errorCallback: (Exception) -> Unit) {
    val formattedUrl =
        if (!incomingUrl.startsWith("http://") && !incomingUrl.startsWith("https://")) {
            "http://$incomingUrl"
        } else incomingUrl
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl)))
    } catch (e: Exception) {
        Log.error(e)
        errorCallback.invoke(e)
    }
}

/**
 * Always opens WebViewActivity with the default title, useOauth true and overrideDbaLinks false;
 * how those extras are used is up to that activity.
 */
fun Activity.openInternalUrl(url: String) {
    val webViewActivityIntent = Intent(this, WebViewActivity::class.java)
    webViewActivityIntent.putExtra("title", getString(R.string.default_title))
    webViewActivityIntent.putExtra("url", url)
    webViewActivityIntent.putExtra("useOauth", true)
    webViewActivityIntent.putExtra("overrideDbaLinks", false)
    startActivity(webViewActivityIntent)
}

/**
 * setPackage limits the intent to the Google Maps app; when that app is not installed,
 * resolveActivity returns null and the call quietly does nothing, with no error callback.
 */
fun Activity.openMapsActivity(locationUri: Uri) {
    Log.breadcrumb("Nav:openMapsApp")
    val mapIntent = Intent(Intent.ACTION_VIEW, locationUri).apply {
        setPackage("com.google.android.apps.maps")
    }
    if (mapIntent.resolveActivity(packageManager) != null) {
        startActivity(mapIntent)
    }
}

/**
 * sms_body is added only for a non-null body, so a null body opens an empty message to phone.
 */
fun Fragment.openSmsApp(phone: String, body: String?, errorCallback: (Exception) -> Unit) {
    Log.breadcrumb("Nav:showSms")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phone")).apply {
            if (body != null) putExtra("sms_body", body)
        })
    } catch (e: ActivityNotFoundException) {
        Log.error(e)
        errorCallback.invoke(e)
    }
}

/**
 * Prefixes are checked in order and the first match decides; if a matched prefix lacks the needed
 * components, the code returns the final null rather than trying the other prefix.
 */
fun Uri.parseSoiDeepLink(): SoiNavigationEvent? {
    val stringUri = toString()

    with(UrlSchemeHelper) {
        when {
            hasPrefix(stringUri, "/saelger/") -> {
                // The tenant and user id are taken from path components 3 and 4 as counted by
                // UrlSchemeHelper.
                var tenant = extractPathComponent(stringUri, 4 - 1)
                val userId = extractPathComponent(stringUri, 5 - 1)

                // When the user id passes isUuidValid and the tenant is "dba", the tenant becomes
                // "dbaboost"; any other tenant is kept as given.
                if (userId != null && userId.isUuidValid && tenant == "dba") {
                    tenant = "dbaboost"
                }

                if (tenant != null && userId != null) {
                    return SoiNavigationEvent(
                        userId = userId,
                        tenant = tenant
                    )
                }
            }
            // This form has no tenant in the URL, so the tenant is fixed to "dba".
            hasPrefix(stringUri, "/brugerens-annoncer/") -> {
                val userId = extractUserIdFromUrl(stringUri, 3 - 1)

                if (userId != null) {
                    return SoiNavigationEvent(
                        userId = userId,
                        tenant = "dba"
                    )
                }
            }
            else -> {
                return null
            }
        }
    }
    return null
}

fun Uri.parseVipDeepLink(): VipNavigationEvent? {
    val stringUri = toString()

    with(UrlSchemeHelper) {
        // A listing id is looked for at component 2 first and then at component 3, so either URL
        // layout opens the listing.
        val listingId = extractListingIdFromUrl(stringUri, 3 - 1) ?: extractListingIdFromUrl(stringUri, 4 - 1)

        if (listingId != null) {
            // The URI fragment, the text after #, becomes the receipt id; it is null when there is
            // none.
            val receiptId = this@parseVipDeepLink.fragment
            // Both the bare and the trailing-slash form of each suffix count.
            val openQna = hasSuffix(stringUri, "/spoerg-og-svar") || hasSuffix(stringUri, "/spoerg-og-svar/")
            val shareDialog = hasSuffix(stringUri, "/del-annonce") || hasSuffix(stringUri, "/del-annonce/")

            // For deep-linked listings, messageId is always null and showSellersOtherItems is
            // always true.
            return VipNavigationEvent(listingId = listingId, openShare = shareDialog, openQna = openQna, messageId = null, receiptId = receiptId, showSellersOtherItems = true)
        }
    }
    return null
}

/**
 * Same as execute, for String events.
 */
inline fun MutableLiveData<Event<String>>.post(content: String) = postValue(Event(content))

/**
 * Builds one dialog row per number with the phone icon; the tapped row's title is the number that
 * gets dialed, so titles must stay raw numbers.
 */
fun Activity.showPhoneNumbersForCall(phoneNumbers: List<String>, errorCallback: (Exception) -> Unit) {
    val dialogList = phoneNumbers.map { phoneNumber ->
        DialogItemDto(
            title = phoneNumber,
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_phone)
        )
    }
    this.showIconListDialog(
        title = null, items = dialogList,
        onClick = { item: DialogItemDto ->
            Log.breadcrumb("Nav:showCall")
            try {
                this.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.title}")))
            } catch (e: ActivityNotFoundException) {
                Log.error(e)
                errorCallback.invoke(e)
            }
        }
    )
}

/**
 * first holds the numbers to offer and second an optional message body, which is added as sms_body
 * to whichever number is tapped.
 */
fun Activity.showPhoneNumbersForSms(smsInfo: Pair<List<String>, String?>, errorCallback: (Exception) -> Unit) {
    val dialogList = smsInfo.first.map { phoneNumber ->
        DialogItemDto(
            title = phoneNumber,
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_sms)
        )
    }
    this.showIconListDialog(
        title = null, items = dialogList,
        onClick = { item: DialogItemDto ->
            Log.breadcrumb("Nav:showSms")
            try {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("sms:${item.title}")).apply {
                    if (smsInfo.second != null) putExtra("sms_body", smsInfo.second)
                })
            } catch (e: ActivityNotFoundException) {
                Log.error(e)
                errorCallback.invoke(e)
            }
        }
    )
}
