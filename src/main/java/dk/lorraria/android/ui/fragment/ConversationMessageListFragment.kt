/*
 * Shows one conversation's messages, either the private chat or the public posts, and lets the
 * user send text or canned replies. The type comes from the fragment arguments in onCreate.
 * onActivityCreated builds the list adapter and then observes only the ConversationViewModel
 * streams that match that type, pushing items, hints, blocked state, empty text and canned buttons
 * into views found through requireView each time. onStart starts the load for the type, while
 * later resumes and swipe-to-refresh call refresh. When the fragment is nested, the view model is
 * scoped to the parent, so it can be shared with the parent.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.DisabledReason
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryConversation
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.util.RecyclerViewEmptyObserver
import dk.lorraria.android.ui.viewmodel.ConversationViewModel
import dk.dallatec.androidutil.list.EcgdkClickListener
import dk.dallatec.androidutil.list.EcgdkListAdapter
import io.swagger.client.model.Link
import java.lang.ref.WeakReference
import javax.inject.Inject

class ConversationMessageListFragment :
    DbaFragment<ConversationViewModel>() {

    /**
     * Created in initAdapter during onActivityCreated and null before that. The item observers and
     * the click listener reach it through safe calls, so they do nothing while it is null.
     */
    private var listAdapter: EcgdkListAdapter<ConversationMessageListItem, ConversationMessagesAdapter.ViewHolder>? =
        null
    /**
     * Private is the fallback until onCreate reads the argument. It decides which view model
     * streams are observed and which load onStart starts.
     */
    private var conversationType: ConversationFragment.ConversationType =
        ConversationFragment.ConversationType.Private
    /**
     * Starts false and becomes true at the end of the first onResume. This lets onStart's initial
     * load stand alone, and every later resume adds a refresh.
     */
    private var allowRefresh = false

    @Inject
    lateinit var imageLoader: ImageLoaderService // Used in adapter

    companion object {
        /**
         * The key newInstance writes and onCreate reads. Both must use the same string.
         */
        private const val ARG_CONVERSATION_TYPE = "conversationType"

        /**
         * Stores the type in the arguments bundle, so it is still there when the system recreates
         * the fragment and onCreate reads it back.
         */
        fun newInstance(conversationType: ConversationFragment.ConversationType): ConversationMessageListFragment {
            val fragment =
                ConversationMessageListFragment()
            val args = Bundle()
            args.putSerializable(ARG_CONVERSATION_TYPE, conversationType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast maps both missing arguments and a value of another type to Private, so the
        // fragment never runs without a type.
        conversationType = (arguments?.getSerializable(
            ARG_CONVERSATION_TYPE
        ) as? ConversationFragment.ConversationType)
            ?: ConversationFragment.ConversationType.Private
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qna_posts, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the observers are registered. Otherwise the first item update would hit
        // a null listAdapter and the list would stay empty.
        initAdapter()
        viewModel.run {
            // Any type other than Private falls to the else branch and observes the public
            // streams. The fragment never listens to both sets.
            if (conversationType == ConversationFragment.ConversationType.Private) {
                updatePrivateSendLink.observe(viewLifecycleOwner, EventObserver { link ->
                    updateSendLink(link, false)
                })
                // For each emitted list, replace the adapter data and jump to the last position so
                // the end of the list is visible. For example, 5 items scroll to position 4. It
                // then stops the spinner that initAdapter switched on.
                updatePrivateMessageItems.observe(viewLifecycleOwner, Observer<List<ConversationMessageListItem>> { items ->
                    listAdapter?.setData(items)
                    if (items.isNotEmpty()) {
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        recyclerView?.scrollToPosition(items.size - 1)
                    }

                    val swipeRefreshLayout =
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    swipeRefreshLayout?.setRefreshing(false)
                })
                updatePrivateHint.observe(viewLifecycleOwner, EventObserver { messageHint ->
                    val inputText = requireView().findViewById<EditText>(R.id.qna_message_input)
                    inputText?.hint = messageHint
                })
                updatePrivateDisabledReason.observe(viewLifecycleOwner, EventObserver { disabledReason ->
                    updateDisabledReason(disabledReason)
                })
                updatePrivateEmptyReason.observe(viewLifecycleOwner, EventObserver { emptyReason ->
                    updateEmptyReason(emptyReason)
                })

            } else {
                updatePublicSendLink.observe(viewLifecycleOwner, EventObserver { link ->
                    updateSendLink(link, true)
                })

                updatePublicMessageItems.observe(viewLifecycleOwner, Observer<List<ConversationMessageListItem>> { items ->
                    listAdapter?.setData(items)
                    if (items.isNotEmpty()) {
                        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        recyclerView?.scrollToPosition(items.size - 1)
                    }

                    val swipeRefreshLayout =
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    swipeRefreshLayout?.setRefreshing(false)
                })
                updatePublicHint.observe(viewLifecycleOwner, EventObserver { messageHint ->
                    val inputText = requireView().findViewById<EditText>(R.id.qna_message_input)
                    inputText?.hint = messageHint
                })
                updatePublicDisabledReason.observe(viewLifecycleOwner, EventObserver { disabledReason ->
                    updateDisabledReason(disabledReason)
                })
                updatePublicEmptyReason.observe(viewLifecycleOwner, EventObserver { emptyReason ->
                    updateEmptyReason(emptyReason)
                })
            }

            // Visibility is recomputed on every event, but buttons are only built while the
            // container is empty, so later events never add duplicates. The denominator passed on
            // is the size of the whole list, links of other kinds included. So 3 links with 2
            // canned ones give labels "1/3" and "2/3".
            updateCannedMessages.observe(viewLifecycleOwner, EventObserver { cannedMessages ->
                val horizontalScrollView = requireView().findViewById<HorizontalScrollView>(R.id.canned_messages_scrollview)
                horizontalScrollView?.visibility = if (cannedMessages.isNotEmpty()) VISIBLE else GONE
                val messagesContainer =
                    requireView().findViewById<LinearLayout>(R.id.canned_messages_container)
                if (messagesContainer.childCount == 0) {
                    val size = cannedMessages.size
                    // Only canned links are numbered, starting at 1
                    var listPosition = 1
                    for (cannedMessage in cannedMessages) {
                        if ("canned" == cannedMessage.rel) {
                            requireView()
                                .findViewById<LinearLayout>(R.id.canned_messages_container)
                                ?.addView(
                                    createCannedMessageButton(listPosition, size, cannedMessage)
                                )
                            listPosition++
                        }
                    }
                }
            })
            // Fires after the view model handles a post, and empties the input and hides the
            // keyboard.
            clearMessageInput.observe(viewLifecycleOwner, EventObserver {
                clearMessageInput()
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first. After a return from the background, the load
        // here is followed by the refresh in onResume.
        if (conversationType == ConversationFragment.ConversationType.Public) {
            viewModel.onLoadPublicPosts()
        } else if (conversationType == ConversationFragment.ConversationType.Private) {
            viewModel.loadPrivateChat()
        }
    }

    override fun onResume() {
        super.onResume()
        // We don't want to refresh the first time this is called.
        if (allowRefresh) {
            viewModel.refresh()
        }
        allowRefresh = true
    }

    /**
     * Inside a parent fragment, the view model comes from the parent's store, so this fragment
     * gets the parent's instance. Standing alone, it gets its own. Both paths attach the base
     * class's default observers.
     */
    override fun createViewModel(): ConversationViewModel =
        parentFragment?.let { parent ->
            ViewModelProvider(parent, viewModelFactory).get(ConversationViewModel::class.java)
                .also { model -> applyDefaultObserversToViewModel(model) }
        } ?: ViewModelProvider(this, viewModelFactory).get(ConversationViewModel::class.java)
            .also { model -> applyDefaultObserversToViewModel(model) }

    /**
     * The empty-state observer holds the RecyclerView and the empty TextView only through weak
     * references, so the registered adapter observer does not keep those views alive.
     */
    private fun initAdapter() {
        listAdapter = ConversationMessagesAdapter(
            viewModel,
            imageLoader
        ).apply {
            itemClickListener = listItemClickListener

            val recyclerView = WeakReference<RecyclerView>(
                requireView().findViewById<RecyclerView>(R.id.recyclerView)
            )
            val emptyView = WeakReference<TextView>(
                requireView().findViewById<TextView>(R.id.txtEmptyView)
            )
            registerAdapterDataObserver(
                RecyclerViewEmptyObserver(
                    recyclerViewWeakReference = recyclerView,
                    emptyViewWeakReference = emptyView
                )
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // A vertical linear list, which is what the scroll-to-last in the item observers
            // relies on.
            layoutManager = LinearLayoutManager(activity)
            adapter =
                listAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.run {
            setColorSchemeResources(R.color.light_blue_1, R.color.light_blue_2, R.color.light_blue_3)
            // The spinner shows until the first item list arrives. A pull-to-refresh then asks the
            // view model to reload, and the next item update hides the spinner again.
            setRefreshing(true)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    /**
     * Turns a row tap into viewModel.onMessageClicked with that row's dto.
     */
    private val listItemClickListener =
        object : EcgdkClickListener() {
            override fun onItemClick(
                v: View,
                position: Int
            ) {
                // Ignore clicks without a valid adapter position.
                if (position >= 0 && listAdapter != null) {
                    val item = listAdapter?.getItem(position)
                    if (item != null) {
                        viewModel.onMessageClicked(item.dto)
                    }
                }
            }
        }

    /**
     * Inflates with the container as parent only for layout params, and does not attach. The
     * caller adds the button. A click logs "position/count: caption", such as "2/3: Is it
     * available?", and then posts the canned link with its caption as text, marked as not public.
     */
    private fun createCannedMessageButton(
        listPosition: Int,
        numberOfListItems: Int,
        cannedMessage: Link
    ): Button {
        val layoutInflater =
            layoutInflater
        val button =
            layoutInflater.inflate(
                R.layout.tag_canned_message_item,
                requireView().findViewById<ViewGroup>(R.id.canned_messages_container),
                false
            ) as Button
        button.text = cannedMessage.caption
        button.setOnClickListener {
            Tracker.conversation.userEvent(
                DbaTrackCategoryConversation.Action.CannedQuestionSendClick,
                "$listPosition/$numberOfListItems: ${cannedMessage.caption}"
            )
            viewModel.onPostMessage(cannedMessage, cannedMessage.caption, false)
        }
        return button
    }

    /**
     * Binds the send button to the link from the latest event and keeps the button's enabled state
     * in step with the input text.
     */
    private fun updateSendLink(sendLink: Link, isPublicComment: Boolean) {
        requireView().findViewById<Button>(R.id.qna_message_send_button)?.run {
            setOnClickListener {
                // Trimming drops leading and trailing characters at or below a space, so
                // whitespace and control characters are not sent around the message.
                val inputText = requireView().findViewById<EditText>(R.id.qna_message_input)?.getText().toString().trim { it <= ' ' }
                viewModel.onPostMessage(sendLink, inputText, isPublicComment)
            }
        }

        requireView().findViewById<EditText>(R.id.qna_message_input)?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    val button = requireView().findViewById<Button>(R.id.qna_message_send_button)
                    button?.run {
                        val inputText = requireView().findViewById<EditText>(R.id.qna_message_input)?.getText().toString().trim { it <= ' ' }
                        // Input made only of spaces trims to empty, so the button stays disabled.
                        // One visible character enables it.
                        isEnabled = inputText.isNotEmpty()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
        }
    }

    /**
     * A null reason means the user may write: the blocked text is hidden and cleared, and the
     * input row is shown. A non-null reason shows its text and hides the input row.
     */
    private fun updateDisabledReason(disabledReason: DisabledReason?) {
        val enabled = disabledReason == null
        requireView().findViewById<TextView>(R.id.qna_blocked_message)?.run {
            visibility = if (enabled) GONE else VISIBLE
        }
        requireView().findViewById<TextView>(R.id.qna_blocked_message)?.run {
            text = if (enabled) "" else disabledReason?.text
        }
        requireView().findViewById<LinearLayout>(R.id.textInputLayout)?.run {
            visibility = if (enabled) VISIBLE else GONE
        }
    }

    /**
     * Sets the text of the view that the empty-state observer shows when the adapter has no items.
     */
    private fun updateEmptyReason(emptyReason: String) {
        requireView().findViewById<TextView>(R.id.txtEmptyView)?.run {
            text = emptyReason
        }
    }

    /**
     * Clearing focus before emptying the text and hiding the keyboard leaves the field unfocused,
     * so the keyboard does not reopen at once.
     */
    private fun clearMessageInput() {
        requireView().findViewById<EditText>(R.id.qna_message_input)?.run {
            clearFocus()
            setText("")
        }
        activity?.hideKeyboard()
    }

}
