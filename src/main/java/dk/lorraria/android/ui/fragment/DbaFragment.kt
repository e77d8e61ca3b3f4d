/*
 * A generic base fragment that injects its dependencies, creates a typed view model, and turns
 * that view model's one-shot events into Android actions. onCreate injects the fields first, then
 * calls super, then asks the subclass for its view model through createViewModel. The three inline
 * helpers get a view model scoped to this fragment, a parent fragment or the activity, and hand it
 * to applyDefaultObserversToViewModel. That method subscribes, with this fragment as lifecycle
 * owner, to the external-app, message, dialog and navigation event streams. Their handlers start
 * intents, show dialogs, or call the NavController with argument bundles whose keys must match
 * what the target destinations read.
 */
package dk.lorraria.android.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.openMapsActivity
import dk.lorraria.android.extensions.navDeepLinkUrl
import dk.lorraria.android.extensions.sellerName
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showInformationDialog
import dk.lorraria.android.extensions.showMessageDialog1
import dk.lorraria.android.extensions.showSuccessDialog
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.payment.PaymentActivity
import dk.lorraria.android.ui.syi.SyiConfiguration
import dk.lorraria.android.ui.viewmodel.DbaViewModel
import dk.lorraria.android.util.IAppStateManager
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.gdpr.ui.GdprConsentDetailsActivity
import dk.dallatec.androidutil.gdpr.ui.GdprHandler
import javax.inject.Inject

/**
 * VM is the concrete view model type a subclass works with; it must extend DbaViewModel so the
 * shared event streams wired up below exist on it.
 */
abstract class DbaFragment<VM : DbaViewModel> : DbaBaseFragment() {

    /**
     * Turns listings, complaint responses and payment confirmations into JSON strings, so they can
     * be passed as navigation arguments and intent extras.
     */
    @Inject
    lateinit var jsonHelper: JsonHelper

    /**
     * Used here only to route debug-menu clicks, together with the host activity and the menu id.
     */
    @Inject
    protected lateinit var appStateManager: IAppStateManager

    @Inject
    protected lateinit var settings: ApplicationSettings

    @Inject
    protected lateinit var imageLoaderService: ImageLoaderService

    /**
     * Passed to the consent details screen opened by navigateToGdprConsents.
     */
    @Inject
    protected lateinit var gdprHandler: GdprHandler

    /**
     * Must stay public because the public inline helpers below read it, and public inline
     * functions may only touch public API.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned once in onCreate from createViewModel; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and createViewModel, because the view-model
        // helpers read viewModelFactory and the observers use the injected helpers.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Runs after injection so the subclass's createViewModel can use viewModelFactory; on
        // re-creation the ViewModelProvider returns the stored instance for the same owner and
        // class instead of a new one.
        viewModel = createViewModel()

        // Logs the deep link URL carried in the fragment arguments; with no arguments the safe
        // call makes it log null.
        Log.debug("DeepLink (${this::class.java.name}): ${arguments?.navDeepLinkUrl}")
    }

    /**
     * Called exactly once from onCreate, after injection; the returned instance becomes viewModel.
     */
    abstract fun createViewModel(): VM

    /**
     * reified V makes V::class.java available at runtime, so the provider can look up or create
     * the view model keyed by class in this fragment's store; the default observers are attached
     * before the instance is returned.
     */
    inline fun <reified V : DbaViewModel> initViewModelForFragment(): V {
        val viewModelInstance = ViewModelProvider(this, viewModelFactory).get(V::class.java)
        applyDefaultObserversToViewModel(viewModelInstance)
        return viewModelInstance
    }

    /**
     * Uses the given parent fragment as the store owner, so fragments that pass the same parent
     * and class share one instance, and it lives as long as that parent.
     */
    inline fun <reified V : DbaViewModel> initViewModelFromParentFragment(parent: Fragment): V {
        val viewModelInstance = ViewModelProvider(parent, viewModelFactory).get(V::class.java)
        applyDefaultObserversToViewModel(viewModelInstance)
        return viewModelInstance
    }

    /**
     * Scopes the view model to the host activity so all fragments of that activity share it;
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    inline fun <reified V : DbaViewModel> initViewModelForActivity(): V {
        val viewModelInstance = ViewModelProvider(requireActivity(), viewModelFactory).get(V::class.java)
        applyDefaultObserversToViewModel(viewModelInstance)
        return viewModelInstance
    }

    /**
     * The suppression covers deprecated calls in this method, such as startActivityForResult.
     * Every observer is registered with the fragment itself as lifecycle owner, not its view
     * lifecycle. Handlers therefore run only while the fragment is at least started, and they are
     * removed when it is destroyed.
     */
    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    fun <V : DbaViewModel> applyDefaultObserversToViewModel(viewModelInstance: V) {
        // ACTION_DIAL with a tel: URI only opens the dialer prefilled; for example "12345678"
        // becomes "tel:12345678" and the user still has to place the call.
        viewModelInstance.externalAppEvents.openDialerForCall.observe(this, EventObserver { phoneNumber ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        })
        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the number, with no
        // body set.
        viewModelInstance.externalAppEvents.openSmsApp.observe(this, EventObserver { phoneNumber ->
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")))
        })
        // The string is parsed as given, so its scheme decides which app handles it.
        viewModelInstance.externalAppEvents.openUrlInBrowser.observe(this, EventObserver { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        // Skipped silently when the fragment is not attached to an activity, since
        // openMapsActivity needs the activity.
        viewModelInstance.externalAppEvents.openNavigationInMaps.observe(this, EventObserver {
            activity?.let { act ->
                openMapsActivity(act, it)
            }
        })
        // All three message handlers show their dialogs through the activity and do nothing while
        // detached.
        viewModelInstance.messageEvents.infoMessage.observe(this, EventObserver {
            activity?.showInformationDialog(it)
        })
        viewModelInstance.messageEvents.successMessage.observe(this, EventObserver {
            activity?.showSuccessDialog(it)
        })
        // The payload is a pair whose two parts are passed in order to showErrorDialog.
        viewModelInstance.messageEvents.errorMessage.observe(this, EventObserver {
            activity?.showErrorDialog(it.first, it.second)
        })
        // Both shipping nudge events open the shipping wizard the same way, passing the listing
        // post id under the key the wizard reads.
        viewModelInstance.dialogEvents.showShippingNudgeDialog.observe(this, EventObserver { listingPostId: String ->
            findNavController().navigateSafe(R.id.shippingWizardActivity, bundleOf("shipping_listing_post_id" to listingPostId))
        })
        // The two phone-number pickers below do not dial or text themselves; they set the picked
        // entry on openDialerForCall or openSmsApp, so it flows through the observers registered
        // above.
        viewModelInstance.dialogEvents.showShippingNudgeDialogWhenDeleting.observe(this, EventObserver { listingPostId: String ->
            findNavController().navigateSafe(R.id.shippingWizardActivity, bundleOf("shipping_listing_post_id" to listingPostId))
        })
        // Let the user pick which of the numbers to call
        viewModelInstance.dialogEvents.showPhoneNumbersForCall.observe(this, EventObserver { phoneNumbers: List<String> ->
            activity?.let { act ->
                AlertDialog.Builder(act)
                        .setItems(phoneNumbers.toTypedArray()) { _, which ->
                            viewModelInstance.externalAppEvents.openDialerForCall.value = Event(phoneNumbers[which])
                        }
                        .show()
            }
        })
        // Let the user pick which of the numbers to text
        viewModelInstance.dialogEvents.showPhoneNumbersForSms.observe(this, EventObserver { phoneNumbers: List<String> ->
            activity?.let { act ->
                AlertDialog.Builder(act)
                        .setItems(phoneNumbers.toTypedArray()) { _, which ->
                            viewModelInstance.externalAppEvents.openSmsApp.value = Event(phoneNumbers[which])
                        }
                        .show()
            }
        })
        // The pair parts are handed in order to showMessageDialog1.
        viewModelInstance.dialogEvents.showMessageDialog.observe(this, EventObserver {
            activity?.showMessageDialog1(it.first, it.second)
        })
        // The auto-dismiss event reuses showSuccessDialog with the pair's two values.
        viewModelInstance.dialogEvents.showAutoDismissDialog.observe(this, EventObserver {
            activity?.showSuccessDialog(it.first, it.second)
        })
        // Both hosts are asked to show the progress dialog, and each call is skipped when that
        // host is null, so whichever one is present responds.
        viewModelInstance.dialogEvents.showProgressDialog.observe(this, EventObserver {
            mainActivity?.showProgressDialog()
            fallbackActivity?.showProgressDialog()
        })
        // Mirrors the show handler; the dismiss must reach the same host that showed the dialog,
        // otherwise the dialog stays up.
        viewModelInstance.dialogEvents.hideProgressDialog.observe(this, EventObserver {
            mainActivity?.dismissProgressDialog()
            fallbackActivity?.dismissProgressDialog()

        })
        // navigateUpSafe is used instead of navigateUp, as with navigateSafe for the forward
        // routes.
        viewModelInstance.navigationMainEvents.navigateUp.observe(this, EventObserver {
            navigateUpSafe()
        })
        // Only runs while attached; the menu id comes straight from the event.
        viewModelInstance.navigationMainEvents.navigateToDebugMenu.observe(this, EventObserver { menuId ->
            activity?.let {
                appStateManager.handleMenuClick(it, menuId)
            }
        })
        // Unlike the other routes, this calls navigate directly with a URI, which NavController
        // matches against the deep links declared in the graph; a URI that matches none makes it
        // throw IllegalArgumentException.
        viewModelInstance.navigationMainEvents.handleDeepLink.observe(this, EventObserver { deepLink: Uri ->
            findNavController().navigate(deepLink)
        })
        // The routes below take no arguments, so each destination starts from its own defaults.
        viewModelInstance.navigationMainEvents.navigateToMessages.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.messagesFragment)
        })
        viewModelInstance.navigationMainEvents.navigateToMyListings.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.myListingsFragment)
        })
        viewModelInstance.navigationMainEvents.navigateToTelleTix.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.telleTixFragment)
        })
        viewModelInstance.navigationMainEvents.navigateToFollowees.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.followeesFragment)
        })
        // The pair holds the title first and the URL second, while the bundle lists them the other
        // way round.
        viewModelInstance.navigationMainEvents.navigateToWebView.observe(this, EventObserver {
            val bundle = bundleOf(
                    "url" to it.second,
                    "title" to it.first)
            findNavController().navigateSafe(R.id.webViewFragment, bundle)
        })
        viewModelInstance.navigationMainEvents.navigateToLogin.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.loginFragment)
        })
        viewModelInstance.navigationMainEvents.navigateToAbout.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.aboutFragment)
        })
        viewModelInstance.navigationMainEvents.navigateToSupport.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.supportFragment)
        })
        // Opens a fixed guide page in the web view, titled with a localized string.
        viewModelInstance.navigationMainEvents.navigateToDbaGuide.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                    "url" to """https://guide.marketplace.example""",
                    "title" to getString(R.string.title_dba_guide)
            ))
        })
        // Maps each field of the payload to a named argument of the view-item destination; the
        // breadcrumb records the navigation for crash logs.
        viewModelInstance.navigationVipEvents.navigateToVip.observe(this, EventObserver {
            Log.breadcrumb("Nav:showViewItemPage")
            findNavController().navigateSafe(R.id.navigationVip, bundleOf(
                    "listingId" to it.listingId,
                    "syiReceiptId" to it.receiptId,
                    "syiReceipt" to it.receiptText,
                    "openQna" to it.openQna,
                    "openQnaMessageId" to it.messageId,
                    "openShareDialog" to it.openShare,
                    "showSellersOtherItems" to it.showSellersOtherItems))
        })
        // Opens the conversation screen; the page type and chat ids pick which thread is shown,
        // and allowProfileOpen is passed through unchanged.
        viewModelInstance.navigationVipEvents.navigateToQna.observe(this, EventObserver {
            Log.breadcrumb("Nav:showQna")
            findNavController().navigateSafe(R.id.conversationFragment, bundleOf(
                    "listing" to it.listing,
                    "pageType" to it.pageType,
                    "chatUserId" to it.chatUserId,
                    "chatMessageId" to it.chatMessageId,
                    "conversationMessage" to it.message,
                    "allowProfileOpen" to it.allowProfileOpen))
        })
        // The payload's profileType is passed under the key "sellerType".
        viewModelInstance.navigationVipEvents.navigateToSellersOtherItems.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.sellersOtherItemsFragment, bundleOf(
                    "userId" to it.userId,
                    "tenant" to it.tenant,
                    "sellerType" to it.profileType))
        })
        // The complaint response and the listing are each turned into a JSON string; the complaint
        // fragment must parse both back with the same types.
        viewModelInstance.navigationVipEvents.navigateToComplaint.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.vipComplaintFragment, bundleOf(
                    "ListingComplaintResponse" to jsonHelper.toJson(it.first),
                    "Listing" to jsonHelper.toJson(it.second)
            ))
        })
        // The listing travels as JSON because the map fragment reads it from a string argument.
        viewModelInstance.navigationVipEvents.navigateToMap.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.vipMapFragment, bundleOf(
                    "Listing" to jsonHelper.toJson(it)
            ))
        })
        // Here the listing object itself goes into the bundle, so its type must be one bundleOf
        // accepts, or bundleOf throws IllegalArgumentException.
        viewModelInstance.navigationVipEvents.navigateToSellerMail.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.vipMailFragment, bundleOf("listing" to it))
        })
        // The pair holds the form URL first and the listing second.
        viewModelInstance.navigationVipEvents.navigateToLeadQualificationForm.observe(this, EventObserver
        {
            // Navigation happens only when sellerName returns a name, which becomes the screen
            // title; with null the event is dropped. The tracking data is passed only if it is a
            // HashMap, and is null otherwise.
            it.second.sellerName()?.let { title ->
                findNavController().navigateSafe(R.id.leadQualificationFormFragment, bundleOf(
                    "url" to it.first,
                    "title" to title,
                    "useOauth" to true,
                    "trackingData" to it.second.trackingData as? HashMap<String, Any>))
            }
        })
        // Opens the owner's delete screen for the given listing and leaves a breadcrumb first.
        viewModelInstance.navigationVipEvents.navigateToListingDelete.observe(this, EventObserver {
            Log.breadcrumb("Nav:showDelete")
            findNavController().navigateSafe(R.id.listingOwnerToolbarDeleteFragment, bundleOf("listing" to it))
        })
        // The statistics URL is built from the payload by AdHelper; useOauth, the screen-view name
        // and overrideDbaLinks are fixed for this route.
        viewModelInstance.navigationVipEvents.navigateToAdStatistics.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                    "url" to AdHelper.getStatisticsUrl(it),
                    "title" to getString(R.string.title_vip_ad_statistics),
                    "useOauth" to true,
                    "trackScreenViewName" to "StatsAd",
                    "overrideDbaLinks" to true))
        })
        // Profile routes below carry no arguments.
        viewModelInstance.navigationProfileEvents.navigateToForgotPassword.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.forgotPasswordFragment)
        })
        viewModelInstance.navigationProfileEvents.navigateToCreateUser.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.createUserFragment)
        })
        viewModelInstance.navigationProfileEvents.navigateToDbaPlusSignUp.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.signUpPageFragment)
        })
        viewModelInstance.navigationProfileEvents.navigateToDbaPlusLanding.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.subscriptionLandingPageFragment)
        })
        // Opens nemIdFragment with no arguments.
        viewModelInstance.navigationProfileEvents.navigateToNemId.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.nemIdFragment)
        })
        viewModelInstance.navigationProfileEvents.navigateToProfile.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.navigationProfile)
        })
        viewModelInstance.navigationProfileEvents.navigateToChangePassword.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.changePasswordFragment)
        })
        // The triple holds listing id, title and owner name, in that order.
        viewModelInstance.navigationShippingEvents.navigateToShippingBuyerRequest.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingRequestFragment, bundleOf(
                    "listingId" to it.first,
                    "listingTitle" to it.second,
                    "listingOwnerName" to it.third))
        })
        // Same triple as the buyer-request route, but it lands on the shipping landing page with
        // the buy button shown.
        viewModelInstance.navigationShippingEvents.navigateToLandingShippingBuyerRequest.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingLandingPageFragment, bundleOf(
                    "showBuyButton" to true,
                    "listingId" to it.first,
                    "listingTitle" to it.second,
                    "listingOwnerName" to it.third))
        })
        // Two wizard entries: the bare one, and one that passes the listing post id under the same
        // key the nudge handlers use.
        viewModelInstance.navigationShippingEvents.navigateToShippingWizard.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingWizardActivity)
        })
        viewModelInstance.navigationShippingEvents.navigateToShippingWizardWithListingPostId.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingWizardActivity, bundleOf("shipping_listing_post_id" to it))
        })
        // Help and landing share a destination; only showBuyButton differs, false for help and
        // true for landing.
        viewModelInstance.navigationShippingEvents.navigateToShippingHelp.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingLandingPageFragment, bundleOf("showBuyButton" to false))
        })
        viewModelInstance.navigationShippingEvents.navigateToShippingLanding.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingLandingPageFragment, bundleOf("showBuyButton" to true))
        })
        // A receipt given by URL and a receipt given by request id open different fragments.
        viewModelInstance.navigationShippingEvents.navigateToShippingReceiptUrl.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingReceiptFragment, bundleOf("shippingReceiptUrl" to it))
        })
        viewModelInstance.navigationShippingEvents.navigateToShippingReceiptId.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.shippingWizardReceiptFragment, bundleOf("shippingRequestId" to it))
        })
        viewModelInstance.navigationSyiEvents.navigateToSyi.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.syiActivity)
        })
        // The configuration object is passed as is under "SyiConfiguration", the same key the
        // repost route fills.
        viewModelInstance.navigationSyiEvents.navigateToSyiWithConfiguration.observe(this, EventObserver {
            Log.breadcrumb("Nav:showSyiWithconfiguration")
            findNavController().navigateSafe(R.id.syiActivity, bundleOf("SyiConfiguration" to it))
        })
        viewModelInstance.navigationSyiEvents.navigateToSyiRepost.observe(this, EventObserver {
            Log.breadcrumb("Nav:showRepost")
            // For a repost, the configuration is built from the external id by
            // SyiConfiguration.repostConfigurationForExternalId before navigating.
            findNavController().navigateSafe(R.id.syiActivity, bundleOf("SyiConfiguration" to SyiConfiguration.repostConfigurationForExternalId(it)))
        })
        // Starts PaymentActivity with the confirmation serialized to JSON and the flow value as
        // extras; its result comes back to this fragment's onActivityResult with request code 2.
        viewModelInstance.navigationSyiEvents.navigateToPaymentConfirmation.observe(this, EventObserver {
            val some = Intent(activity, PaymentActivity::class.java)
            some.putExtra("SyiConfirmationDto", jsonHelper.toJson(it.first))
            some.putExtra("PaymentFlow", it.second)
            startActivityForResult(some, 2)
        })
        // With a location the browse screen opens for it; when the location is null the Elvis
        // branch opens the search screen instead.
        viewModelInstance.navigationSearchEvents.navigateToBrowsePage.observe(this, EventObserver { location ->
            location?.let {
                findNavController().navigateSafe(R.id.browseFragment, bundleOf("location" to it))
            } ?: findNavController().navigateSafe(R.id.searchFragment)
        })
        // The two search-result routes differ only in the argument key: a query or a location.
        viewModelInstance.navigationSearchEvents.navigateToSrp.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.searchResultPageFragment, bundleOf("query" to it))
        })
        viewModelInstance.navigationSearchEvents.navigateToSrpByLocation.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.searchResultPageFragment, bundleOf("location" to it))
        })
        // The listings list is wrapped in MapListingsFragment.ListingsWrapper before being put
        // under "listings", with the first pair value as the title.
        viewModelInstance.navigationSearchEvents.navigateToMapListings.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.mapListingsFragment, bundleOf(
                    "title" to it.first,
                    "listings" to MapListingsFragment.ListingsWrapper(it.second)))
        })
        // The term routes below open fixed pages in the web view, each with its own localized
        // title.
        viewModelInstance.navigationTermsEvents.navigateToUserTerms.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                    "url" to """https://info.marketplace.example/vilkaar/brugervilkaar""",
                    "title" to getString(R.string.title_terms)
            ))
        })
        viewModelInstance.navigationTermsEvents.navigateToPrivacyTerms.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                    "url" to """https://info.marketplace.example/vilkaar/persondatapolitik/""",
                    "title" to getString(R.string.title_terms_privacy)
            ))
        })
        viewModelInstance.navigationTermsEvents.navigateToPaymentTerms.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                    "url" to """https://info.marketplace.example/betalingsvilkaar/""",
                    "title" to getString(R.string.title_terms_payment)
            ))
        })
        // Uses the user terms page with a fragment anchor, so the web view jumps to the
        // cancellation section.
        viewModelInstance.navigationTermsEvents.navigateToReturnPolicy.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                    "url" to """https://info.marketplace.example/vilkaar/brugervilkaar#fortrydelsesret""",
                    "title" to getString(R.string.title_terms_cancellation)
            ))
        })
        // Loads the licenses page bundled in the app's assets, not a remote page.
        viewModelInstance.navigationTermsEvents.navigateToLicenses.observe(this, EventObserver {
            findNavController().navigateSafe(R.id.webViewFragment, bundleOf(
                    "url" to "file:///android_asset/open_source_licenses.html",
                    "title" to getString(R.string.title_licenses)
            ))
        })
        // Opens the consent details activity directly, not through the NavController;
        // requireActivity throws if the fragment is detached, unlike the activity?.let handlers
        // above.
        viewModelInstance.navigationTermsEvents.navigateToGdprConsents.observe(this, EventObserver {
            GdprConsentDetailsActivity.show(requireActivity(), gdprHandler, "Marketplace")
        })
    }

}
