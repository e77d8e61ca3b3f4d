/*
 * Shows a single listing: pictures, description, attributes, seller profile, contact buttons,
 * shipping, related listings, ads and, for the owner, a toolbar of listing actions. The fragment
 * only renders and forwards. ViewItemPageViewModel loads the listing and answers through one-shot
 * events, while ListingOwnerToolbarViewModel handles the owner actions. The two meet in
 * showListing, which passes each loaded listing to the toolbar view model. When a toolbar action
 * changes the listing, the toolbar view model asks the page view model to reload it. Arguments or
 * a deep link are read in onCreate, observers are attached in onViewCreated, and loadData runs in
 * onResume, so the loaded listing always finds its observers.
 */
package dk.lorraria.android.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.BeginExclusiveOrNavigateTask
import androidx.viewpager2.widget.ViewPager2
import app.clicklisteners.ExpandMapClearClickListener
import app.clicklisteners.FollowNextClickListener
import app.clicklisteners.FullScreenFilterClickListener
import app.clicklisteners.PlayPauseMenuClickListener
import app.clicklisteners.SearchSubmitClickListener
import app.ui.listeners.DismissOrStopRenewalListener
import coil.Coil
import coil.request.ImageRequest
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.FragmentClickListener
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.TypedViewClickListener
import com.oblera.smdprivacy.consent.ConsentManager
import dagger.android.support.AndroidSupportInjection
import dk.dallatec.androidutil.permissions.CanAskForPostNotificationPermission
import dk.dallatec.androidutil.Log
import dk.lorraria.android.extensions.populateAfsCardView
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.api.model.profile.ContactOptionDto
import dk.lorraria.android.api.model.profile.ContactType
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.api.model.vip.ClickXtraDto
import dk.lorraria.android.api.model.vip.RelatedListingType
import dk.lorraria.android.api.model.vip.RelatedListingsDto
import dk.lorraria.android.api.model.vip.ShippingActionType
import dk.lorraria.android.api.model.vip.ShowShippingInfoDto
import dk.lorraria.android.api.model.vip.SyiAllowedListingActionsDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentViewItemPageBinding
import dk.lorraria.android.databinding.VipAttributeBinding
import dk.lorraria.android.extensions.AdSenseConfiguration
import dk.lorraria.android.extensions.askForPostNotifications
import dk.lorraria.android.extensions.buildSearchAdController
import dk.lorraria.android.extensions.dismissProgressDialog
import dk.lorraria.android.extensions.displayAddressStreet
import dk.lorraria.android.extensions.displayAddressZipCity
import dk.lorraria.android.extensions.findIcon
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.getText
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.loadAdsWithQuery
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.mapAdSenseType
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.navigateToQna
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.openDialerApp
import dk.lorraria.android.extensions.openExternalBrowserApp
import dk.lorraria.android.extensions.openSmsApp
import dk.lorraria.android.extensions.parseVipDeepLink
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showInformationDialog
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.extensions.showPhoneNumbersForCall
import dk.lorraria.android.extensions.showPhoneNumbersForSms
import dk.lorraria.android.extensions.showProgressDialog
import dk.lorraria.android.extensions.showRateDialog
import dk.lorraria.android.extensions.showShippingNudgeDialog
import dk.lorraria.android.extensions.showShippingNudgeDialogWhenDeleting
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.lorraria.android.gallery.GalleryActivity
import dk.lorraria.android.gallery.GalleryImageManager
import dk.lorraria.android.services.DfpHelperService
import dk.lorraria.android.services.impl.DbaAdvertisingHelper
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.social.SharingHelper
import dk.lorraria.android.syi.SyiConfirmationActivity
import dk.lorraria.android.ui.adapter.ListingGalleryAdapter
import dk.lorraria.android.ui.adapter.ListingGalleryAdapterHorizontal
import dk.lorraria.android.ui.adapter.ListingGalleryItem
import dk.lorraria.android.ui.adapter.VipPicturePagerAdapter
import dk.lorraria.android.ui.dto.ListingSoldState
import dk.lorraria.android.ui.dto.SecondaryInfoDisplayDto
import dk.lorraria.android.ui.dto.SellerProfileDisplayDto
import dk.lorraria.android.ui.dto.VipDisplayDto
import dk.lorraria.android.ui.dto.VipReceiptDto
import dk.lorraria.android.ui.syi.SyiConfiguration
import dk.lorraria.android.ui.util.CountingIndicator
import dk.lorraria.android.ui.viewmodel.ListingOwnerToolbarViewModel
import dk.lorraria.android.ui.viewmodel.ViewItemPageViewModel
import javax.inject.Inject

/**
 * The listing page. Clicks go through the shared listener classes that take this fragment as their
 * target; the view models do the work and answer through events.
 */
class ViewItemPageFragment : Fragment(R.layout.fragment_view_item_page), CanAskForPostNotificationPermission {

    /**
     * Both view model delegates read it on first access, so it must be injected before either is
     * touched; onCreate injects first for that reason.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Supplies the quick share buttons, the full share list and the share action in the receipt
     * dialog.
     */
    @Inject
    lateinit var sharingHelper: SharingHelper

    /**
     * Gives the ad unit, sizes and request for the financing banner in setSecondaryInfo.
     */
    @Inject
    lateinit var advertisingHelper: DbaAdvertisingHelper

    /**
     * Told of one impression each time a financing banner starts loading, not when it has loaded.
     */
    @Inject
    lateinit var dfpHelperService: DfpHelperService

    /**
     * Passed to the shipping nudge dialogs and the rate dialog.
     */
    @Inject
    lateinit var settings: ApplicationSettings

    /**
     * Asked to present its dialog on every resume, but only when the host is an AppCompatActivity.
     */
    @Inject
    lateinit var consentManager: ConsentManager

    /**
     * Carries the picture list and start index to GalleryActivity, which is why both are set
     * before the gallery is launched.
     */
    @Inject
    lateinit var galleryImageManager: GalleryImageManager

    @Inject
    lateinit var loginRedirector: LoginRedirector

    /**
     * Bound to the view, so it is only used between onViewCreated and the view's destruction,
     * which the viewLifecycleOwner observers respect.
     */
    internal val binding by viewBinding(FragmentViewItemPageBinding::bind)

    /**
     * Scoped to this fragment, so the loaded listing and its state survive a configuration change.
     */
    internal val viewItemPageViewModel: ViewItemPageViewModel by viewModels { viewModelFactory }

    internal val listingOwnerToolbarViewModel: ListingOwnerToolbarViewModel by viewModels { viewModelFactory }

    /**
     * Built when the secondary info carries an AdSense placement; the afshAdsLoaded observer fills the
     * commercial row from it once its ads are loaded.
     */
    internal var searchAdController: SearchAdController? = null

    /**
     * The large pictures handed to the gallery. Indexes come from the pager, so an index past the
     * end of this list opens nothing.
     */
    private var galleryPictures: List<String> = emptyList()

    /**
     * The listing shown last. The shipping request button reads its id, title and owner name, and
     * these are null in the bundle if no listing has been shown yet.
     */
    private var displayDto: VipDisplayDto? = null

    /**
     * The gallery answers with result code 3 and the picture it was closed on.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 3) {
                // A missing intent or extra falls back to the first picture.
                val index = result.data?.getIntExtra(GalleryActivity.CURRENT_PICTURE_INDEX_KEY, 0) ?: 0
                // Jumps to the page without animation, to match the picture the gallery was closed
                // on.
                binding.vipPicturesSection.sliderPictures.setCurrentItem(index, false)
                // The view model is also told directly, so it gets the index even when the page
                // does not change.
                viewItemPageViewModel.onPictureIndexUpdate(index)
            }
        }

    /**
     * The notification permission helper works through the host activity and gets null when the
     * fragment is detached.
     */
    override fun activityContext(): Activity? = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first: the view model delegates read viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // A deep link wins over plain arguments.
        val deepLinkEvent = arguments?.getNavDeepLinkUrl()?.parseVipDeepLink()
        // The arguments are read only when there is no deep link; in that case nothing is
        // initialised from them without a listingId.
        val args = arguments
        // Of the boolean arguments, only showSellersOtherItems defaults to true; the others
        // default to false.
        if (deepLinkEvent != null) {
            viewItemPageViewModel.initFromDeepLink(deepLinkEvent)
        } else if (args != null) {
            args.getString("listingId")?.let { listingId ->
                viewItemPageViewModel.initFromArguments(
                    listingId,
                    args.getString("openQnaMessageId"),
                    args.getString("syiReceiptId"),
                    args.getString("syiReceipt"),
                    args.getBoolean("openQna"),
                    args.getBoolean("showSellersOtherItems", true),
                    args.getBoolean("openShareDialog"),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is AppCompatActivity) {
            // The consent manager decides whether its dialog actually appears.
            consentManager.presentConsentDialog()
        }
        // Fetches once, then republishes the cached listing unless a refresh was forced (as after
        // editing it).
        viewItemPageViewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hidden because this layout has its own back and menu buttons.
        activity?.hideToolbar()

        // These listener classes are given this fragment and a number; which action they perform
        // is set inside those classes.
        binding.btnBack.setOnClickListener(SearchSubmitClickListener(this, 3))
        binding.btnGoBack.setOnClickListener(ui.click2.ActionClickListener(this, 3))
        binding.btnMenu.setOnClickListener(PlayPauseMenuClickListener(this, 2))
        binding.vipPicturesSection.btnFavoriteAdd.setOnClickListener(FullScreenFilterClickListener(this, 3))
        binding.vipPicturesSection.btnFavoriteRemove.setOnClickListener(ui.click2.SearchClearClickListener(this, 2))
        binding.btnDescriptionExpand.setOnClickListener(ExpandMapClearClickListener(this, 4))
        // The string tells the view model which element was tapped; the profile address rows below
        // send "ProfileAddress" to the same handler.
        binding.btnLocationTag.setOnClickListener { viewItemPageViewModel.onSellersAddress("LocationTag") }
        binding.vipMapContainer.setOnClickListener(ui.click2.ViewActionClickListener(this, 3))
        binding.socialSharingBar.buttonSharingViewAll.setOnClickListener { viewItemPageViewModel.onShare() }
        with(binding.socialSharingBar) {
            // The quick buttons: the most used share apps (in grey), the copy link among them.
            val buttons = listOf(buttonSharing1, buttonSharing2, buttonSharing3, buttonSharing4)
            // Asks for at most as many targets as there are buttons, four here.
            val targets = sharingHelper.getSharingTargets(requireContext(), buttons.size, true, false)
            buttons.forEachIndexed { index, button ->
                val target = targets.getOrNull(index)
                button.showView(target != null)
                button.setImageDrawable(target?.customDrawable)
                button.contentDescription = target?.title
                button.setOnClickListener { target?.let { viewItemPageViewModel.onShareDirect(it) } }
            }
        }
        binding.vipSellersOtherItemsButton.setOnClickListener {
            viewItemPageViewModel.onSellerOtherItemsClick("SellersOtherItemsRow")
        }
        binding.vipShippingInfo.shippingSeePricesTxt.setOnClickListener {
            viewItemPageViewModel.onSeeShippingPricesClick()
        }
        with(binding.vipSellerProfile) {
            profileFollow.setOnClickListener(FollowNextClickListener(this@ViewItemPageFragment, 2))
            profileUnfollow.setOnClickListener { viewItemPageViewModel.onUnFollowUserClick() }
            profileName.setOnClickListener(FragmentClickListener(this@ViewItemPageFragment, 2))
            profileLogoImg.setOnClickListener(TypedViewClickListener(this@ViewItemPageFragment, 3))
            // One listener object serves both address lines.
            val address = View.OnClickListener { viewItemPageViewModel.onSellersAddress("ProfileAddress") }
            profileAddress1.setOnClickListener(address)
            profileAddress2.setOnClickListener(address)
        }
        with(binding.vipListingOwnerToolbar) {
            val edit = View.OnClickListener {
                // Set before the editor opens, so the loadData call on the next onResume fetches
                // the listing again rather than reusing the cache.
                viewItemPageViewModel.forceRefresh = true
                listingOwnerToolbarViewModel.onEdit()
            }
            imgLotEdit.setOnClickListener(edit)
            txtLotEdit.setOnClickListener(edit)
            val stats = View.OnClickListener { listingOwnerToolbarViewModel.onAdStatistics() }
            imgLotStats.setOnClickListener(stats)
            txtLotStats.setOnClickListener(stats)
            val delete = View.OnClickListener { listingOwnerToolbarViewModel.onDeleteClicked() }
            imgLotDelete.setOnClickListener(delete)
            txtLotDelete.setOnClickListener(delete)
            val startRenewal = View.OnClickListener { listingOwnerToolbarViewModel.onStartAutoRenewal() }
            imgLotStartRenewal.setOnClickListener(startRenewal)
            txtLotStartRenewal.setOnClickListener(startRenewal)
            // Both the image and the text get their own listener instance with the same fragment
            // and number.
            imgLotStopRenewal.setOnClickListener(DismissOrStopRenewalListener(this@ViewItemPageFragment, 1))
            txtLotStopRenewal.setOnClickListener(DismissOrStopRenewalListener(this@ViewItemPageFragment, 1))
            // The shipping and top-listing cards open through whole-card click listeners rather
            // than image and text pairs.
            layoutLotShippingCard.setOnClickListener { listingOwnerToolbarViewModel.onShipping() }
            val repost = View.OnClickListener { listingOwnerToolbarViewModel.onRepost() }
            imgLotRepost.setOnClickListener(repost)
            txtLotRepost.setOnClickListener(repost)
            val activate = View.OnClickListener { listingOwnerToolbarViewModel.onActivateClicked() }
            imgLotActivate.setOnClickListener(activate)
            txtLotActivate.setOnClickListener(activate)
            val deactivate = View.OnClickListener { listingOwnerToolbarViewModel.onDeactivateClicked() }
            imgLotDeactivate.setOnClickListener(deactivate)
            txtLotDeactivate.setOnClickListener(deactivate)
            layoutLotTopListingCard.setOnClickListener { listingOwnerToolbarViewModel.onUpSell() }
        }

        with(binding.vipPicturesSection.sliderPictures) {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Every page change, by swipe or by setCurrentItem, reports the new index to the
                // view model.
                override fun onPageSelected(position: Int) {
                    viewItemPageViewModel.onPictureIndexUpdate(position)
                }
            })
            // Test builds expose the current page as contentDescription "pager_index_N".
            if (DbaApplication.isTestBuild()) {
                // Starts at index 0 before any page change; later values are written by
                // TestPageChangeCallback.
                contentDescription = "pager_index_0"
                registerOnPageChangeCallback(TestPageChangeCallback(this@ViewItemPageFragment))
            }
        }

        // Attached in onViewCreated with viewLifecycleOwner, before onResume calls loadData, so
        // the first vipLoaded event reaches showListing.
        observeViewItemPage()
        observeListingOwnerToolbar()
    }

    private fun observeViewItemPage() = viewItemPageViewModel.apply {
        // The page and toolbar view models each drive the same activity progress dialog through
        // their own event.
        showProgressDialog.observe(viewLifecycleOwner, EventObserver { show ->
            if (show) activity?.showProgressDialog() else activity?.dismissProgressDialog()
        })
        errorMessage.observe(viewLifecycleOwner, EventObserver {
            activity?.showErrorDialog(it.first, it.second)
        })
        infoMessage.observe(viewLifecycleOwner, EventObserver {
            activity?.showInformationDialog(it)
        })
        // The pair holds the display data and the picture index to restore.
        vipLoaded.observe(viewLifecycleOwner, EventObserver {
            showListing(it.first, it.second)
        })
        favoriteStatusChanged.observe(viewLifecycleOwner, EventObserver { showFavorite(it) })
        expandDescription.observe(viewLifecycleOwner, EventObserver { setDescriptionExpanded(true) })
        // Hides the page content, contact bar and menu, and shows the not-found text with a
        // go-back button. showListing undoes this for the scroll view, the text and the button.
        showListingNotFound.observe(viewLifecycleOwner, EventObserver {
            binding.vipScroll.showView(false)
            binding.vipContactLayout.root.showView(false)
            binding.btnMenu.showView(false)
            binding.txtNotFound.text = getString(R.string.vip_listing_not_found)
            binding.txtNotFound.showView(true)
            binding.btnGoBack.showView(true)
        })
        showSellerProfile.observe(viewLifecycleOwner, EventObserver {
            setSellerProfile(it.first, it.second)
        })
        // The first flag allows following and the second says whether the user already follows.
        // For example, (true, false) shows Follow, (true, true) shows Unfollow, and (false,
        // either) hides both.
        setFolloweeState.observe(viewLifecycleOwner, EventObserver {
            binding.vipSellerProfile.profileFollow.showView(it.first && !it.second)
            binding.vipSellerProfile.profileUnfollow.showView(it.first && it.second)
        })
        showRelatedListings.observe(viewLifecycleOwner, EventObserver { setRelatedListings(it) })
        showClickXtra.observe(viewLifecycleOwner, EventObserver { setClickXtra(it) })
        showShippingInfo.observe(viewLifecycleOwner, EventObserver { setShippingInfo(it) })
        showSecondaryData.observe(viewLifecycleOwner, EventObserver { setSecondaryInfo(it) })
        // The ad count is read when the event arrives, and the card is filled in a post, once the
        // container has been laid out. At most 16 ads are shown, so 20 loaded ads fill 16. Any
        // exception is logged, leaving the card empty.
        afshAdsLoaded.observe(viewLifecycleOwner, EventObserver { banner ->
            val dimensions = searchAdController?.numAdsLoaded()
            binding.vipCommercialContentAd.post {
                try {
                    binding.vipCommercialContentTitle.visibility = View.VISIBLE
                    searchAdController?.populateAfsCardView(
                        activity, binding.vipCommercialContentAd, Math.min(dimensions!!, 16),
                        banner.adWidth, banner.adHeight,
                    )
                } catch (e: Exception) {
                    Log.error("Error populating adView", e)
                }
            }
        })
        // The whole share list opens; ShareTargetCallback receives the chosen target along with
        // the activity and the share data.
        showShareDialog.observe(viewLifecycleOwner, EventObserver { dto ->
            activity?.let { act ->
                sharingHelper.showShareOptionsList(
                    act,
                    getString(R.string.vip_share_chooser),
                    ShareTargetCallback(this@ViewItemPageFragment, act, dto),
                )
            }
        })
        // The pair holds the share data, whose url is shared, and the target picked from the quick
        // buttons.
        shareDirect.observe(viewLifecycleOwner, EventObserver {
            activity?.let { act ->
                sharingHelper.shareToTarget(act, it.second, getString(R.string.vip_share_topic), it.first.url, "share_listing")
            }
        })
        showReceiptDialog.observe(viewLifecycleOwner, EventObserver { showReceipt(it) })
        navigateToQna.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateToQna(it)
        })
        navigateToComplaint.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(R.id.vipComplaintFragment, bundleOf("listingId" to it.listingId))
        })
        // A listing without a geo location sends latitude and longitude 0.0 to the map screen.
        navigateToMap.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.vipMapFragment,
                bundleOf(
                    "title" to it.title,
                    "listingTitle" to it.listingTitle,
                    "address" to it.address,
                    "imageUrl" to it.imageUrl,
                    "latitude" to (it.geoLocation?.latitude ?: 0.0),
                    "longitude" to (it.geoLocation?.longitude ?: 0.0),
                ),
            )
        })
        navigateToSellerMail.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.vipMailFragment,
                bundleOf("listingId" to it.listingId, "title" to it.title),
            )
        })
        // The form opens in a web view with useOauth set, titled with the seller's name.
        navigateToLeadQualificationForm.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.leadQualificationFormFragment,
                bundleOf("url" to it.url, "title" to it.sellerName, "useOauth" to true),
            )
        })
        navigateToWebViewDbaShopping.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.webViewFragment,
                bundleOf("title" to it.first, "url" to it.second),
            )
        })
        navigateToVip.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateToVip(vipNavEvent = it)
        })
        navigateToShippingHelp.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(R.id.nav_graph_shipping_landing)
        })
        // The event carries the link as a string, parsed to a Uri here.
        handleDeepLink.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateDeepLink(android.net.Uri.parse(it))
        })
        openUrlInBrowser.observe(viewLifecycleOwner, EventObserver {
            // Each external app call is given its own error handler class, built with this
            // fragment.
            openExternalBrowserApp(it, ViewItemPageShowError(this@ViewItemPageFragment))
        })
        openDialerForCall.observe(viewLifecycleOwner, EventObserver {
            openDialerApp(it, ViewItemPageShowErrorLog(this@ViewItemPageFragment))
        })
        openSmsApp.observe(viewLifecycleOwner, EventObserver {
            this@ViewItemPageFragment.openSmsApp(it.first, it.second, ViewItemPageShowErrorNotify(this@ViewItemPageFragment))
        })
        showPhoneNumbersForCall.observe(viewLifecycleOwner, EventObserver {
            activity?.showPhoneNumbersForCall(it, ViewItemPageErrorDialog(this@ViewItemPageFragment))
        })
        showPhoneNumbersForSms.observe(viewLifecycleOwner, EventObserver {
            activity?.showPhoneNumbersForSms(it, ViewItemPageErrorDialogAlt(this@ViewItemPageFragment))
        })
        requestNotificationPermission.observe(viewLifecycleOwner, EventObserver {
            askForPostNotifications()
        })
    }

    /**
     * Toolbar events for the listing's owner. Its view model gets the listing from showListing and
     * can trigger a reload of the whole page through setListing.
     */
    private fun observeListingOwnerToolbar() = listingOwnerToolbarViewModel.apply {
        setLotAvailable.observe(viewLifecycleOwner, EventObserver {
            // Hides or shows the whole owner toolbar; the actions inside are switched one by one
            // in setOwnerActions.
            binding.vipListingOwnerToolbar.root.showView(it)
        })
        showLotLoading.observe(viewLifecycleOwner, EventObserver {
            binding.vipListingOwnerToolbar.lotProgress.showView(it)
        })
        setListingOwnerToolbarViews.observe(viewLifecycleOwner, EventObserver { setOwnerActions(it) })
        setListing.observe(viewLifecycleOwner, EventObserver {
            // The listing changed state on the server: show it afresh.
            viewItemPageViewModel.setForceRefresh(true)
            viewItemPageViewModel.loadData()
        })
        showProgressDialog.observe(viewLifecycleOwner, EventObserver { show ->
            if (show) activity?.showProgressDialog() else activity?.dismissProgressDialog()
        })
        errorMessage.observe(viewLifecycleOwner, EventObserver {
            activity?.showErrorDialog(it.first, it.second)
        })
        // The configuration from the event goes to the nav graph under the "SyiConfiguration" key;
        // a repost builds its configuration from the listing's external id instead.
        navigateToSyiWithConfiguration.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(R.id.nav_graph_syi, bundleOf("SyiConfiguration" to it))
        })
        navigateToSyiRepost.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.nav_graph_syi,
                bundleOf("SyiConfiguration" to SyiConfiguration.repostConfigurationForExternalId(it)),
            )
        })
        // OK runs the activation action built with this fragment; Cancel only closes the dialog.
        showActivationDialog.observe(viewLifecycleOwner, EventObserver { title ->
            activity?.showMessageDialog2(
                title, getString(R.string.vip_activate_question), getString(R.string.dialog_button_ok),
                ActivateListingAction(this@ViewItemPageFragment), getString(R.string.cancel),
            )
        })
        showDeactivationDialog.observe(viewLifecycleOwner, EventObserver { title ->
            activity?.showMessageDialog2(
                title, getString(R.string.vip_deactivate_question), getString(R.string.dialog_button_ok),
                DeactivateListingAction(this@ViewItemPageFragment), getString(R.string.cancel),
            )
        })
        showDeleteDialog.observe(viewLifecycleOwner, EventObserver { openDeleteDialog(it) })
        // Both DTOs travel as JSON strings made by Gson, under fixed extra keys, together with the
        // tracking name.
        navigateToPaymentConfirmation.observe(viewLifecycleOwner, EventObserver {
            val gson = Gson()
            startActivity(
                Intent(requireContext(), SyiConfirmationActivity::class.java)
                    .putExtra("PaymentInfoDto", gson.toJson(it.paymentInfoDto))
                    .putExtra("SyiConfirmationDto", gson.toJson(it.syiConfirmationDto))
                    .putExtra("paymentTrackingName", it.trackingName),
            )
        })
        // Statistics open in the app's web view with useOauth set and a fixed tracking screen
        // name.
        navigateToAdStatistics.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.webViewFragment,
                bundleOf(
                    "url" to it,
                    "title" to getString(R.string.title_vip_ad_statistics),
                    "useOauth" to true,
                    "trackScreenViewName" to "StatsAd",
                ),
            )
        })
        // The same task type, built with this fragment and 1, is run directly for the wizard and
        // handed to both nudge dialogs.
        navigateToShippingWizard.observe(viewLifecycleOwner, EventObserver {
            BeginExclusiveOrNavigateTask(this@ViewItemPageFragment, 1).run()
        })
        showShippingNudgeDialog.observe(viewLifecycleOwner, EventObserver {
            activity?.showShippingNudgeDialog(settings, BeginExclusiveOrNavigateTask(this@ViewItemPageFragment, 1))
        })
        // The delete value from the event goes on to the nudge dialog together with the task.
        showShippingNudgeDialogWhenDeleting.observe(viewLifecycleOwner, EventObserver { delete ->
            activity?.showShippingNudgeDialogWhenDeleting(
                settings, BeginExclusiveOrNavigateTask(this@ViewItemPageFragment, 1), delete,
            )
        })
        // The fragment navigates up first, and then shows the rate dialog only when the event's
        // flag is true.
        vipDeleted.observe(viewLifecycleOwner, EventObserver { soldOnDba ->
            navigateUpSafe()
            if (soldOnDba) activity?.showRateDialog(settings, true)
        })
    }

    /**
     * Called for each vipLoaded event, including reloads, so every part is rebuilt or reset rather
     * than added to. The owner toolbar and the receipt check run last, after the page is filled.
     */
    private fun showListing(dto: VipDisplayDto, pictureIndex: Int) {
        displayDto = dto
        binding.vipScroll.showView(true)
        binding.txtNotFound.showView(false)
        binding.btnGoBack.showView(false)
        binding.vipItemTitleText.text = dto.title
        binding.vipItemPriceText.text = dto.price
        binding.btnDurationTag.text = dto.daysSinceInsertion
        // The validated tag is shown for any eid validation other than None.
        binding.btnValidatedTag.showView(dto.eidValidation != EidValidation.None)
        binding.txtListingInactive.showView(dto.isListingInactive)
        // The Compose badge content is set only when the listing offers shipping; otherwise the
        // view is just hidden.
        binding.shippingBadge.showView(dto.vipDto.listing.offersShipping)
        if (dto.vipDto.listing.offersShipping) {
            binding.shippingBadge.setContent { ShippingBadgeComposable() }
        }
        showFavorite(dto.isFavorite)

        // Pictures: the pager shows the medium pictures, the gallery the large ones.
        galleryPictures = dto.galleryPictures.ifEmpty { dto.vipPictures }
        val slider = binding.vipPicturesSection.sliderPictures
        // A tapped page's index goes to openGallery, which checks it against galleryPictures.
        slider.adapter = VipPicturePagerAdapter(dto.vipPictures, R.drawable.ic_image_placeholder) { index ->
            openGallery(index)
        }
        // The counter follows the pager through VipPictureCounterListener; it is hidden when there
        // are no pictures.
        CountingIndicator().setViewPager(slider, VipPictureCounterListener(this))
        binding.vipPicturesSection.sliderPicturesCounter.showView(dto.vipPictures.isNotEmpty())
        // An index out of range is ignored. For example, index 5 with three pictures leaves the
        // pager on its first page.
        if (pictureIndex in dto.vipPictures.indices) {
            slider.setCurrentItem(pictureIndex, false)
        }

        binding.vipItemDescriptionText.text = dto.description
        // Expanded when the listing says so, or when collapsing is allowed and the description is
        // at most 300 characters, with a null description counting as 0. For example, 250
        // characters is expanded, and 400 characters is cut to 6 lines unless isExpanded is set.
        setDescriptionExpanded(dto.isExpanded || (!dto.alwaysCollapse && (dto.description?.length ?: 0) <= COLLAPSE_LENGTH))

        // Cleared first, so a reload does not add the attribute rows twice.
        binding.vipItemAttributes.removeAllViews()
        dto.detailsList.forEach { attribute ->
            VipAttributeBinding.inflate(layoutInflater, binding.vipItemAttributes, false).apply {
                name.text = attribute.label
                value.text = attribute.value
                binding.vipItemAttributes.addView(root)
            }
        }

        with(binding.vipListingOwnerToolbar) {
            // A null count hides its row.
            layoutFavoritesCount.showView(dto.favoritesCount != null)
            txtFavoritesCount.text = dto.favoritesCount?.toString()
            layoutViewsCount.showView(dto.viewsCount != null)
            txtViewsCount.text = dto.viewsCount?.toString()
        }
        // The toolbar view model gets the same display data, which its setListingOwnerToolbarViews
        // and setLotAvailable events are based on.
        listingOwnerToolbarViewModel.onLoad(dto)
        viewItemPageViewModel.onReceipt()
    }

    private fun showFavorite(isFavorite: Boolean) {
        binding.vipPicturesSection.btnFavoriteAdd.showView(!isFavorite)
        binding.vipPicturesSection.btnFavoriteRemove.showView(isFavorite)
    }

    private fun setDescriptionExpanded(expanded: Boolean) {
        // Int.MAX_VALUE removes the line limit; collapsed shows COLLAPSED_LINES lines behind a
        // gradient and the expand button.
        binding.vipItemDescriptionText.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        binding.vipItemDescriptionTextGradient.showView(!expanded)
        binding.btnDescriptionExpand.showView(!expanded)
    }

    private fun openGallery(index: Int) {
        // Returns early on an empty list or an out-of-range index.
        if (index !in galleryPictures.indices) return
        galleryImageManager.images = galleryPictures
        galleryImageManager.selectedImageIndex = index
        // The view model is told of the full-screen view before the gallery starts.
        viewItemPageViewModel.viewImageFullScreen()
        // Launched for a result, so the gallery's closing picture comes back to galleryLauncher.
        galleryLauncher.launch(Intent(requireContext(), GalleryActivity::class.java))
    }

    /**
     * Fills the profile card, the location tag, the map, the contact bar and buttons, and the
     * seller's other items from one profile. The flag from vipLoaded's initialisation can hide the
     * other items even when the profile has some.
     */
    private fun setSellerProfile(profile: SellerProfileDisplayDto, showSellersOtherItems: Boolean) {
        with(binding.vipSellerProfile) {
            root.showView(true)
            profileName.text = profile.name
            profileLogoImg.loadWithPlaceHolder(profile.logoUrl, R.drawable.ic_image_avatar)
            profileMemberSince.text = profile.memberSince
            profileMemberSince.showView(profile.memberSince != null)
            profileTypeDescription.text = profile.profileTypeDescription
            profileTypeDescription.showView(!profile.profileTypeDescription.isNullOrEmpty())
            // Any other profile type maps to the default logo, but the logo is shown only for the
            // three types checked below.
            profileTypeLogo.setImageResource(
                when (profile.profileType) {
                    ProfileType.DbaBoost -> R.drawable.ic_dba_boost_logo
                    ProfileType.Bilbasen -> R.drawable.ic_bilbasen_logo
                    else -> R.drawable.ic_dba_plus_logo
                },
            )
            profileTypeLogo.showView(
                profile.profileType == ProfileType.DbaBoost || profile.profileType == ProfileType.DbaPlus ||
                    profile.profileType == ProfileType.Bilbasen,
            )
            // With eid validation, the validation icon and text are shown. Without it, the CVR
            // icon and number are used instead, when the number is not blank. If neither applies,
            // both views are hidden, for example with None and a CVR of "   ".
            val validated = profile.eidValidation != EidValidation.None
            profileValidationImg.setImageResource(if (validated) R.drawable.ic_user_validation else R.drawable.ic_cvr)
            profileValidationText.text =
                if (validated) profile.eidValidation.getText(resources) else (profile.cvr?.takeIf { it.isNotBlank() } ?: "")
            profileValidationImg.showView(validated || !profile.cvr.isNullOrBlank())
            profileValidationText.showView(validated || !profile.cvr.isNullOrBlank())

            val website = profile.website
            profileWebsite.showView(!website.isNullOrBlank())
            profileWebsite.text = website
            // A listener is added only for a non-blank website, and it passes that address to the
            // view model.
            if (!website.isNullOrBlank()) {
                profileWebsite.setOnClickListener { viewItemPageViewModel.onWebsiteClick("SellerProfile", website) }
            }

            val street = profile.address?.displayAddressStreet()
            val zipCity = profile.address?.displayAddressZipCity()
            profileAddress1.text = street
            profileAddress1.showView(!street.isNullOrEmpty())
            profileAddress2.text = zipCity
            profileAddress2.showView(!zipCity.isNullOrEmpty())

            // A null hasSocialProfile counts as false, which hides both follow buttons.
            val social = profile.hasSocialProfile == true
            profileFollow.showView(social && profile.isUserFollowed != true)
            profileUnfollow.showView(social && profile.isUserFollowed == true)

            // Cleared first, so a reload does not add chips twice.
            profileUspList.removeAllViews()
            profileUspList.showView(!profile.usp.isNullOrEmpty())
            profile.usp?.forEach { usp ->
                (layoutInflater.inflate(R.layout.part_chip_usp, null) as Chip).apply {
                    text = usp.title
                    setChipIconResource(usp.findIcon())
                    profileUspList.addView(this)
                }
            }
        }

        // The tag shows the zip and city, and is hidden when the profile has no address.
        binding.btnLocationTag.text = profile.address?.displayAddressZipCity()
        binding.btnLocationTag.showView(profile.address != null)
        val mapUrl = profile.mapUrl
        binding.vipMapContainer.showView(mapUrl != null)
        if (mapUrl != null) {
            // The map image is loaded with Coil straight into vipMap; MapImageListener is told of
            // the result.
            Coil.imageLoader(requireContext()).enqueue(
                ImageRequest.Builder(requireContext())
                    .data(mapUrl)
                    .target(binding.vipMap)
                    .listener(MapImageListener(this))
                    .build(),
            )
        }

        with(binding.vipContactLayout) {
            contactName.text = profile.name
            contactAvatarImg.loadWithPlaceHolder(profile.logoUrl, R.drawable.ic_image_avatar)
            contactInfo.text = profile.memberSince
            contactValidationImg.showView(profile.eidValidation != EidValidation.None)
        }
        val contactButtons = listOf(
            binding.vipContactLayout.contactPrimaryButtonTopBar to "TopBar",
            binding.contactPrimaryButtonVip to "Primary",
            binding.contactSecondaryButtonVip to "Secondary",
            binding.contactTertiaryButtonVip to "Tertiary",
        )
        // Index 0 (top bar) and index 1 (primary) both use option 0; secondary uses option 1 and
        // tertiary option 2. For example, two options show the top bar, primary and secondary
        // buttons, and hide tertiary.
        contactButtons.forEachIndexed { index, (button, label) ->
            // The top bar repeats the first option.
            val option = profile.contactOptions.getOrNull(if (index == 0) 0 else index - 1)
            button.showView(option != null)
            option?.let { setupContactButton(it, button, label) }
        }

        // A null list counts as empty, which hides the title, gallery and button.
        val sellersItems = profile.galleryListings.orEmpty()
        val showItems = showSellersOtherItems && sellersItems.isNotEmpty()
        binding.vipSellersOtherItemsTitle.showView(showItems)
        binding.vipSellersOtherItemsGallery.showView(showItems)
        // The button also needs a link to the other items.
        binding.vipSellersOtherItemsButton.showView(showItems && profile.soiLink != null)
        if (showItems) {
            binding.vipSellersOtherItemsTitle.text = profile.galleryListingsTitle
            binding.vipSellersOtherItemsButton.text = profile.otherItemsButtonText
            binding.vipSellersOtherItemsGallery.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.vipSellersOtherItemsGallery.adapter = ListingGalleryAdapter(
                sellersItems.map {
                    // Built without location text and marked SellersOtherItem; a tap sends the
                    // item's url to the view model.
                    ListingGalleryItem(it.text, null, it.displayPrice, it.url, it.pictureUrl, RelatedListingType.SellersOtherItem)
                },
            ) { item, _ -> viewItemPageViewModel.onSellerItemClick(item.url) }
        }
    }

    /**
     * The label names which button was tapped and is passed with every contact action.
     */
    private fun setupContactButton(option: ContactOptionDto, button: MaterialButton, label: String) {
        button.text = option.title
        // Only the first data entry is used, and an empty list gives ""; the Website, ItemLink and
        // Lead types pass it on.
        val data = option.data.firstOrNull() ?: ""
        button.setOnClickListener {
            when (option.type) {
                ContactType.QnA -> viewItemPageViewModel.onQnaClick(label)
                ContactType.Email -> viewItemPageViewModel.onSellerEmailClick(label)
                ContactType.Website -> viewItemPageViewModel.onWebsiteClick(label, data)
                ContactType.ItemLink -> viewItemPageViewModel.onItemWebsiteClick(label, data)
                // Phone and SMS go through a single contact handler with their type; the view
                // model then emits the dialer, SMS or number list events observed above.
                ContactType.Phone -> viewItemPageViewModel.onSellerContact(ContactType.Phone, label)
                ContactType.SMS -> viewItemPageViewModel.onSellerContact(ContactType.SMS, label)
                ContactType.Lead -> viewItemPageViewModel.onDealerLeadClick(label, data)
            }
        }
    }

    private fun setRelatedListings(related: RelatedListingsDto) {
        with(binding.vipRelatedListingsSection) {
            // An empty list hides the section, but the title and adapter are still set.
            root.showView(related.items.isNotEmpty())
            relatedListingsTitle.text = related.title
            relatedListingsGallery.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            relatedListingsGallery.adapter = ListingGalleryAdapter(
                related.items.map {
                    // An item without a type counts as RelatedListing; adItemId is passed through.
                    ListingGalleryItem(
                        it.text, it.locationText, it.displayPrice, it.url, it.pictureUrl,
                        it.type ?: RelatedListingType.RelatedListing, adItemId = it.adItemId,
                    )
                },
                RelatedListingClickListener(this@ViewItemPageFragment),
            )
        }
    }

    private fun setClickXtra(clickXtra: ClickXtraDto) {
        with(binding.vipClickXtraSection) {
            // An empty list hides the section, in the same way as the related listings.
            root.showView(clickXtra.listings.isNotEmpty())
            horizontalListingsTitle.text = clickXtra.title
            horizontalListingsRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            horizontalListingsRecyclerView.adapter = ListingGalleryAdapterHorizontal(
                clickXtra.listings.map {
                    // Built without location text and marked ClickXtra; a tap sends the item's url
                    // to the view model.
                    ListingGalleryItem(it.text, null, it.displayPrice, it.url, it.pictureUrl, RelatedListingType.ClickXtra)
                },
            ) { item, _ -> viewItemPageViewModel.onClickXtraItemClick(item.url) }
        }
    }

    private fun setShippingInfo(info: ShowShippingInfoDto) {
        val shipping = info.shippingInfoDto
        with(binding.vipShippingInfo) {
            // The section becomes visible as soon as shipping info arrives; nothing here hides it
            // again.
            root.showView(true)
            shippingHeaderTxt.text = shipping.title
            shippingSeePricesTxt.text = shipping.landingPageLinkTitle
            shippingActionButton.text = shipping.actionTitle
            // A null action type hides the button, and a tap then does nothing.
            shippingActionButton.showView(shipping.actionType != null)
            shippingActionButton.setOnClickListener {
                when (shipping.actionType) {
                    // The listing id, title and owner name come from displayDto, and are null if
                    // no listing has been shown.
                    ShippingActionType.RequestShipping -> findNavController().navigateSafe(
                        R.id.shippingRequestFragment,
                        bundleOf(
                            "listingId" to displayDto?.listingExternalId,
                            "listingTitle" to displayDto?.title,
                            "listingOwnerName" to displayDto?.vipDto?.profile?.name,
                        ),
                    )
                    ShippingActionType.SendAddress -> viewItemPageViewModel.onQnaClick("ShippingInfo")
                    null -> Unit
                }
            }
        }
    }

    /**
     * Returns early when detached. Otherwise it sets up the bottom search ads and the financing
     * banner, each only when the secondary info carries one.
     */
    private fun setSecondaryInfo(secondary: SecondaryInfoDisplayDto) {
        val act = activity ?: return
        secondary.bottomCommercialPlacement?.banner?.let { banner ->
            if (searchAdController == null) {
                // A null ad subtype maps as 0. When the ads are loaded, the view model is told,
                // and it answers with the afshAdsLoaded event that fills the card.
                searchAdController = act.buildSearchAdController(
                    AdSenseConfiguration(
                        clientId = banner.clientId,
                        styleId = banner.styleId,
                        adType = (banner.adSubType ?: 0).mapAdSenseType(),
                        adFetchCount = banner.numberOfAds,
                        channel = banner.channel,
                        personalizedAds = true,
                    ),
                ) { viewItemPageViewModel.adSenseForShoppingLoaded(banner) }
                // Loads ads for the banner's keyword with the language code "da".
                searchAdController?.loadAdsWithQuery(banner.keyword, "da")
            }
        }
        secondary.financingBanner?.let { dfp ->
            val info = advertisingHelper.getAdvertisingInfoForListing(
                DbaAdvertisingHelper.PAGETYPE_VIP, dfp, advertisingHelper.financeBannerAdSizes(),
            )
            // A new ad view is made on each call, and removeAllViews below drops the previous one.
            val adView = AdManagerAdView(act)
            adView.setAdSizes(*info.adSizes.toTypedArray())
            adView.adUnitId = info.adUnitId
            // The container is only shown once an ad has loaded; the shown code never hides it
            // again.
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    binding.financingBannerView.showView(true)
                }
            }
            binding.financingBannerView.removeAllViews()
            binding.financingBannerView.addView(adView)
            adView.loadAd(info.adRequest)
            // Counted when loading starts, whether or not an ad is then filled.
            dfpHelperService.registerImpression()
        }
    }

    /**
     * Each allowed action switches its image and its text together. The loading spinner is hidden
     * once the actions have arrived.
     */
    private fun setOwnerActions(actions: SyiAllowedListingActionsDto) {
        with(binding.vipListingOwnerToolbar) {
            lotProgress.showView(false)
            imgLotEdit.showView(actions.edit)
            txtLotEdit.showView(actions.edit)
            imgLotRepost.showView(actions.repost)
            txtLotRepost.showView(actions.repost)
            imgLotStats.showView(actions.showGraph)
            txtLotStats.showView(actions.showGraph)
            imgLotStartRenewal.showView(actions.startRunningSubscription)
            txtLotStartRenewal.showView(actions.startRunningSubscription)
            imgLotStopRenewal.showView(actions.stopRunningSubscription)
            txtLotStopRenewal.showView(actions.stopRunningSubscription)
            imgLotDelete.showView(actions.delete)
            txtLotDelete.showView(actions.delete)
            imgLotActivate.showView(actions.activate)
            txtLotActivate.showView(actions.activate)
            imgLotDeactivate.showView(actions.deactivate)
            txtLotDeactivate.showView(actions.deactivate)
            // The shipping card follows the buyPackageLabel flag.
            layoutLotShippingCard.showView(actions.buyPackageLabel)
            val upsell = actions.upsell
            layoutLotTopListingCard.showView(upsell != null)
            // The upsell is stored in the view model only when present, for the top-listing card's
            // click to use.
            upsell?.let { listingOwnerToolbarViewModel.setUpsell(it) }
        }
    }

    /**
     * Offers three sold states. Because a positive button is present, MaterialDialogs calls the
     * selection callback only when that button is pressed, so Cancel deletes nothing.
     */
    private fun openDeleteDialog(title: String) {
        val act = activity ?: return
        val choices = listOf(
            getString(R.string.lot_delete_sold_on_dba),
            getString(R.string.lot_delete_sold_elsewhere),
            getString(R.string.lot_delete_not_sold),
        )
        MaterialDialog(act).show {
            title(text = title)
            // The list order follows ListingSoldState's indexes.
            listItemsSingleChoice(items = choices) { _, index, _ ->
                listingOwnerToolbarViewModel.deleteListing(ListingSoldState.byIndex(index))
            }
            // The delete title string is the confirming button.
            positiveButton(R.string.lot_delete_title)
            negativeButton(R.string.cancel)
        }
    }

    /**
     * Shows the receipt text. Sharing opens the share list, and the callback gets the dialog so it
     * can close it after sharing.
     */
    private fun showReceipt(receipt: VipReceiptDto) {
        val act = activity ?: return
        val title = getString(R.string.vip_receipt_title)
        MaterialDialog(act).show {
            title(text = title)
            message(text = receipt.text)
            positiveButton(R.string.share_with_a_friend) { dialog ->
                sharingHelper.showShareOptionsList(
                    act,
                    getString(R.string.profile_share_via),
                    ReceiptShareCallback(this@ViewItemPageFragment, act, title, receipt.url, dialog),
                )
            }
            // OK only closes the dialog.
            negativeButton(R.string.dialog_button_ok)
        }
    }

    companion object {
        /**
         * Lines shown while the description is collapsed.
         */
        private const val COLLAPSED_LINES = 6
        /**
         * Descriptions up to this many characters start expanded unless the listing forces
         * collapsing.
         */
        private const val COLLAPSE_LENGTH = 300
    }
}
