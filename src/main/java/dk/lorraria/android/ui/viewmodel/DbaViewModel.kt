/*
 * Gives screen view models a shared set of one-way channels to their views. Each nested holder
 * groups MutableLiveData fields by concern: external apps, messages, dialogs and several
 * navigation areas. Every payload is wrapped in an Event. A subclass either calls a helper method
 * or sets a field's value, and the observing view reads the payload and acts on it. Each holder is
 * built by lazy only when first accessed, either by an observer or by a subclass posting to it.
 * All writes go through the LiveData value setter, so they must run on the main thread.
 */
package dk.lorraria.android.ui.viewmodel

import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.lorraria.android.api.model.vip.Listing
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.ui.model.navigation.QnaNavigationEvent
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.ui.syi.SyiConfiguration

import io.swagger.client.model.Ad
import io.swagger.client.model.ListingComplaintResponse
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiReceiptDto

/**
 * Abstract base whose only state is the lazily built holders below; each view model instance gets
 * its own holders, so two view models never share a channel.
 */
abstract class DbaViewModel : ViewModel() {
    /**
     * Member extension, so it can only be called where a DbaViewModel is in scope as receiver, as
     * in subclasses. With no argument it posts Event(true), which fits the many Boolean channels
     * that have no helper of their own.
     */
    fun MutableLiveData<Event<Boolean>>.execute(content: Boolean = true) {
        this.value = Event(content)
    }

    /**
     * External Application navigation events.
     */
    val externalAppEvents: ExternalAppEvents by lazy { ExternalAppEvents() }

    /**
     * Each helper wraps its argument in a new Event and assigns it through the value setter, which
     * throws when called off the main thread; a background caller has to switch threads first.
     */
    class ExternalAppEvents {
        val openUrlInBrowser = MutableLiveData<Event<String>>()
        val openNavigationInMaps = MutableLiveData<Event<Uri>>()
        val openDialerForCall = MutableLiveData<Event<String>>()
        /**
         * The Pair holds the phone number first and the optional body second; observers must read
         * them in that order, and a null body is passed through unchanged.
         */
        val openSmsApp = MutableLiveData<Event<Pair<String, String?>>>()

        fun openSmsApp(phone: String, bodyText: String?) {
            openSmsApp.value = Event(Pair(phone, bodyText))
        }

        fun openDialerForCall(phone: String) {
            openDialerForCall.value = Event(phone)
        }

        fun openUrlInBrowser(url: String) {
            openUrlInBrowser.value = Event(url)
        }

        fun openNavigationInMaps(uri: Uri) {
            openNavigationInMaps.value = Event(uri)
        }
    }

    /**
     * Message events
     */
    val messageEvents: MessageEvents by lazy { MessageEvents() }

    class MessageEvents {
        /**
         * The Int is a display duration in milliseconds, set by the two methods below. The Any?
         * payload may be a Throwable, any other object or null, so the observer decides how to
         * turn it into text.
         */
        val errorMessage = MutableLiveData<Event<Pair<Any?, Int>>>()
        val infoMessage = MutableLiveData<Event<String>>()
        val successMessage = MutableLiveData<Event<String>>()

        /**
         * Only Throwables are logged, with their stack trace, at debug level under the tag
         * "Warning"; any other value, null included, is posted without a log line. Example:
         * showError(IOException()) logs and posts Pair(exception, 5000), while showError("Oops")
         * only posts Pair("Oops", 5000).
         */
        fun showError(error: Any?) {
            (error as? Throwable)?.let {
                Log.d("Warning", "Error caught", it)
            }
            // Dismissed automatically after 5000 ms
            errorMessage.value = Event(Pair(error, 5000))
        }

        fun showErrorWithoutAutoDismiss(error: Any?) {
            // -1 keeps the message until the user dismisses it
            errorMessage.value = Event(Pair(error, -1))
        }

        fun showInformation(info: String) {
            infoMessage.value = Event(info)
        }

        fun showSuccess(info: String) {
            successMessage.value = Event(info)
        }
    }

    /**
     * Dialog events
     */
    val dialogEvents: DialogEvents by lazy { DialogEvents() }

    class DialogEvents {
        /**
         * These two are var, so assigning a new MutableLiveData leaves views that observe the old
         * instance without further events. Neither has a helper method, so callers set their value
         * directly.
         */
        var showPhoneNumbersForCall = MutableLiveData<Event<List<String>>>()
        /**
         * The Pair holds the list of numbers first and a String second.
         */
        var showPhoneNumbersForSms = MutableLiveData<Event<Pair<List<String>, String>>>()
        val showMessageDialog = MutableLiveData<Event<Pair<String, String>>>()
        val showAutoDismissDialog = MutableLiveData<Event<Pair<String, String>>>()
        /**
         * Showing and hiding use two separate channels that each always post true, so a view must
         * observe both; the Boolean carries no on/off meaning.
         */
        val showProgressDialog = MutableLiveData<Event<Boolean>>()
        val hideProgressDialog = MutableLiveData<Event<Boolean>>()
        val showShippingNudgeDialog = MutableLiveData<Event<Boolean>>()
        /**
         * Carries a caller-supplied Runnable to the observer, which decides whether and when to
         * run it; nothing in this class runs it.
         */
        val showShippingNudgeDialogWhenDeleting = MutableLiveData<Event<Runnable>>()

        fun showMessage(title: String, text: String) {
            showMessageDialog.value = Event(Pair(title, text))
        }

        fun showProgress() {
            showProgressDialog.value = Event(true)
        }

        fun hideProgress() {
            hideProgressDialog.value = Event(true)
        }

        fun showShippingNudge() {
            showShippingNudgeDialog.value = Event(true)
        }

        fun showShippingNudgeWhenDeleting(action: Runnable) {
            showShippingNudgeDialogWhenDeleting.value = Event(action)
        }
    }

    /**
     * Default navigation events
     */
    val navigationMainEvents: NavigationMainEvents by lazy { NavigationMainEvents() }

    class NavigationMainEvents {
        val handleDeepLink = MutableLiveData<Event<String>>()
        val navigateUp = MutableLiveData<Event<Boolean>>()
        val navigateToWebView = MutableLiveData<Event<Pair<String, String>>>()
        val navigateToMessages = MutableLiveData<Event<Boolean>>()
        val navigateToMyListings = MutableLiveData<Event<Boolean>>()
        val navigateToTelleTix = MutableLiveData<Event<Boolean>>()
        val navigateToFollowees = MutableLiveData<Event<Boolean>>()

        /**
         * Unlike its neighbours this channel carries a String, so it cannot be fired with
         * execute().
         */
        val navigateToDebugMenu = MutableLiveData<Event<String>>()
        val navigateToLogin = MutableLiveData<Event<Boolean>>()
        val navigateToAbout = MutableLiveData<Event<Boolean>>()
        val navigateToSupport = MutableLiveData<Event<Boolean>>()
        val navigateToDbaGuide = MutableLiveData<Event<Boolean>>()

        /**
         * Posts to handleDeepLink; the field name differs from the method name, so searching for
         * the method will not find its observers.
         */
        fun executeDeepLink(uri: String) {
            handleDeepLink.value = Event(uri)
        }

        /**
         * The Pair holds the title first and the URL second.
         */
        fun navigateToWebView(title: String, url: String) {
            navigateToWebView.value = Event(Pair(title, url))
        }
    }

    /**
     * VIP navigation events.
     */
    val navigationVipEvents: NavigationVipEvents by lazy { NavigationVipEvents() }

    class NavigationVipEvents {
        val navigateToVip = MutableLiveData<Event<VipNavigationEvent>>()
        val navigateToQna = MutableLiveData<Event<QnaNavigationEvent>>()
        val navigateToComplaint = MutableLiveData<Event<Pair<ListingComplaintResponse, Listing>>>()
        val navigateToMap = MutableLiveData<Event<Listing>>()
        val navigateToSellerMail = MutableLiveData<Event<Listing>>()
        val navigateToLeadQualificationForm =
            MutableLiveData<Event<Pair<String, Listing>>>()
        val navigateToSellersOtherItems = MutableLiveData<Event<SoiNavigationEvent>>()
        val navigateToListingDelete = MutableLiveData<Event<Listing>>()
        val navigateToAdStatistics = MutableLiveData<Event<String>>()

        /**
         * The positional arguments follow the five-parameter overload below: no share, no Q&A, no
         * message id, and sellers' other items shown. Example: navigateToVip("42") posts the same
         * event as navigateToVip("42", false, false, null, true).
         */
        fun navigateToVip(listingId: String) {
            navigateToVip.value = Event(VipNavigationEvent(listingId, false, false, null, true))
        }

        fun navigateToVip(
            listingId: String,
            openShare: Boolean,
            openQna: Boolean,
            messageId: String?,
            showSellersOtherItems: Boolean
        ) {
            navigateToVip.value = Event(
                VipNavigationEvent(
                    listingId = listingId,
                    openShare = openShare,
                    openQna = openQna,
                    messageId = messageId,
                    showSellersOtherItems = showSellersOtherItems
                )
            )
        }

        /**
         * Builds the event from a receipt. syiId comes from receipt.syiId and urlParams from
         * receipt.receiptText, and the other flags keep the same values as the one-argument
         * overload.
         */
        fun navigateToVip(listingId: String, receipt: SyiReceiptDto) {
            navigateToVip.value = Event(
                VipNavigationEvent(
                    listingId = listingId,
                    openShare = false,
                    openQna = false,
                    messageId = null,
                    showSellersOtherItems = true,
                    syiId = receipt.syiId,
                    urlParams = receipt.receiptText
                )
            )
        }

        fun navigateToVip(vipNavigationEvent: VipNavigationEvent) {
            navigateToVip.value = Event(vipNavigationEvent)
        }

        /**
         * Posts to navigateToSellersOtherItems; no field is named after this method.
         */
        fun navigateToSoi(soiNavigationEvent: SoiNavigationEvent) {
            navigateToSellersOtherItems.value = Event(soiNavigationEvent)
        }

        fun navigateToComplaint(
            complaint: ListingComplaintResponse,
            listing: Listing
        ) {
            navigateToComplaint.value =
                Event(Pair(complaint, listing))
        }

        fun navigateToMap(listing: Listing) {
            navigateToMap.value = Event(listing)
        }

        fun navigateToSellerMail(listing: Listing) {
            navigateToSellerMail.value = Event(listing)
        }

        fun navigateToLeadQualificationForm(url: String, listing: Listing) {
            navigateToLeadQualificationForm.value = Event(
                Pair(
                    url,
                    listing
                )
            )
        }

        fun navigateToListingDelete(listing: Listing) {
            navigateToListingDelete.value = Event(listing)
        }

        fun navigateToAdStatistics(adExternalId: String) {
            navigateToAdStatistics.value = Event<String>(adExternalId)
        }
    }

    /**
     * Profile navigation events
     */
    val navigationProfileEvents: NavigationProfileEvents by lazy { NavigationProfileEvents() }

    /**
     * Has no helper methods. Subclasses fire these channels with execute(), which posts
     * Event(true).
     */
    class NavigationProfileEvents {
        val navigateToDbaPlusSignUp = MutableLiveData<Event<Boolean>>()
        val navigateToDbaPlusLanding = MutableLiveData<Event<Boolean>>()
        val navigateToNemId = MutableLiveData<Event<Boolean>>()
        val navigateToProfile = MutableLiveData<Event<Boolean>>()
        val navigateToChangePassword = MutableLiveData<Event<Boolean>>()
        val navigateToForgotPassword = MutableLiveData<Event<Boolean>>()
        val navigateToCreateUser = MutableLiveData<Event<Boolean>>()
    }

    /**
     * Shipping navigation events
     */
    val navigationShippingEvents: NavigationShippingEvents by lazy { NavigationShippingEvents() }

    class NavigationShippingEvents {
        /**
         * Both Triples hold the listing id, the listing title and the owner display name in that
         * order. They are separate channels, so the helper a caller picks decides which observer
         * reacts.
         */
        val navigateToShippingBuyerRequest = MutableLiveData<Event<Triple<String, String, String>>>()
        val navigateToLandingShippingBuyerRequest =
            MutableLiveData<Event<Triple<String, String, String>>>()
        val navigateToShippingWizard = MutableLiveData<Event<Boolean>>()
        val navigateToShippingWizardWithListingPostId = MutableLiveData<Event<String>>()
        val navigateToShippingHelp = MutableLiveData<Event<Boolean>>()
        val navigateToShippingLanding = MutableLiveData<Event<Boolean>>()
        val navigateToShippingReceiptUrl = MutableLiveData<Event<String>>()
        val navigateToShippingReceiptId = MutableLiveData<Event<String>>()

        fun navigateToShippingBuyerRequest(
            listingId: String,
            listingTitle: String,
            listingOwnerDisplayName: String
        ) {
            navigateToShippingBuyerRequest.value = Event(
                Triple(listingId, listingTitle, listingOwnerDisplayName)
            )
        }

        fun navigateToLandingShippingBuyerRequest(
            listingId: String,
            listingTitle: String,
            listingOwnerDisplayName: String
        ) {
            navigateToLandingShippingBuyerRequest.value = Event(
                Triple(listingId, listingTitle, listingOwnerDisplayName)
            )
        }

        fun navigateToShippingLandingPage() {
            navigateToShippingLanding.value = Event(true)
        }

        /**
         * A non-null id goes to the channel that carries it, and a null id goes to the plain
         * channel, so exactly one event is posted per call. Example: "17" posts Event("17") on
         * navigateToShippingWizardWithListingPostId, while null posts Event(true) on
         * navigateToShippingWizard. The let block ends in an assignment and so yields Unit, which
         * keeps the run branch from also firing.
         */
        fun navigateToShippingWizardPage(listingPostId: String?) {
            listingPostId?.let {
                navigateToShippingWizardWithListingPostId.value = Event(it)
            } ?: run {
                navigateToShippingWizard.value = Event(true)
            }
        }
    }

    /**
     * Sell your items navigation events
     */
    val navigationSyiEvents: NavigationSyiEvents by lazy { NavigationSyiEvents() }

    class NavigationSyiEvents {
        val navigateToSyi = MutableLiveData<Event<Boolean>>()
        val navigateToSyiWithConfiguration = MutableLiveData<Event<SyiConfiguration>>()
        val navigateToSyiRepost = MutableLiveData<Event<String>>()
        val navigateToPaymentConfirmation = MutableLiveData<Event<Pair<SyiConfirmationDto, String>>>()

        /**
         * Posts to navigateToSyiWithConfiguration. The Boolean navigateToSyi channel has no helper
         * and is set directly.
         */
        fun navigateToSyi(syiConfiguration: SyiConfiguration) {
            navigateToSyiWithConfiguration.value = Event(syiConfiguration)
        }

        fun navigateToSyiRepost(adExternalId: String) {
            navigateToSyiRepost.value = Event(adExternalId)
        }

        /**
         * The Pair holds the confirmation first and the payment flow string second.
         */
        fun navigateToPaymentConfirmation(confirmationDto: SyiConfirmationDto, paymentFlow: String) {
            navigateToPaymentConfirmation.value = Event(Pair(confirmationDto, paymentFlow))
        }
    }

    /**
     * Search navigation events
     */
    val navigationSearchEvents: NavigationSearchEvents by lazy { NavigationSearchEvents() }

    class NavigationSearchEvents {
        /**
         * The payload is nullable, so the helper below may post Event(null) and observers must
         * handle a missing taxonomy item.
         */
        val navigateToBrowsePage = MutableLiveData<Event<TaxonomyItem?>>()
        val navigateToSrp = MutableLiveData<Event<SearchQuery>>()
        val navigateToSrpByLocation = MutableLiveData<Event<TaxonomyItem>>()
        /**
         * The whole Pair is nullable, so observers must handle an Event whose payload is null as
         * well as one with a String and a list of ads.
         */
        val navigateToMapListings = MutableLiveData<Event<Pair<String, List<Ad>>?>>()

        fun navigateToBrowsePage(taxonomyItem: TaxonomyItem?) {
            navigateToBrowsePage.value = Event(taxonomyItem)
        }
    }

    /**
     * Terms policy/payment navigation events
     */
    val navigationTermsEvents: NavigationTermsEvents by lazy { NavigationTermsEvents() }

    /**
     * Like the profile channels, these have no helpers and are fired with execute().
     */
    class NavigationTermsEvents {
        val navigateToUserTerms = MutableLiveData<Event<Boolean>>()
        val navigateToPrivacyTerms = MutableLiveData<Event<Boolean>>()
        val navigateToPaymentTerms = MutableLiveData<Event<Boolean>>()
        val navigateToReturnPolicy = MutableLiveData<Event<Boolean>>()
        val navigateToLicenses = MutableLiveData<Event<Boolean>>()
        val navigateToGdprConsents = MutableLiveData<Event<Boolean>>()
    }
}
