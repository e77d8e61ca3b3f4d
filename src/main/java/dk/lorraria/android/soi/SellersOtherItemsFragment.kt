/*
 * Shows a seller's profile header above a three-column paged grid of that seller's other listings,
 * and turns taps into view-model calls. In onCreate the fragment is injected, builds the list
 * adapter and starts the view model from a deep link or from plain arguments. onViewCreated
 * subscribes to the view model's one-shot events, which fill the profile, drive the follow
 * buttons, open dialogs, the browser, the dialer or maps, and navigate to a listing. Paging data
 * from the view model's flow goes into the adapter, and the adapter's load state drives the
 * refresh spinner, the error row and the empty view.
 */
package dk.lorraria.android.soi

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.profile.ContactOptionDto
import dk.lorraria.android.api.model.profile.ContactType
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSellersOtherItemsBinding
import dk.lorraria.android.extensions.displayAddressStreet
import dk.lorraria.android.extensions.displayAddressZipCity
import dk.lorraria.android.extensions.dpToPx
import dk.lorraria.android.extensions.findIcon
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.getText
import dk.lorraria.android.extensions.loadImageFromUrl
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.extensions.openDialerApp
import dk.lorraria.android.extensions.openExternalBrowserApp
import dk.lorraria.android.extensions.openMapsActivity
import dk.lorraria.android.extensions.parseSoiDeepLink
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showInformationDialog
import dk.lorraria.android.extensions.showPhoneNumbersForCall
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.dto.SellerProfileDisplayDto
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.ui.util.GridSpacingItemDecoration
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The layout id passed to Fragment is inflated by the framework, and the binding delegate binds to
 * that inflated view.
 */
class SellersOtherItemsFragment : Fragment(R.layout.fragment_sellers_other_items) {

    /**
     * Must be injected before the first read of viewModel, because the viewModels factory lambda
     * reads this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var imageLoader: ImageLoaderService

    private val viewBindingDelegate = viewBinding(FragmentSellersOtherItemsBinding::bind)

    private val binding by viewBindingDelegate

    /**
     * Scoped to this fragment, so it keeps its state across view re-creation; it is created
     * through the injected factory.
     */
    internal val viewModel by viewModels<SellersOtherItemsViewModel> {
        viewModelFactory
    }

    /**
     * Created in onCreate rather than with the view, so paged data and scroll state survive the
     * view being destroyed and rebuilt.
     */
    internal var adapter: SellersOtherItemsAdapter? = null

    /**
     * With visible false all three follow views are hidden whatever the state holds. Otherwise
     * exactly one of follow or unfollow shows, chosen by isFollowing, and the count shows only
     * when followCount is non-null.
     */
    private fun setFolloweeState(visible: Boolean, state: SellersOtherItemsViewModel.FollowState) {
        if (visible) {
            binding.profileFollow.showView(!state.isFollowing)
            binding.profileUnfollow.showView(state.isFollowing)
            binding.profileFollowCount.showView(state.followCount != null)
            binding.profileFollow.setOnClickListener {
                viewModel.onFollowUserClick()
            }
            binding.profileUnfollow.setOnClickListener {
                viewModel.onUnFollowUserClick()
            }
            state.followCount?.let {
                val followCount = it.toInt()
                // The count picks the plural form as well as filling the number, so 1 gives the
                // singular form and 5 gives the plural.
                binding.profileFollowCount.text = resources.getQuantityString(R.plurals.follow_count, followCount, followCount)
            }
        } else {
            binding.profileFollow.showView(false)
            binding.profileUnfollow.showView(false)
            binding.profileFollowCount.showView(false)
        }
    }

    /**
     * Writes every field of the profile into the header, then makes views visible through one
     * ConstraintSet pass at the end. A field that is null or empty leaves its view with the
     * visibility it already had.
     */
    private fun setSellerProfile(dto: SellerProfileDisplayDto) {
        binding.profileLogoImg.loadImageFromUrl(imageLoader, dto.logoUrl, R.drawable.ic_image_avatar)
        dto.coverImageUrl?.let {
            binding.profileCoverImage.loadImageFromUrl(imageLoader, it, R.drawable.ic_image_placeholder)
        }
        binding.profileTypeLogo.setImageResource(
            when (dto.profileType) {
                ProfileType.DbaBoost -> R.drawable.ic_dba_boost_logo
                ProfileType.Bilbasen -> R.drawable.ic_bilbasen_logo
                else -> R.drawable.ic_dba_plus_logo
            }
        )
        binding.profileTypeDescription.text = dto.profileTypeDescription
        binding.profileName.text = dto.name
        binding.vipSellerItemsHeader.text = dto.galleryListingsTitle

        val addressStreet = dto.address?.displayAddressStreet()
        val addressZipCity = dto.address?.displayAddressZipCity()
        val description = dto.description
        val openingHours = dto.openingHours

        // Building opening hours text
        val buffer = StringBuffer()
        // Both branches add the same header, so it appears whenever there are days or notes.
        // Example: days [Mon: 9-17] and notes [Closed on holidays] give the header, then "Mon:
        // 9-17", then "Closed on holidays", each followed by a line separator.
        if (openingHours?.days.isNullOrEmpty() && openingHours?.notes.isNullOrEmpty().not()) {
            // If one or more notes and no opening hours, display header for notes
            buffer.append(getString(R.string.opening_hours))
            buffer.append(System.lineSeparator()) // New line
        }
        else if (!openingHours?.days.isNullOrEmpty()) {
            // If one or more opening hours display Opening hours header
            buffer.append(getString(R.string.opening_hours))
            buffer.append(System.lineSeparator()) // New line
        }

        if (!openingHours?.days.isNullOrEmpty()) {
            openingHours?.days?.forEach {
                buffer.append(it.day).append(": ").append(it.status)
                buffer.append(System.lineSeparator()) // New line
            }
        }

        if (!openingHours?.notes.isNullOrEmpty()) {
            openingHours?.notes?.forEach {
                buffer.append(it)
                buffer.append(System.lineSeparator()) // New line
            }
        }

        // With no days and no notes the buffer stays empty, so the text becomes null and the
        // opening-hours view is neither filled nor made visible.
        val openingHoursText = if (buffer.isNotBlank()) buffer.toString() else null
        val memberSince = dto.memberSince
        val descriptionBullets = dto.descriptionBullets
        // Only the first two contact options are used. The first gets the plain style and the
        // second gets the bordered style with an icon; any further options are ignored.
        val contactPrimary = dto.contactOptions.getOrNull(0)
        if (contactPrimary != null) {
            setupContactButton(contactPrimary, binding.contactPrimaryButton, useBorder = false)
        }
        val contactSecondary = dto.contactOptions.getOrNull(1)
        if (contactSecondary != null) {
            setupContactButton(contactSecondary, binding.contactSecondaryButton, useBorder = true)
        }

        // Values
        if (!addressStreet.isNullOrEmpty()) {
            binding.profileAddress1.text = addressStreet
            binding.profileAddress1.setOnClickListener {
                viewModel.onSellerAddress()
            }
        }
        if (!addressZipCity.isNullOrEmpty()) {
            binding.profileAddress2.text = addressZipCity
            binding.profileAddress2.setOnClickListener {
                viewModel.onSellerAddress()
            }
        }
        description?.let { binding.profileDescription.text = it }
        openingHoursText?.let {
            binding.profileOpeningHours.text = it
        }
        // Up to four bullets are shown. With two bullets, slots 3 and 4 get null and are hidden. A
        // null list leaves all four slots untouched.
        descriptionBullets?.let { bullets ->
            binding.bullet1Image.setBulletText(binding.bullet1Txt, bullets.getOrNull(0))
            binding.bullet2Image.setBulletText(binding.bullet2Txt, bullets.getOrNull(1))
            binding.bullet3Image.setBulletText(binding.bullet3Txt, bullets.getOrNull(2))
            binding.bullet4Image.setBulletText(binding.bullet4Txt, bullets.getOrNull(3))
        }
        binding.profileMemberSince.text = memberSince
        binding.profileValidationImg.setImageResource(if (dto.eidValidation != EidValidation.None) R.drawable.ic_user_validation else R.drawable.ic_cvr)
        // A valid eID shows its text. Otherwise the CVR is shown, or an empty string when it is
        // missing or blank, and the ConstraintSet below then keeps both validation views hidden.
        binding.profileValidationText.text = if (dto.eidValidation != EidValidation.None) dto.eidValidation.getText(resources) else (dto.cvr?.takeIf { it.isNotBlank() } ?: "")

        // This only wires the click listeners and the count text. Which follow button shows is
        // decided in the ConstraintSet below from isUserFollowed.
        if (dto.hasSocialProfile == true) {
            binding.profileFollow.setOnClickListener {
                viewModel.onFollowUserClick()
            }
            binding.profileUnfollow.setOnClickListener {
                viewModel.onUnFollowUserClick()
            }
            dto.followCount?.let {
                val followCount = it.toInt()
                binding.profileFollowCount.text = resources.getQuantityString(R.plurals.follow_count, followCount, followCount)
            }
        }
        val usp = dto.usp
        binding.profileUspList.showView(usp != null && usp.isNotEmpty())
        // Old chips are removed first, so a second profile event does not add its chips after the
        // previous ones.
        binding.profileUspList.removeAllViews()
        usp?.forEach { uspDto ->
            (layoutInflater.inflate(R.layout.part_chip_usp, null) as Chip).apply {
                text = uspDto.title
                setChipIconResource(uspDto.findIcon())
                binding.profileUspList.addView(this)
            }
        }

        // Setting visibility on views with constraint set
        ConstraintSet().apply {
            // applyTo writes the set's visibility back onto every child, so visibility changes for
            // these views go through the set instead of through the views directly.
            clone(binding.soiLayout)
            if (dto.profileType == ProfileType.DbaBoost || dto.profileType == ProfileType.DbaPlus || dto.profileType == ProfileType.Bilbasen) {
                setVisibility(R.id.profileTypeLogo, View.VISIBLE)
            }
            if (!dto.profileTypeDescription.isNullOrEmpty()) {
                setVisibility(R.id.profileTypeDescription, View.VISIBLE)
            }
            addressStreet?.let {
                setVisibility(R.id.profileAddress1, View.VISIBLE)
            }
            addressZipCity?.let {
                setVisibility(R.id.profileAddress2, View.VISIBLE)
            }
            description?.let {
                setVisibility(R.id.profileDescription, View.VISIBLE)
            }
            openingHoursText?.let {
                setVisibility(R.id.profileOpeningHours, View.VISIBLE)
            }
            memberSince?.let {
                setVisibility(R.id.profileMemberSince, View.VISIBLE)
            }
            contactPrimary?.let {
                setVisibility(R.id.contactPrimaryButton, View.VISIBLE)
            }
            contactSecondary?.let {
                setVisibility(R.id.contactSecondaryButton, View.VISIBLE)
            }
            if (dto.hasSocialProfile == true && dto.isUserFollowed == false) {
                setVisibility(R.id.profileFollow, View.VISIBLE)
            }
            if (dto.hasSocialProfile == true && dto.isUserFollowed == true) {
                setVisibility(R.id.profileUnfollow, View.VISIBLE)
            }
            if (dto.hasSocialProfile == true && dto.followCount != null) {
                setVisibility(R.id.profileFollowCount, View.VISIBLE)
            }
            if (dto.eidValidation != EidValidation.None || !dto.cvr.isNullOrBlank()) {
                setVisibility(R.id.profileValidationImg, View.VISIBLE)
                setVisibility(R.id.profileValidationText, View.VISIBLE)
            }
            // With a cover image, the logo's top is re-anchored to the cover's top with a 160 dp
            // margin, so the logo overlaps the lower part of the cover.
            if (dto.coverImageUrl != null) {
                clear(R.id.profile_logo_img, ConstraintSet.TOP)
                connect(R.id.profile_logo_img, ConstraintSet.TOP, R.id.profileCoverImage, ConstraintSet.TOP)
                setMargin(R.id.profile_logo_img, ConstraintSet.TOP, 160.dpToPx)
                setVisibility(R.id.profileCoverImage, View.VISIBLE)
            }
            setVisibility(R.id.profile_logo_img, View.VISIBLE)
            applyTo(binding.soiLayout)
        }
    }

    /**
     * The bullet icon and its text are always shown or hidden together, so an empty string hides a
     * slot just as null does.
     */
    private fun ImageView.setBulletText(textView: TextView, bulletText: String?) {
        if (!bulletText.isNullOrEmpty()) {
            showView(true)
            textView.showView(true)
            textView.text = bulletText
        } else {
            showView(false)
            textView.showView(false)
        }
    }

    /**
     * The caller chooses the style: useBorder is true only for the secondary button, and only that
     * button gets an icon.
     */
    private fun setupContactButton(option: ContactOptionDto, button: MaterialButton, useBorder: Boolean) {
        button.text = option.title
        when (option.type) {
            ContactType.Phone -> {
                if (useBorder) {
                    button.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_call)
                }
                // The whole data list goes to the view model, so a phone option can carry several
                // numbers.
                button.setOnClickListener { viewModel.onSellerCall(option.data) }
            }
            ContactType.Website -> {
                if (useBorder) {
                    button.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_usp_webshop)
                }
                // The first data entry is used as the URL. If the data is empty, no click listener
                // is set and the button does nothing.
                option.data.firstOrNull()?.let { url ->
                    button.setOnClickListener {
                        viewModel.onWebsiteClick(url)
                    }
                }
            }
            else -> Log.error(NonFatalException("Invalid contact option on SOi: ${option.type}"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that viewModelFactory is set before anything
        // touches viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        adapter = SellersOtherItemsAdapter { item, _ ->
            viewModel.onShowItem(item.url)
        }
        EcgTracker.trackScreenView("ResultsSeller")

        // A deep link that parses takes priority over arguments. When there is no parsable link,
        // arguments are used, with a missing tenant or userId passed as an empty string. With
        // neither, the view model is not initialised here.
        val deeplinkEvent: SoiNavigationEvent? = arguments?.getNavDeepLinkUrl()?.parseSoiDeepLink()
        when {
            deeplinkEvent != null -> {
                viewModel.initFromDeepLink(deeplinkEvent)
            }
            arguments != null -> {
                viewModel.initFromArguments(tenant = arguments?.getString("tenant") ?: "", userId = arguments?.getString("userId") ?: "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a listing or another app, not only on the
        // first display.
        viewModel.onLoad()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once here because the error row shows only this generic message, whatever the load
        // error was.
        binding.errorMsg.text = getString(R.string.dialog_api_error_unknown)
        binding.retryButton.setOnClickListener {
            viewModel.refresh()
        }
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.showError.observe(viewLifecycleOwner, EventObserver {
            activity?.showErrorDialog(it)
        })
        viewModel.showInformation.observe(viewLifecycleOwner, EventObserver {
            activity?.showInformationDialog(it)
        })
        viewModel.openUrlInBrowser.observe(viewLifecycleOwner, EventObserver {
            // The callback receives a dialog only when the browser could not be opened, and an
            // error dialog is shown only in that case. The dialer and phone-number handlers below
            // follow the same pattern.
            openExternalBrowserApp(it) { dialog ->
                if (dialog != null) {
                    activity?.showErrorDialog(dialog)
                }
            }
        })
        viewModel.openNavigationInMaps.observe(viewLifecycleOwner, EventObserver {
            activity?.openMapsActivity(it)
        })
        viewModel.openDialerForCall.observe(viewLifecycleOwner, EventObserver {
            openDialerApp(it) { dialog ->
                if (dialog != null) {
                    activity?.showErrorDialog(dialog)
                }
            }
        })
        viewModel.navigateToVip.observe(viewLifecycleOwner, EventObserver { vipNavEvent ->
            findNavController().navigateToVip(vipNavEvent = vipNavEvent)
        })
        viewModel.showPhoneNumbersForCall.observe(viewLifecycleOwner, EventObserver { numbers ->
            activity?.showPhoneNumbersForCall(numbers) { dialog ->
                if (dialog != null) {
                    activity?.showErrorDialog(dialog)
                }
            }
        })
        viewModel.showSellerProfile.observe(viewLifecycleOwner, EventObserver {
            setSellerProfile(it)
        })
        viewModel.setToolbarTitle.observe(viewLifecycleOwner, EventObserver {
            activity?.setupToolbarOnActivity(it)
        })
        // The pair holds the visibility flag first and the follow state second, matching
        // setFolloweeState's parameters.
        viewModel.setFolloweeState.observe(viewLifecycleOwner, EventObserver { result ->
            setFolloweeState(result.first, result.second)
        })

        val layoutManager = GridLayoutManager(activity, 3)
        // The span count of 3 must match the GridLayoutManager's span count so the spacing lines
        // up with the columns.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, resources.getDimension(R.dimen.double_padding).toInt()))
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData that is still running when newer paging data
            // arrives. Collection runs in the view's scope, so it ends with the view.
            viewModel.flow.collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }
        with(binding.swipeRefreshLayout) {
            // The three colours cycle in the pull-to-refresh spinner.
            setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2, R.color.dba_blue_2)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
        // Only the refresh state is read. The spinner shows while it is Loading, and the error
        // message with its retry button shows on Error. The empty view shows only after a refresh
        // that finished and left zero items.
        adapter?.addLoadStateListener { combinedLoadStates ->
            binding.swipeRefreshLayout.isRefreshing = (combinedLoadStates.refresh is LoadState.Loading)
            listOf(binding.errorMsg, binding.retryButton).forEach { it.showView(combinedLoadStates.refresh is LoadState.Error) }
            binding.emptyViewContainer.showView(combinedLoadStates.refresh is LoadState.NotLoading && adapter?.itemCount == 0)
        }
    }
}
