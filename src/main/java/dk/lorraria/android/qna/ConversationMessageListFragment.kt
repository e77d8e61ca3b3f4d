/*
 * Shows one conversation's messages in a scrolling list, with a text input, a send button and
 * optional canned-reply and share-address buttons. A ConversationViewModel shared with the parent
 * fragment drives all of it. The fragment asks that ViewModel to load the chat in onStart and to
 * refresh in onResume. Its LiveData streams then push messages, the input hint, the blocked state,
 * the empty-list text, canned replies and link navigations into the views, all observed against
 * the view lifecycle. User actions leave through listener objects that receive this fragment, so
 * the fragment must sit inside a parent fragment.
 */
package dk.lorraria.android.qna

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.pulse.unicorn.android.ui.bottomsheet.ShareLocationClickListener
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.conversation.DisabledReason
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentQnaPostsBinding
import dk.lorraria.android.extensions.formatDeeplink
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.extensions.openExternalBrowserApp
import dk.lorraria.android.ui.model.navigation.LinkNavigationEvent
import dk.lorraria.android.ui.util.RecyclerViewEmptyObserver
import dk.dallatec.androidutil.experiments.IExperimentService
import dk.dallatec.androidutil.list.EcgdkClickListener
import io.swagger.client.model.Link
import java.lang.ref.WeakReference
import javax.inject.Inject
import qna.ui.CannedMessageClickListener
import qna.ui.RefreshListener2
import qna.ui.SendLinkClickListener

/**
 * A fragment representing a list of Items.
 */
class ConversationMessageListFragment : Fragment(R.layout.fragment_qna_posts) {
    /**
     * Filled by the Dagger injection in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @Inject
    lateinit var experimentService: IExperimentService

    /**
     * Binds to the fragment_qna_posts layout passed to the Fragment constructor.
     */
    internal val viewBinding by viewBinding(FragmentQnaPostsBinding::bind)
    /**
     * Scoped to the parent fragment, so the parent and its other children share this instance;
     * requireParentFragment throws IllegalStateException if this fragment is not nested in another
     * fragment.
     */
    val viewModel by viewModels<ConversationViewModel>(
        ownerProducer = { requireParentFragment() },
    )
    /**
     * Recreated on every onViewCreated and handed the ViewModel; null until the first view exists.
     */
    private var listAdapter: ConversationMessagesAdapter? = null

    private val listItemClickListener = object : EcgdkClickListener {
        override fun onItemClick(view: View, adapterPosition: Int) {
        }
    }

    private val qnaTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        // The check reads the input field rather than s. trim { it <= ' ' } also strips control
        // characters: "  \t" trims to "" and disables the button, while " hi " becomes "hi" and
        // enables it.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only allow sending when the input has more than whitespace
            viewBinding.qnaMessageSendButton.isEnabled =
                viewBinding.qnaMessageInput.text.toString().trim { it <= ' ' }.isNotEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so experimentService is set before any later
        // lifecycle code can read it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // onStart always runs before onResume, so each return to the screen both loads the chat
        // and then refreshes it.
        viewModel.refresh(onResume = true)
    }

    override fun onStart() {
        super.onStart()
        viewModel.loadPrivateChat()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listAdapter = ConversationMessagesAdapter(viewModel)
        listAdapter?.itemClickListener = listItemClickListener
        listAdapter?.registerAdapterDataObserver(
            RecyclerViewEmptyObserver(
                WeakReference(viewBinding.recyclerView),
                WeakReference(viewBinding.txtEmptyView),
            ),
        )
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(getActivity())
            adapter = listAdapter
        }

        with(viewBinding.swipeRefreshLayout) {
            setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2, R.color.dba_blue_2)
            // Starts the spinner at once; the first message list to arrive turns it off.
            isRefreshing = true
            setOnRefreshListener(RefreshListener2(this@ConversationMessageListFragment))
        }

        if (viewModel.shouldShowShareAddressButton()) {
            with(viewBinding.qnaShareAddressButton){
                isVisible = true
                setOnClickListener(ShareLocationClickListener(this@ConversationMessageListFragment, 1))
            }
        }

        // Each new link replaces the send button's click listener, so only the latest link is
        // sent.
        viewModel.updatePrivateSendLink.observe(viewLifecycleOwner, EventObserver { link ->
            viewBinding.qnaMessageSendButton.setOnClickListener(SendLinkClickListener(0, this@ConversationMessageListFragment, link))
        })
        viewModel.updatePrivateMessageItems.observe(
            viewLifecycleOwner,
            Observer { messages ->
                listAdapter?.setData(messages)
                // The guard avoids scrollToPosition(-1) on an empty list; with 5 messages the list
                // scrolls to position 4, the newest.
                if (messages.isNotEmpty()) {
                    viewBinding.recyclerView.scrollToPosition(messages.size - 1)
                }
                viewBinding.swipeRefreshLayout.isRefreshing = false
            },
        )
        viewModel.updatePrivateHint.observe(viewLifecycleOwner, EventObserver { hint ->
            viewBinding.qnaMessageInput.hint = hint
        })
        // A null reason means chatting is allowed. Any non-null reason shows its text and hides
        // both the input and the send button.
        viewModel.updatePrivateDisabledReason.observe(viewLifecycleOwner, EventObserver { reason ->
            val isBlocked = reason != null
            if (isBlocked) {
                viewBinding.qnaBlockedMessage.isVisible = true
                viewBinding.qnaBlockedMessage.text = reason.text
            } else {
                viewBinding.qnaBlockedMessage.isVisible = false
                viewBinding.qnaBlockedMessage.text = ""
            }
            viewBinding.qnaMessageInput.isVisible = !isBlocked
            viewBinding.qnaMessageSendButton.isVisible = !isBlocked
        })
        viewModel.updatePrivateEmptyReason.observe(viewLifecycleOwner, EventObserver { reason ->
            viewBinding.txtEmptyView.setText(reason)
        })
        viewModel.clearPrivateMessageInput.observe(viewLifecycleOwner, EventObserver {
            // Setting empty text also fires qnaTextWatcher, which disables the send button.
            viewBinding.qnaMessageInput.clearFocus()
            viewBinding.qnaMessageInput.setText("")
            activity?.hideKeyboard()
        })
        viewModel.appendPrivateText.observe(viewLifecycleOwner, EventObserver { text ->
            viewBinding.qnaMessageInput.setText(text)
            viewBinding.qnaMessageInput.setSelection(viewBinding.qnaMessageInput.text.toString().length)
        })

        viewModel.updateCannedMessages.observe(viewLifecycleOwner, EventObserver {
            // Show the canned messages row only when there are any
            viewBinding.cannedMessagesScrollview.isVisible = it.isNotEmpty()

            // Add the canned message buttons only once
            if (viewBinding.cannedMessagesContainer.childCount == 0) {
                // Only links with rel "canned" get a button and an index starting at 1, but
                // numberOfMessages counts the whole list. For [canned A, other B, canned C], A
                // gets 1/3 and C gets 2/3. Later emissions only toggle visibility and never
                // rebuild the buttons.
                var index = 1
                for (link in it) {
                    if (link.rel == "canned") {
                        val numberOfMessages = it.size
                        // Inflating with the container but attachToRoot false takes the
                        // container's layout params without adding the view twice; the cast throws
                        // if the layout's root is not a Button.
                        viewBinding.cannedMessagesContainer.addView((layoutInflater.inflate(R.layout.tag_canned_message_item, viewBinding.cannedMessagesContainer, false) as Button).apply {
                            text = link.caption
                            setOnClickListener(CannedMessageClickListener(link, index, numberOfMessages, this@ConversationMessageListFragment))
                        })
                        index++
                    }
                }
            }
        })

        // Links with any rel other than "action" or "content" are ignored.
        viewModel.navigateToLink.observe(viewLifecycleOwner, EventObserver { linkEvent ->
            when (linkEvent.rel) {
                // Navigate - deeplink
                "action" -> {
                    val deeplinkUri = Uri.parse(linkEvent.href.formatDeeplink())
                    findNavController().navigateDeepLink(deeplinkUri)
                }

                // Open - external browser
                "content" -> {
                    openExternalBrowserApp(linkEvent.href, OpenUrlErrorLogger)
                }
            }
        })

        // Added on each view creation and removed when that view's lifecycle is destroyed, keeping
        // one registration per view instance.
        viewBinding.qnaMessageInput.addTextChangedListener(qnaTextWatcher)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewBinding.qnaMessageInput.removeTextChangedListener(qnaTextWatcher)
            }
        })
    }

    companion object {
        fun newInstance() =
            ConversationMessageListFragment().apply {
                // The fragment reads no arguments; all its state comes from the parent-scoped
                // ViewModel.
                arguments = Bundle()
            }
    }
}
