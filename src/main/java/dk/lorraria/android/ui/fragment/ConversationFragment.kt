/*
 * Shows a listing's question-and-answer screen: a header with the listing's picture, title, price,
 * location and age, above a pager of private and public message tabs. onCreate reads the fragment
 * arguments and hands them to ConversationViewModel. onActivityCreated then subscribes to the view
 * model's events for title, header, tab switching and delete confirmation, and builds the pager.
 * onStart asks the view model to load. A successful shipping payment result is forwarded back to
 * the view model as a receipt request.
 */
package dk.lorraria.android.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.api.model.conversation.ConversationMessage
import dk.lorraria.android.api.model.conversation.ListingInfo
import dk.lorraria.android.api.model.vip.Listing
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.setAllOnClickListener
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow
import dk.lorraria.android.ui.viewmodel.ConversationViewModel

import io.swagger.client.model.Ad

import javax.inject.Inject
import javax.inject.Named

import kotlinx.android.synthetic.main.fragment_qna.*

class ConversationFragment : DbaFragment<ConversationViewModel>() {

    // Defaults to true when the argument is absent and is only passed on to the view model.
    private var allowProfileOpen = false

    // Kept after onCreate because updateListing derives the duration text from it rather than from
    // the ListingInfo it receives.
    private var mListing: Listing? = null

    @Inject
    lateinit var imageLoader: ImageLoaderService

    @Inject
    @field:Named("timeRemainingFormatter")
    lateinit var timeRemainingFormatter: NumberFormatter

    // Decides the number of tabs, what the first tab holds and whether programmatic tab switching
    // happens.
    private var pageType = PageType.PageTypeBuyer

    // These three chat values are optional arguments and stay null when not supplied.
    private var chatUserId: String? = null
    private var chatMessageId: String? = null
    private var conversationMessage: ConversationMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listing and page type arguments are required, because these non-nullable casts throw
        // when either value is missing.
        mListing = arguments?.getSerializable(BUNDLE_KEY_LISTING) as Listing
        pageType = arguments?.getSerializable(BUNDLE_KEY_PAGETYPE) as PageType
        chatUserId = arguments?.getString(BUNDLE_KEY_CHAT_USERID)
        chatMessageId = arguments?.getString(BUNDLE_KEY_CHAT_MESSAGEID)
        // The safe cast yields null when the key is absent or holds another type.
        conversationMessage = arguments?.getSerializable(BUNDLE_KEY_CHAT_CONVERSATION_MESSAGE) as? ConversationMessage
        // Falls back to true both when the key is missing and when arguments is null.
        allowProfileOpen = arguments?.getBoolean(BUNDLE_KEY_ALLOW_PROFILE_OPEN, true) ?: true

        // Pass information to viewmodel
        viewModel.setChatProperties(chatUserId, chatMessageId, conversationMessage)
        // Everything is pushed into the view model here, in onCreate, so it is in place before
        // onStart calls onLoad.
        viewModel.setAllowProfileOpen(allowProfileOpen)
        viewModel.setListing(mListing, pageType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar("")

        // Each observer is bound to viewLifecycleOwner, so it stops receiving events when the view
        // is destroyed.
        viewModel.updateTitle.observe(viewLifecycleOwner, EventObserver { title ->
            title?.let { setToolbarTitle(it) }
        })

        viewModel.updateListing.observe(viewLifecycleOwner, EventObserver { listingInfo ->
            updateListing(listingInfo)
        })

        viewModel.showPrivateView.observe(viewLifecycleOwner, EventObserver { showPrivate ->
            if (showPrivate) {
                switchToPrivate()
            } else {
                switchToPublic()
            }
        })

        viewModel.showDeleteMessageDialog.observe(viewLifecycleOwner, EventObserver { link ->
            activity?.let {
                // Confirming shows progress and then deletes the conversation through the same
                // link, while the dismiss button gets no handler.
                showMessageDialog2(it, link.confirmation.title, link.confirmation.message, link.confirmation.confirmText,
                        { _ ->
                            viewModel.dialogEvents.showProgress()
                            viewModel.deleteConversation(link)
                        }, link.confirmation.dismissText, null)
            }
        })

        // The conversation page type has a single tab, so the tab strip is hidden.
        if (pageType == PageType.PageTypeConversation) {
            viewpager_tabs?.visibility = View.GONE
        }

        // childFragmentManager nests the tab fragments inside this fragment.
        viewPager?.adapter = ConversationTabAdapter(childFragmentManager, resources, pageType)
        viewpager_tabs?.setupWithViewPager(viewPager)
        listingGroup?.setAllOnClickListener { viewModel.onListingClicked() }
    }


    override fun onStart() {
        super.onStart()

        // Runs on every start, so the data is reloaded when the user returns from another screen.
        viewModel.onLoad()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with another request code or a non-OK result are ignored.
        if (requestCode == PAYMENT_FLOW_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val paymentFlow: String? = data?.getStringExtra(EXTRA_PAYMENT_FLOW)
            val paymentRequestId: String? = data?.getStringExtra(PaymentDibsFlexWinFlow.PAYMENT_REQUEST_ID)

            // Nothing happens unless both extras are present, and only the shipping flow value is
            // acted on.
            if (paymentFlow != null && paymentRequestId != null) when (paymentFlow) {
                PaymentDibsFlexWinFlow.PAYMENT_FLOW_SHIPPING -> {
                    viewModel.showShippingReceipt(paymentRequestId)
                }
            }
        }
    }


    /**
     * Create the ViewModel reference for this fragment.
     */
    override fun createViewModel(): ConversationViewModel {
        // The ViewModelProvider is scoped to this fragment, and the default observers are attached
        // before the instance is returned.
        val vm = ViewModelProvider(this, viewModelFactory).get(ConversationViewModel::class.java)
        applyDefaultObserversToViewModel(vm)
        return vm
    }


    // A null ListingInfo leaves the header as it was.
    private fun updateListing(listingInfo: ListingInfo?) {
        if (listingInfo == null)
            return

        if (listingInfo.pictureUri != null && !listingInfo.pictureUri.isNullOrEmpty()) {
            val pictureUri = listingInfo.pictureUri
            // The placeholder drawable is also passed to the loader, and an empty or missing URI
            // shows the placeholder directly.
            imageLoader.loadIntoImageView(pictureUri, image, null,
                    ImageLoaderService.LoadPriority.NORMAL,
                    ImageLoaderService.Resize.NONE,
                    R.drawable.search_placeholder_image)
        } else {
            image?.setImageResource(R.drawable.search_placeholder_image)
        }
        qna_title?.text = listingInfo.title
        qna_price?.text = listingInfo.price
        location?.text = listingInfo.location
        // No duration text is set when no listing was supplied.
        mListing?.let {
            duration?.text = AdHelper.getDaysDurationSinceInsertion((it as Ad), resources, timeRemainingFormatter)
        }
    }

    private inner class ConversationTabAdapter
    internal constructor(fm: FragmentManager, private val resources: Resources, private val pageType: PageType)
        : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        // Position 0 gives a seller the list of conversations and any other page type the private
        // message list, and every other position gives the public message list. For
        // PageTypeConversation the count is 1, so only position 0 is shown, as the private message
        // list.
        override fun getItem(position: Int): Fragment {
            when (position) {
                POSITION_PRIVATE -> {
                    if (pageType == PageType.PageTypeSeller) {
                        return ConversationListFragment()
                    } else {
                        return ConversationMessageListFragment.newInstance(ConversationType.Private)
                    }
                }
                else -> return ConversationMessageListFragment.newInstance(ConversationType.Public)
            }
        }

        // Two tabs for buyer and seller, one for conversation.
        override fun getCount(): Int {
            return if (pageType == PageType.PageTypeConversation) 1 else 2
        }

        // Titles follow the positions in the companion object, and any other position has no
        // title.
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                POSITION_PRIVATE -> return resources.getString(R.string.qna_post_private_title)
                POSITION_PUBLIC -> return resources.getString(R.string.qna_post_public_title)
                else -> return null
            }
        }
    }

    private fun switchToPrivate() {
        // Skipped for the single-tab conversation page, which has no second page to move between.
        if (pageType != PageType.PageTypeConversation) {
            viewPager?.setCurrentItem(POSITION_PRIVATE, true)
        }
    }

    private fun switchToPublic() {
        if (pageType != PageType.PageTypeConversation) {
            viewPager?.setCurrentItem(POSITION_PUBLIC, true)
        }
    }

    enum class PageType {
        PageTypeBuyer,
        PageTypeSeller,
        PageTypeConversation
    }

    enum class ConversationType {
        Public,
        Private;
    }

    companion object {
        /**
         * The tab order used by the adapter and the switch methods.
         */
        private const val POSITION_PRIVATE = 0
        private const val POSITION_PUBLIC = 1

        /**
         * Only payment results returned with this code are handled in onActivityResult.
         */
        private const val PAYMENT_FLOW_REQUEST_CODE = 2
        private const val EXTRA_PAYMENT_FLOW = "PaymentFlow"

        /**
         * The argument keys read in onCreate.
         */
        private const val BUNDLE_KEY_LISTING = "listing"
        private const val BUNDLE_KEY_PAGETYPE = "pageType"
        private const val BUNDLE_KEY_CHAT_USERID = "chatUserId"
        private const val BUNDLE_KEY_CHAT_MESSAGEID = "chatMessageId"
        private const val BUNDLE_KEY_CHAT_CONVERSATION_MESSAGE = "conversationMessage"
        private const val BUNDLE_KEY_ALLOW_PROFILE_OPEN = "allowProfileOpen"
    }
}
