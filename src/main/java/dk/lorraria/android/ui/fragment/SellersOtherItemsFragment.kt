/*
 * Shows a seller's profile header above a three-column paged grid of that seller's other items,
 * and sends clicks on items, contact buttons, addresses and follow buttons to
 * SellersOtherItemsViewModel. onCreate sets up the view model from a parsed deep link or from the
 * tenant, userId and sellerType arguments, and onResume calls onLoad. View-model events observed
 * in onActivityCreated drive the rest. A profile event calls setSellerProfile, which fills the
 * views and then applies a ConstraintSet cloned from soiLayout that makes visible only the parts
 * with data. Follow events call setFolloweeState, which toggles the follow buttons directly.
 */
package dk.lorraria.android.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import de.hdodenhof.circleimageview.CircleImageView
import dk.lorraria.android.R
import dk.lorraria.android.api.model.profile.ContactOptionDto
import dk.lorraria.android.api.model.profile.ContactType
import dk.lorraria.android.api.model.profile.OpeningHoursDto
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.api.model.profile.UspDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.displayAddress1
import dk.lorraria.android.extensions.displayAddress2
import dk.lorraria.android.extensions.findIcon
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.loadImageFromUrl
import dk.lorraria.android.extensions.parseSoiDeepLink
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.dto.SellerProfileDisplayDto
import dk.lorraria.android.ui.util.GridSpacingItemDecoration
import dk.lorraria.android.ui.viewmodel.SellersOtherItemsViewModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import javax.inject.Inject

/**
 * Supplies the base list fragment with its view model, its SoiAdapter and a grid layout manager
 * through the overrides below, and adds the profile header on top.
 */
class SellersOtherItemsFragment :
    DbaListFragment<SoiListItem, dk.lorraria.android.ui.viewmodel.SellersOtherItemsViewModel, dk.lorraria.android.ui.fragment.SoiAdapter.ViewHolder>() {

    /**
     * Loads the logo and cover images in setSellerProfile. The item adapter instead gets its
     * loader from getImageLoaderService().
     */
    @Inject
    lateinit var imageLoader: ImageLoaderService

    @Inject
    lateinit var locationService: LocationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // A deep-link URL is looked for only when the fragment was given an arguments bundle.
        val navDeepLinkUrl: Uri? = if (arguments != null) {
            getNavDeepLinkUrl(arguments)
        } else {
            null
        }
        val initialParameters =
            if (arguments != null && navDeepLinkUrl != null) {
                navDeepLinkUrl.parseSoiDeepLink()
            } else {
                null
            }

        // Deep-link parameters win over plain arguments. The sellerType is read with a safe cast,
        // so a missing or non-ProfileType value becomes null. With no arguments at all, neither
        // init method is called.
        if (initialParameters != null) {
            viewModel.initFromDeepLink(initialParameters)
        } else {
            arguments?.let {
                viewModel.initFromArguments(
                    it.getString("tenant"),
                    it.getString("userId"),
                    it.getSerializable("sellerType") as? ProfileType,
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so the events stop reaching the fragment once its view
        // is destroyed. The pair holds the profile to show and whether to animate from the
        // previous values.
        viewModel.showSellerProfile.observe(viewLifecycleOwner, EventObserver {
            setSellerProfile(it.first, it.second)
        })
        viewModel.setToolbarTitle.observe(viewLifecycleOwner, EventObserver {
            setupToolbar(it)
        })
        // The pair holds whether the seller has a social profile and the current FollowState.
        viewModel.setFolloweeState.observe(viewLifecycleOwner, EventObserver {
            setFolloweeState(it.first, it.second)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sellers_other_items, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from another screen, not only
        // on first display.
        viewModel.onLoad()
    }

    /**
     * The view model is scoped to this fragment through viewModelFactory, so the same instance is
     * returned for as long as the fragment's ViewModelStore lives.
     */
    override fun createViewModel() =
        ViewModelProvider(this, viewModelFactory).get(
            dk.lorraria.android.ui.viewmodel.SellersOtherItemsViewModel::class.java
        ).apply {
            applyDefaultObserversToViewModel(this)
        }

    override fun getAdapter(): EcgdkPagedListAdapter<SoiListItem, dk.lorraria.android.ui.fragment.SoiAdapter.ViewHolder> {
        return dk.lorraria.android.ui.fragment.SoiAdapter(getImageLoaderService())
    }

    /**
     * The column count appears both in GridLayoutManager and in spanCount, so the two must change
     * together or the spacing will not match the columns. requireView() means this may only run
     * after onCreateView has returned a view.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(activity, 3)
        val spanCount = 3 // 3 columns
        val spacing =
            resources.getDimension(R.dimen.double_padding).toInt()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                spacing
            )
        )
        return layoutManager
    }

    override fun onItemNormalClick(view: View, item: SoiListItem?, position: Int) {
        // A null item, or an item without a dto, is ignored. Otherwise the item's url is passed to
        // the view model.
        item?.dto?.let {
            viewModel.onShowItem(it.url)
        }
    }

    override fun onItemLongClick(view: View, item: SoiListItem?, position: Int) {
        // Not supported
    }

    /**
     * Called for each profile event. It first writes text and images, then builds one
     * ConstraintSet for visibility and the recycler's anchoring. When animateFromLastValues is
     * true, the change from the old layout is animated.
     */
    private fun setSellerProfile(
        sellerProfile: SellerProfileDisplayDto,
        animateFromLastValues: Boolean
    ) {
        requireView().findViewById<CircleImageView>(R.id.profile_logo_img)?.let {
            it.loadImageFromUrl(
                imageLoader,
                sellerProfile.logoUrl, R.drawable.ic_image_avatar
            )
        }

        // With no cover URL, the cover image view is not touched here and stays in whatever state
        // it had.
        if (sellerProfile.coverImageUrl != null) {
            requireView().findViewById<ImageView>(R.id.profileCoverImage)?.let {
                it.loadImageFromUrl(
                    imageLoader,
                    sellerProfile.coverImageUrl, R.drawable.ic_image_placeholder
                )
            }
        }

        // Logo type
        requireView().findViewById<ImageView>(R.id.profileTypeLogo)?.let {
            // DbaBoost and Bilbasen get their own logos and every other type falls back to the
            // plus logo. The logo is only made visible further down for DbaBoost, DbaPlus and
            // Bilbasen.
            it.setImageResource(
                when (sellerProfile.profileType) {
                    ProfileType.DbaBoost -> R.drawable.ic_dba_boost_logo
                    ProfileType.Bilbasen -> R.drawable.ic_bilbasen_logo
                    else -> R.drawable.ic_dba_plus_logo
                }
            )
        }

        // Type description
        requireView().findViewById<TextView>(R.id.profileTypeDescription)?.let {
            it.text = sellerProfile.profileTypeDescription
        }

        // Seller name
        requireView().findViewById<TextView>(R.id.profileName)?.let {
            it.text = sellerProfile.name
        }

        // Seller address
        val sellerAddress1 = sellerProfile.address?.displayAddress1()
        // The address lines are computed once because they are used both for the text here and for
        // the visibility checks in the ConstraintSet step.
        val sellerAddress2 = sellerProfile.address?.displayAddress2()

        // Description
        val sellerDescription = sellerProfile.description

        // Seller openingHours
        val sellerOpeningHours = getOpeningHoursString(sellerProfile.openingHours)

        // Member since
        val sellerMemberSince = sellerProfile.memberSince

        // Bullets
        val bullets = sellerProfile.descriptionBullets

        // Contact options
        val primaryContactOption = sellerProfile.contactOptions.getOrNull(0)
        // Only the first two contact options are used. The first goes to the primary button
        // without an icon and the second to the secondary button with an icon, and any further
        // options are ignored. An empty list sets up no buttons.
        primaryContactOption?.let {
            setupContactButton(
                contactOption = primaryContactOption,
                button = requireView().findViewById(R.id.contactPrimaryButton),
                showIcon = false,
            )
        }

        val secondaryContactOption = sellerProfile.contactOptions.getOrNull(1)
        secondaryContactOption?.let {
            setupContactButton(
                contactOption = secondaryContactOption,
                button = requireView().findViewById(R.id.contactSecondaryButton),
                showIcon = true,
            )
        }

        // Seller address 1
        if (!sellerAddress1.isNullOrEmpty()) {
            // Text and a click listener are set only for a non-empty address. Both address lines
            // call the same onSellerAddress handler.
            requireView().findViewById<TextView>(R.id.profileAddress1)?.let {
                it.text = sellerAddress1
            }
            requireView().findViewById<TextView>(R.id.profileAddress1).setOnClickListener {
                viewModel.onSellerAddress()
            }
        }

        // Seller address 2
        if (!sellerAddress2.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.profileAddress2)?.let {
                it.text = sellerAddress2
            }
            requireView().findViewById<TextView>(R.id.profileAddress2).setOnClickListener {
                viewModel.onSellerAddress()
            }
        }

        // Seller description
        sellerDescription?.let {
            requireView().findViewById<TextView>(R.id.profileDescription)?.let {
                it.text = sellerDescription
            }
        }

        // Seller opening hours
        sellerOpeningHours?.let {
            requireView().findViewById<TextView>(R.id.profileOpeningHours)?.let {
                it.text = sellerOpeningHours
            }
        }

        // At most four bullets are shown. A missing index, for example index 3 in a list of two,
        // hides that row through setupBullet. A null list leaves all four rows as they were.
        bullets?.let {
            // Bullet 1
            setupBullet(
                requireView().findViewById(R.id.bullet1Image),
                requireView().findViewById(R.id.bullet1Txt),
                bullets.getOrNull(0)
            )

            // Bullet 2
            setupBullet(
                requireView().findViewById(R.id.bullet2Image),
                requireView().findViewById(R.id.bullet2Txt),
                bullets.getOrNull(1)
            )

            // Bullet 3
            setupBullet(
                requireView().findViewById(R.id.bullet3Image),
                requireView().findViewById(R.id.bullet3Txt),
                bullets.getOrNull(2)
            )

            // Bullet 4
            setupBullet(
                requireView().findViewById(R.id.bullet4Image),
                requireView().findViewById(R.id.bullet4Txt),
                bullets.getOrNull(3)
            )
        }

        // Seller member since
        requireView().findViewById<TextView>(R.id.profileMemberSince)?.let {
            it.text = sellerMemberSince
        }

        // Seller validated
        requireView().findViewById<ImageView>(R.id.profileValidationImg)?.let {
            // A NemID check takes priority over CVR. Without NemID, the text is the CVR when it is
            // not blank and empty otherwise.
            it.setImageResource(
                if (sellerProfile.hasNemId == true) {
                    R.drawable.ic_nemid
                } else {
                    R.drawable.ic_cvr
                }
            )
        }
        requireView().findViewById<TextView>(R.id.profileValidationText)?.let {
            val text =
                if (sellerProfile.hasNemId == true) {
                    resources.getString(R.string.nemidValidated)
                } else {
                    if (sellerProfile.cvr?.isNotBlank() == true) {
                        sellerProfile.cvr
                    } else {
                        ""
                    }
                }
            it.text = text
        }

        // Follow buttons for sellers with a social profile
        if (sellerProfile.hasSocialProfile == true) {
            // Click listeners are set here, but which of follow or unfollow is shown is decided
            // from isUserFollowed in the ConstraintSet step.
            requireView().findViewById<MaterialButton>(R.id.profileFollow)?.let {
                it.setOnClickListener {
                    viewModel.onFollowUserClick()
                }
            }
            requireView().findViewById<MaterialButton>(R.id.profileUnfollow)?.let {
                it.setOnClickListener {
                    viewModel.onUnFollowUserClick()
                }
            }
            sellerProfile.followCount?.let { count ->
                requireView().findViewById<MaterialButton>(R.id.profileFollowCount)?.let {
                    // The count is passed both as the plural selector and as the format argument,
                    // so a count of 1 picks the singular form and fills in "1".
                    val text = resources.getQuantityString(R.plurals.follow_count, count, count)
                    it.text = text
                }
            }
        }

        configureUsp(sellerProfile.usp)

        if (animateFromLastValues) {
            // beginDelayedTransition must run before applyTo so that the constraint and visibility
            // changes below are captured and animated.
            TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.soiLayout))
        }

        // The set starts as a copy of the current constraints and only ever switches views to
        // VISIBLE. A view shown for an earlier profile therefore stays visible if a later profile
        // lacks that data.
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.soiLayout))

        // Set correct visibilities based on data
        if (sellerProfile.profileType == ProfileType.DbaBoost ||
            sellerProfile.profileType == ProfileType.DbaPlus ||
            sellerProfile.profileType == ProfileType.Bilbasen
        ) {
            constraintSet.setVisibility(R.id.profileTypeLogo, View.VISIBLE)
        }
        sellerProfile.profileTypeDescription?.let {
            if (it.isNotEmpty()) {
                constraintSet.setVisibility(R.id.profileTypeDescription, View.VISIBLE)
            }
        }

        if (sellerAddress1 != null)
            constraintSet.setVisibility(R.id.profileAddress1, View.VISIBLE)

        if (sellerAddress2 != null)
            constraintSet.setVisibility(R.id.profileAddress2, View.VISIBLE)

        if (sellerDescription != null)
            constraintSet.setVisibility(R.id.profileDescription, View.VISIBLE)

        if (sellerOpeningHours != null)
            constraintSet.setVisibility(R.id.profileOpeningHours, View.VISIBLE)

        if (sellerMemberSince != null)
            constraintSet.setVisibility(R.id.profileMemberSince, View.VISIBLE)

        if (primaryContactOption != null)
            constraintSet.setVisibility(R.id.contactPrimaryButton, View.VISIBLE)

        if (secondaryContactOption != null)
            constraintSet.setVisibility(R.id.contactSecondaryButton, View.VISIBLE)

        if (sellerProfile.hasSocialProfile == true && sellerProfile.isUserFollowed == false) {
            constraintSet.setVisibility(R.id.profileFollow, View.VISIBLE)
        }

        if (sellerProfile.hasSocialProfile == true && sellerProfile.isUserFollowed == true) {
            constraintSet.setVisibility(R.id.profileUnfollow, View.VISIBLE)
        }

        if (sellerProfile.hasSocialProfile == true && sellerProfile.followCount != null) {
            constraintSet.setVisibility(R.id.profileFollowCount, View.VISIBLE)
        }

        if (sellerProfile.hasNemId == true ||
            sellerProfile.cvr?.isNotBlank() == true
        ) {
            constraintSet.setVisibility(R.id.profileValidationImg, View.VISIBLE)
            constraintSet.setVisibility(R.id.profileValidationText, View.VISIBLE)
        }

        // With a cover image, the recycler's top is re-anchored to the bottom of the cover and its
        // bottom to the parent, so the grid sits below the cover.
        if (sellerProfile.coverImageUrl != null) {
            constraintSet.clear(R.id.recyclerView, ConstraintSet.TOP)
            constraintSet.connect(
                R.id.recyclerView,
                ConstraintSet.TOP,
                R.id.profileCoverImage,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                R.id.recyclerView,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.setVisibility(R.id.profileCoverImage, View.VISIBLE)
        }



        // The grid becomes visible only once a profile has been applied.
        constraintSet.setVisibility(R.id.recyclerView, View.VISIBLE)
        // Applying the set to soiLayout is what actually changes visibility and anchoring. Without
        // this line, none of the setVisibility and connect calls above take effect.
        constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.soiLayout))
    }

    /**
     * Shows the bullet image and text together when the text is non-empty, and hides both for null
     * or empty text, so a row never shows an icon without text.
     */
    private fun setupBullet(imageView: View, textView: TextView, bulletText: String?) {
        if (!bulletText.isNullOrEmpty()) {
            imageView.showView(true)
            textView.showView(true)
            textView.text = bulletText
        } else {
            imageView.showView(false)
            textView.showView(false)
        }
    }

    /**
     * Sets the title and, when showIcon is true, a type icon. Website buttons open the first entry
     * of data, and an empty data list sets no listener. Phone buttons pass the whole data list.
     * Any other type is logged and leaves a titled button with no listener.
     */
    private fun setupContactButton(
        contactOption: ContactOptionDto,
        button: MaterialButton,
        showIcon: Boolean
    ) {
        button.text = contactOption.title
        when (contactOption.type) {
            ContactType.Website -> {
                if (showIcon) {
                    button.icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_usp_webshop)
                }

                contactOption.data.firstOrNull()?.let { url ->
                    button.setOnClickListener {
                        viewModel.onWebsiteClick(url)
                    }
                }
            }
            ContactType.Phone -> {
                if (showIcon) {
                    button.icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_call)
                }
                button.setOnClickListener {
                    viewModel.onSellerCall(contactOption.data)
                }
            }
            else -> Log.error("Invalid contact option on SOi: ${contactOption.type}")
        }
    }

    /**
     * Builds a multi-line text. The opening_hours heading comes first when there are days or
     * notes, then one "day: status" line per day, then one line per note, each ending with a line
     * separator. For example, one day "Mon" with status "9-17" and one note "Closed on holidays"
     * gives the heading, "Mon: 9-17" and "Closed on holidays" on three lines. A null value, or one
     * with neither days nor notes, gives null.
     */
    private fun getOpeningHoursString(openingHours: OpeningHoursDto?): String? {
        val buffer = StringBuffer()
        if (openingHours?.days.isNullOrEmpty()) {
            if (!openingHours?.notes.isNullOrEmpty()) {
                buffer.append(getString(R.string.opening_hours))
                buffer.append(System.lineSeparator())
            }
        } else {
            buffer.append(getString(R.string.opening_hours))
            buffer.append(System.lineSeparator())
        }
        if (!openingHours?.days.isNullOrEmpty()) {
            openingHours?.days?.forEach {
                buffer.append(it.day)
                buffer.append(": ")
                buffer.append(it.status)
                buffer.append(System.lineSeparator())
            }
        }
        if (!openingHours?.notes.isNullOrEmpty()) {
            openingHours?.notes?.forEach { notesLine ->
                buffer.append(notesLine)
                buffer.append(System.lineSeparator())
            }
        }
        // An empty buffer returns null, so setSellerProfile neither sets the text nor makes the
        // opening-hours view visible.
        if (buffer.isBlank()) {
            return null
        }
        return buffer.toString()
    }

    /**
     * The group is shown only for a non-empty list. Existing chips are removed before new ones are
     * added, so repeated profile events do not pile up duplicate chips.
     */
    private fun configureUsp(uspList: List<UspDto>?) {
        requireView().findViewById<ChipGroup>(R.id.profileUspList)?.let {
            it.showView(!uspList.isNullOrEmpty())
        }
        requireView().findViewById<ChipGroup>(R.id.profileUspList)?.removeAllViews()

        // Each chip is inflated without a parent and gets its layout parameters when
        // ChipGroup.addView adds it. Its icon comes from findIcon on the USP.
        uspList?.forEach { usp ->
            val chip =
                layoutInflater.inflate(R.layout.part_chip_usp, null) as Chip

            chip.text = usp.title
            chip.setChipIconResource(usp.findIcon())

            requireView().findViewById<ChipGroup>(R.id.profileUspList)?.addView(chip)
        }
    }

    /**
     * Unlike setSellerProfile, this sets visibility directly on each button rather than through a
     * ConstraintSet, and it registers the follow and unfollow listeners again.
     */
    private fun setFolloweeState(
        hasSocialProfile: Boolean,
        followState: SellersOtherItemsViewModel.FollowState
    ) {

        // With a social profile, exactly one of follow or unfollow is shown, depending on
        // isFollowing. The count is shown only when it is non-null.
        if (hasSocialProfile) {
            requireView().findViewById<MaterialButton>(R.id.profileFollow)
                ?.showView(!followState.isFollowing)

            requireView().findViewById<MaterialButton>(R.id.profileUnfollow)
                ?.showView(followState.isFollowing)

            requireView().findViewById<MaterialButton>(R.id.profileFollowCount)
                .showView(followState.followCount != null)

            requireView().findViewById<MaterialButton>(R.id.profileFollow)?.let {
                it.setOnClickListener {
                    viewModel.onFollowUserClick()
                }
            }
            requireView().findViewById<MaterialButton>(R.id.profileUnfollow)?.let {
                it.setOnClickListener {
                    viewModel.onUnFollowUserClick()
                }
            }
            followState.followCount?.let { count ->
                requireView().findViewById<MaterialButton>(R.id.profileFollowCount)?.let {
                    val text = resources.getQuantityString(R.plurals.follow_count, count, count)
                    it.text = text
                }
            }
        } else {
            // Without a social profile, all three follow controls are hidden regardless of
            // followState.
            requireView().findViewById<MaterialButton>(R.id.profileFollow).showView(false)
            requireView().findViewById<MaterialButton>(R.id.profileUnfollow).showView(false)
            requireView().findViewById<MaterialButton>(R.id.profileFollowCount).showView(false)
        }
    }
}
