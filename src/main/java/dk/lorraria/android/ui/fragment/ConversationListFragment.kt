/*
 * Shows the conversations in a swipe-to-refresh list. When the activity is created it builds the
 * adapter and wires up the empty-state observer and the refresh gesture. It then observes the view
 * model's conversation items to fill the adapter and stop the spinner. Every resume asks the view
 * model to load conversations again, and taps on rows forward the chat to the view model. When
 * there is a parent fragment, the view model is scoped to that parent, so both share the same
 * state.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.lorraria.android.R
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.util.RecyclerViewEmptyObserver
import dk.lorraria.android.ui.viewmodel.ConversationViewModel
import dk.dallatec.androidutil.list.EcgdkClickListener
import dk.dallatec.androidutil.list.EcgdkListAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject

class ConversationListFragment : DbaFragment<ConversationViewModel>() {

  /**
   * This stays null until initAdapter runs in onActivityCreated, so the observer and the click
   * listener reach it through safe calls.
   */
  private var listAdapter: EcgdkListAdapter<ConversationListItem, ConversationListAdapter.ViewHolder>? = null

  @Inject
  lateinit var imageLoader: ImageLoaderService

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_qna_conversations, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The adapter has to exist before the observer is registered, because items that arrive right
    // away are handed to listAdapter.
    initAdapter()

    viewModel.updateConversationItems.observe(viewLifecycleOwner, Observer<List<ConversationListItem>> { items ->
      listAdapter?.setData(items)
      requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
          ?.apply { isRefreshing = false }
    })
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, so coming back to the fragment reloads the list.
    viewModel.onLoadConversations(false)
  }

  override fun createViewModel(): ConversationViewModel {
    // Scoping to the parent fragment makes this fragment share one ConversationViewModel instance
    // with the parent. Without a parent it is scoped to this fragment. Both paths attach the
    // default observers.
    return parentFragment?.let {
      ViewModelProvider(it, viewModelFactory).get(ConversationViewModel::class.java).also {
        applyDefaultObserversToViewModel(it)
      }
    } ?: ViewModelProvider(this, viewModelFactory).get(ConversationViewModel::class.java).also {
      applyDefaultObserversToViewModel(it)
    }
  }

  private fun initAdapter() {
    listAdapter = ConversationListAdapter(viewModel, imageLoader).also { adapter ->
      adapter.setItemClickListener(listItemClickListener)
      // The views are passed as WeakReferences, so the empty-state observer does not keep them
      // from being garbage collected.
      val recyclerView = WeakReference(requireView().findViewById<RecyclerView>(R.id.recyclerView))
      val textView = WeakReference(requireView().findViewById<TextView>(R.id.txtEmptyView))
      adapter.registerAdapterDataObserver(RecyclerViewEmptyObserver(recyclerView, textView))
    }
    requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
    requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter

    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        ?.apply {
          setColorSchemeResources(R.color.light_blue_1, R.color.light_blue_2, R.color.light_blue_3)
          isRefreshing = true // reset once the conversation items are delivered
          setOnRefreshListener { viewModel.refresh() }
        }
  }

  private val listItemClickListener = object : EcgdkClickListener() {
    override fun onItemClick(view: View, adapterPosition: Int) {
      // A negative position means the row no longer has an adapter position, for example -1 while
      // it is being removed, and such clicks are ignored.
      if (adapterPosition >= 0 && null != listAdapter) {
        val item = listAdapter?.getItem(adapterPosition)
        if (item != null) {
          viewModel.onConversationClicked(item.dto)
        }
      }
    }
  }

}
