/*
 * Shows the conversation list inside a parent fragment and uses the parent's
 * ConversationViewModel, so both work on the same data. The view model drives loading: onResume
 * asks for a load with false, and pull-to-refresh asks with true. Each emission of
 * updateConversationItems replaces the adapter's data and stops the refresh spinner. A row tap
 * looks up the item by position and passes its chat to onConversationClicked.
 */
package dk.lorraria.android.qna

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentQnaConversationsBinding
import dk.lorraria.android.ui.util.RecyclerViewEmptyObserver
import dk.dallatec.androidutil.list.EcgdkClickListener
import java.lang.ref.WeakReference

class ConversationListFragment : Fragment(R.layout.fragment_qna_conversations) {

    //////////
    // Views
    //////////

    private val viewBinding by viewBinding(FragmentQnaConversationsBinding::bind)

    //////////
    // ViewModel
    //////////

    private val viewModel: ConversationViewModel by viewModels(ownerProducer = { requireParentFragment() })

    //////////
    // Handle state
    //////////

    private var listAdapter: ConversationListAdapter? = null

    //////////
    // App Lifecycle
    //////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before fragment
        // creation continues.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, passing false, unlike the true passed on swipe
        // refresh.
        viewModel.onLoadConversations(false)
    }

    //////////
    // Fragment Lifecycle
    //////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listAdapter = ConversationListAdapter(viewModel).apply {
            itemClickListener = this@ConversationListFragment.itemClickListener
        }.also {
            // The empty-view observer holds only weak references to the list and the empty text
            // view.
            it.registerAdapterDataObserver(RecyclerViewEmptyObserver(recyclerViewRef = WeakReference(viewBinding.recyclerView), emptyViewRef = WeakReference(viewBinding.txtEmptyView)))
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = listAdapter

        // Setup refresh listener which triggers new data loading
        viewBinding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.dba_blue_1,
                R.color.dba_blue_2,
                R.color.dba_blue_2)
            // The spinner shows at once and stays until the first list emission arrives.
            isRefreshing = true
            setOnRefreshListener { viewModel.onLoadConversations(true) }
        }

        // Observers
        viewModel.updateConversationItems.observe(viewLifecycleOwner) {
            // The emitted list must be non-null; the !! throws otherwise.
            listAdapter?.setData(it!!)
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    //////////
    // Other
    //////////

    private val itemClickListener = object: EcgdkClickListener {
        override fun onItemClick(view: View, position: Int) {
            // Negative positions are ignored, and a null item at the position is skipped as well.
            if (position >= 0) {
                listAdapter?.getItem(position)?.let {
                    viewModel.onConversationClicked(it.dto)
                }
            }
        }
    }

}
