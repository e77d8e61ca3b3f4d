/*
 * Shows a paged list of messages with pull-to-refresh, retry, an empty state and a mark-all-read
 * menu action. onCreate builds the adapter, whose item clicks go to the view model. onViewCreated
 * binds the views, observes the view model's error, progress and deep-link events, feeds its
 * paging flow into the adapter and registers loadStateListener. onDestroyView removes that
 * listener and detaches the adapter. The listener reads the source refresh state to choose between
 * list, spinner, empty view and error/retry views.
 */
package dk.lorraria.android.messages

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentListBinding
import dk.lorraria.android.exceptions.NotLoggedInException
import dk.lorraria.android.extensions.dismissProgressDialog
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showProgressDialog
import dk.lorraria.android.ui.util.LinearLayoutManagerWrapper
import dk.dallatec.androidutil.tracking.EcgTracker

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import javax.inject.Inject

class MessagesFragment : Fragment(R.layout.fragment_list) {

    private val viewBinding by viewBinding(FragmentListBinding::bind)
    /**
     * Created in onCreate, so one adapter outlives each view the fragment inflates.
     */
    var adapter: MessagesAdapter? = null
    /**
     * Lazily built from viewModelFactory, so it must not be touched before injection in onCreate.
     */
    internal val messagesViewModel by viewModels<MessagesViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can
        // reach messagesViewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
        adapter = MessagesAdapter { messagesViewModel.onMessageSelect(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu so only the messages menu is shown.
        menu.clear()
        inflater.inflate(R.menu.messages_menu, menu)
    }

    override fun onDestroyView() {
        // The listener writes to viewBinding, and the adapter outlives the view, so it is removed
        // here; otherwise it would run against a destroyed view and pile up on each view
        // recreation.
        adapter?.removeLoadStateListener(loadStateListener)
        // Clearing the RecyclerView's adapter stops the old view from holding the longer-lived
        // adapter.
        view?.let { FragmentListBinding.bind(it).recyclerView.adapter = null }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_mark_all_read -> {
                messagesViewModel.markAllRead()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        EcgTracker.trackScreenView("Inbox")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbarOnActivity(getString(R.string.title_messages))

        with(viewBinding) {
            emptyViewTitle.text = getString(R.string.messages_empty_text)
            emptyViewIcon.setImageResource(R.drawable.ic_empty_screen_notification)
            emptyViewDescription.text = getString(R.string.messages_empty_text_desc)
            // Invisible rather than gone, so the button still takes its space in the layout.
            emptyViewCtaButton.isInvisible = true
            errorMsg.text = getString(R.string.dialog_api_error_unknown)
            retryButton.setOnClickListener {
                // Re-runs the failed page load; loadStateListener then updates the views from the
                // new state.
                adapter?.retry()
            }
        }

        messagesViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            activity?.showErrorDialog(it)
        })

        messagesViewModel.showProgress.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                activity?.showProgressDialog()
            } else {
                activity?.dismissProgressDialog()
            }
        })

        messagesViewModel.handleDeepLink.observe(viewLifecycleOwner, EventObserver { deepLink ->
            // Deep links come with the app's own scheme; navigation matches them as https links
            val newDeepLink = Uri.parse(deepLink.replace("classifieds://", "https://"))
            val navController = findNavController()
            navController.navigateDeepLink(newDeepLink)
        })

        val manager = LinearLayoutManagerWrapper(requireActivity(), LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = manager
        viewBinding.recyclerView.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(viewBinding.recyclerView.context, DividerItemDecoration.VERTICAL)
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        viewLifecycleOwner.lifecycleScope.launch {
            // The scope ends with the view, and collectLatest cancels a pending submitData when
            // newer PagingData arrives.
            messagesViewModel.flow.collectLatest { adapter?.submitData(it) }
        }

        with(viewBinding.swipeRefreshLayout) {
            setColorSchemeResources(R.color.dba_blue_1, R.color.dba_blue_2, R.color.dba_blue_2)
            setOnRefreshListener {
                // The spinner is cleared by loadStateListener once the refresh state is no longer
                // Loading.
                adapter?.refresh()
            }
        }

        // Registered last, after the views it updates are set up.
        adapter?.addLoadStateListener(loadStateListener)
    }

    /**
     * Only source.refresh is read, so append or prepend errors leave these views unchanged.
     */
    private val loadStateListener = { combinedLoadStates: CombinedLoadStates ->
        val state = combinedLoadStates.source.refresh
        val isFailure = state is LoadState.Error

        viewBinding.recyclerView.isVisible = !isFailure
        viewBinding.swipeRefreshLayout.isRefreshing = state is LoadState.Loading

        if (isFailure) {
            // The cast cannot fail here because isFailure already checked the type.
            val error = state as LoadState.Error
            // A not-logged-in failure shows the empty view instead of the retry button and error
            // text.
            if (error.error is NotLoggedInException) {
                viewBinding.emptyViewContainer.isVisible = true
                viewBinding.retryButton.isGone = true
                viewBinding.errorMsg.isGone = true
            } else {
                viewBinding.emptyViewContainer.isGone = true
                viewBinding.retryButton.isVisible = true
                viewBinding.errorMsg.isVisible = true
            }
        } else if (state !is LoadState.Loading) {
            // The elvis binds tighter than <=, so a null adapter or 0 items shows the empty view
            // and 3 items hide it.
            viewBinding.emptyViewContainer.isVisible = adapter?.itemCount ?: 0 <= 0
            viewBinding.retryButton.isGone = true
            viewBinding.errorMsg.isGone = true
        }
    }
}
