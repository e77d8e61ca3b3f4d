/*
 * Runs the Q&A conversation screen. onCreate injects dependencies and copies the navigation
 * arguments into the view model, and onStart asks it to load. onViewCreated then subscribes to the
 * view model's LiveData events to show dialogs, progress, toolbar and listing-header updates, or
 * to navigate elsewhere. It also places a conversation list or a message list child fragment in
 * the container, depending on the page type. viewModelFactory must be injected before viewModel is
 * first read, which is why injection is the first step of onCreate.
 */
package dk.lorraria.android.qna

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentQnaBinding
import dk.lorraria.android.extensions.askForPostNotifications
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.navigateToQna
import dk.lorraria.android.extensions.navigateToSoi
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.setAllOnClickListener
import dk.lorraria.android.extensions.setToolbarTitle
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showMessageDialog2
import dk.dallatec.androidutil.permissions.CanAskForPostNotificationPermission
import qna.ui.ShippingBannerContent
import javax.inject.Inject

class ConversationFragment : Fragment(R.layout.fragment_qna), CanAskForPostNotificationPermission {

    /**
     * Set by AndroidSupportInjection.inject in onCreate. The viewModel delegate reads it only on
     * first access, so any earlier access would hit an uninitialized lateinit.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewBinding: FragmentQnaBinding by viewBinding(FragmentQnaBinding::bind)

    /**
     * Created lazily on first access with the injected factory and scoped to this fragment.
     */
    internal val viewModel by viewModels<ConversationViewModel> { viewModelFactory }

    /**
     * Stays buyer only until onCreate replaces it with the "pageType" argument.
     */
    private var pageType = PageType.PageTypeBuyer

    /**
     * Supplies the host activity for the notification-permission interface and is null while the
     * fragment is detached.
     */
    override fun activityContext(): Activity? = activity

    /**
     * Tags that identify whichever child fragment is placed in R.id.conversationFragment in
     * childFragmentManager.
     */
    private val listFragmentTag = "ConversationListFragmentTag"
    private val messageListFragmentTag = "ConversationMessageListFragmentTag"

    @Suppress("DeprecatedCallableAddReplaceWith")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any viewModel access, so the factory is ready when
        // the view model is created below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Callers must pass a serializable "pageType". If the arguments or the key are missing,
        // the non-null cast throws.
        pageType = arguments?.getSerializable("pageType") as PageType
        // All listing setup, including page-view tracking, happens only when a "listingId"
        // argument exists. Otherwise the view model gets no listing from this fragment.
        arguments?.let { args ->
            args.getString("listingId")?.let { listingId ->
                val title = args.getString("listingTitle") ?: ""
                val name = args.getString("sellerName") ?: ""
                // getBoolean returns false for absent keys, so each of these flags defaults to
                // off.
                val sellerOnline = args.getBoolean("isSeller")
                val replyPotentialAdWithConversation = args.getBoolean("replyPotentialAdWithConversation")
                val replyConnectedAd = args.getBoolean("replyConnectedAd")
                val replyFirstInteractionReply = args.getBoolean("replyFirstInteractionReply")

                val chatUserId = args.getString("chatUserId")
                val chatMessageId = args.getString("chatMessageId")
                // The safe cast yields null when the argument is missing or has another type.
                val conversationMessage = args.getSerializable("conversationMessage") as? ConversationMessage

                // Unlike the other flags, this one defaults to true when absent.
                val allowProfileOpen = args.getBoolean("allowProfileOpen", true)
                viewModel.setChatProperties(chatUserId, chatMessageId, conversationMessage)
                viewModel.allowProfileOpen = allowProfileOpen

                viewModel.setListing(
                    listingId,
                    title,
                    name,
                    sellerOnline,
                    replyPotentialAdWithConversation,
                    replyConnectedAd,
                    replyFirstInteractionReply
                )
                viewModel.trackPageView(pageType)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from another destination loads again.
        viewModel.onLoad()
    }

    @Suppress("DeprecatedCallableAddReplaceWith", "LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with an empty title, which the updateTitle event fills in later.
        activity?.setupToolbarOnActivity("")

        // Every observer is bound to viewLifecycleOwner, so the observers are dropped when the
        // view is destroyed and added again when it is recreated.
        viewModel.apply {
            errorMessage.observe(viewLifecycleOwner, EventObserver { error ->
                activity?.let { act ->
                    act.showErrorDialog(error)
                }
            })
            showProgress.observe(viewLifecycleOwner, EventObserver { show ->
                if (show) {
                    // If mainActivity is null, progress is neither shown nor dismissed.
                    mainActivity?.showProgressDialog()
                } else {
                    mainActivity?.dismissProgressDialog()
                }
            })
            // The view model signals a refresh, and the fragment simply calls back into it.
            refreshConversations.observe(viewLifecycleOwner, EventObserver {
                viewModel.refresh()
            })
            navigateToQna.observe(viewLifecycleOwner, EventObserver { event ->
                findNavController().navigateToQna(event)
            })
            navigateUp.observe(viewLifecycleOwner, EventObserver {
                navigateUpSafe()
            })
            // The bundle always carries both flags, and "listingId" is added only when the event
            // value is non-null.
            navigateToLandingShippingPurchaseFlow.observe(viewLifecycleOwner, EventObserver { listingId ->
                val bundle = bundleOf(
                    "showBuyButton" to true,
                    "startPurchaseFlow" to true
                )
                listingId?.also { id ->
                    bundle.putString("listingId", id)
                }
                findNavController().navigateSafe(R.id.nav_graph_shipping_landing, bundle)
            })
            // The triple is read as first = listing id, second = title, third = owner name. The
            // same order is used for the buyer request below.
            navigateToShareAddress.observe(viewLifecycleOwner, EventObserver { listingTriple ->
                findNavController().navigateSafe(
                    R.id.shippingRequestFragment,
                    bundleOf(
                        "listingId" to listingTriple.first,
                        "listingTitle" to listingTriple.second,
                        "listingOwnerName" to listingTriple.third,
                    )
                )
            })
            navigateToLandingShippingBuyerRequest.observe(viewLifecycleOwner, EventObserver { listingTriple ->
                findNavController().navigateSafe(
                    R.id.nav_graph_shipping_landing,
                    bundleOf(
                        "showBuyButton" to true,
                        "listingId" to listingTriple.first,
                        "listingTitle" to listingTriple.second,
                        "listingOwnerName" to listingTriple.third,
                    )
                )
            })
            // Starts the shipping purchase graph with only the listing post id.
            navigateToShippingWizardWithListingPostId.observe(viewLifecycleOwner, EventObserver{ listingPostId ->
                findNavController().navigateSafe(
                    R.id.nav_graph_shipping_purchase,
                    bundleOf(
                        "shipping_listing_post_id" to listingPostId
                    )
                )
            })
            navigateToSellersOtherItems.observe(viewLifecycleOwner, EventObserver { event ->
                findNavController().navigateToSoi(event)
            })

            // The pair is read as first = external id, second = user id. The dialog goes through
            // the activity's fragment manager, and nothing is shown when the fragment is detached.
            navigateToReportUser.observe(viewLifecycleOwner, EventObserver { event ->
                activity?.also { activity ->
                    val dialog = ReportUserDialogFragment()
                    dialog.arguments = bundleOf(
                        "ReportUserExternalId" to event.first,
                        "ReportUserUserId" to event.second,
                    )
                    dialog.show(activity.supportFragmentManager, "ReportUserDialogFragmentTag")
                }
            })

            // A null title leaves the current toolbar title unchanged.
            updateTitle.observe(viewLifecycleOwner, EventObserver { title ->
                title?.let { titleString ->
                    activity?.setToolbarTitle(titleString)
                }
            })
            // A null listing info leaves the header as it was.
            updateListing.observe(viewLifecycleOwner, EventObserver { info ->
                info?.let { listingInfo ->
                    viewBinding.apply {
                        // The placeholder drawable is passed along with the picture URI.
                        image.loadWithPlaceHolder(listingInfo.pictureUri, R.drawable.ic_image_placeholder)
                        qnaTitle.text = listingInfo.title
                        qnaPrice.text = listingInfo.price
                        location.text = listingInfo.location
                    }
                }
            })
            showDeleteMessageDialog.observe(viewLifecycleOwner, EventObserver { link ->
                val confirmation = link.confirmation
                // Without a confirmation payload no dialog appears and nothing is deleted.
                // Confirming runs DeleteConversationAction with this fragment and the link, and
                // the dismiss action is null.
                if (confirmation != null) {
                    activity?.showMessageDialog2(
                        confirmation.title,
                        confirmation.message,
                        confirmation.confirmText,
                        DeleteConversationAction(this@ConversationFragment, link),
                        confirmation.dismissText,
                        null
                    )
                }
            })
            requestNotificationPermission.observe(viewLifecycleOwner, EventObserver {
                askForPostNotifications()
            })
        }

        // Sellers get the conversation list, while buyer and conversation pages get the message
        // list. replace means each new view swaps out the previous child.
        when (pageType) {
            PageType.PageTypeSeller -> {
                childFragmentManager.beginTransaction()
                    .replace(R.id.conversationFragment, ConversationListFragment(), listFragmentTag)
                    .commit()
            }
            else -> {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.conversationFragment, ConversationMessageListFragment.newInstance(), messageListFragmentTag)
                    .commit()
            }
        }

        // The current value is read once, when the view is created. A null or later-changed value
        // does not update the banner, and null counts as not enabled.
        if (viewModel.useShippingBanner.value == true) {
            when (pageType) {
                // Only buyer and conversation pages show the banner. Seller pages hide it even
                // when the flag is on.
                PageType.PageTypeConversation,
                PageType.PageTypeBuyer -> {
                    viewBinding.shippingBanner.apply {
                        setContent {
                            ShippingBannerContent(context = this@ConversationFragment)
                        }
                        visibility = View.VISIBLE
                    }
                }
                else -> {
                    viewBinding.shippingBanner.visibility = View.GONE
                }
            }
        } else {
            viewBinding.shippingBanner.visibility = View.GONE
        }

        // A tap on any view in the listing group goes to the same handler.
        viewBinding.listingGroup.setAllOnClickListener {
            viewModel.onListingClicked()
        }
    }

    /**
     * Passed in the arguments as a Serializable under "pageType" and read back in onCreate.
     */
    enum class PageType {
        PageTypeBuyer,
        PageTypeSeller,
        PageTypeConversation
    }
}
