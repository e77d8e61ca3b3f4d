/*
 * Shows the message inbox as a list screen built on DbaListFragment, which is given a
 * MessagesAdapter and a MessagesViewModel. Once the activity exists, the fragment sets up the
 * empty state, toolbar and action mode. It also observes network errors and shows them in an error
 * dialog. The options menu offers mark-all-read. A normal tap forwards the message DTO to the view
 * model, a long tap does nothing, and each onStart reports a screen view.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import dk.lorraria.android.R
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.ui.viewmodel.MessagesViewModel
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.tracking.EcgTracker

class MessagesFragment : DbaListFragment<MessageListItem, MessagesViewModel, MessagesAdapter.ViewHolder>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below would not be
        // invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initEmptyView(getString(R.string.messages_empty_text), getString(R.string.messages_empty_text_desc), R.drawable.ic_empty_screen_notification)
        setupToolbar(getString(R.string.title_messages))
        initActionMode(R.menu.messages_menu)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not pile up observers or show repeated dialogs. A null value shows
        // nothing.
        viewModel.errorNetwork.observe(viewLifecycleOwner, Observer { throwable ->
            if (throwable != null) {
                activity?.showErrorDialog(throwable)
            }
        })
        viewModel.errorLogin.observe(viewLifecycleOwner, Observer<Boolean> {
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added to the shared menu by others, so only the messages_menu
        // entries are shown.
        menu.clear()
        inflater.inflate(R.menu.messages_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_mark_all_read -> {
                viewModel.markAllRead()
                // This returns from the function, marking the event as handled. Other ids fall
                // through to the superclass.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every onStart, coming back to the inbox from another screen or from
        // the background records another screen view.
        EcgTracker.trackScreenView("Inbox")
    }

    override fun createViewModel(): MessagesViewModel {
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes. The default observers are attached before the instance is
        // handed to the base class.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(MessagesViewModel::class.java)
        applyDefaultObserversToViewModel(viewModel)
        return viewModel
    }

    override fun getAdapter(): EcgdkPagedListAdapter<MessageListItem, MessagesAdapter.ViewHolder> = MessagesAdapter()

    override fun onItemNormalClick(view: View, item: MessageListItem?, position: Int) {
        // A null item or a null dto turns the tap into a no-op.
        item?.dto?.let { viewModel.onMessageSelect(it) }
    }

    override fun onItemLongClick(view: View, item: MessageListItem?, position: Int) {
    }
}
