/*
 * Shows a list of ads handed in through the fragment's arguments. onCreate reads a title and a
 * ListingsWrapper and gives the ads to the view model. onActivityCreated builds the adapter, sets
 * the toolbar and observes updateListings, which pushes each new list of rows into the adapter.
 * onResume asks the view model to load, and a tap on a row sends that row's ad to
 * viewModel.showItem.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dk.lorraria.android.R
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.viewmodel.MapListingsViewModel
import dk.dallatec.androidutil.list.EcgdkClickListener
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.Ad
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_listings.view.*

class MapListingsFragment : DbaFragment<MapListingsViewModel>() {

    // Lets the whole list travel as one Serializable value under the "listings" argument key,
    // which onCreate reads back.
    class ListingsWrapper(val listings:List<Ad>):Serializable

    // Fields
    private var title = ""
    private var listAdapter: EcgdkListAdapter<MapListingsItem, MapListingsAdapter.ViewHolder>? = null

    //region Services
    @Inject
    internal lateinit var locationService: LocationService
    //endregion

    //region Listeners
    private val listItemClickListener = object:EcgdkClickListener {
        override fun onItemClick(view: View, adapterPosition: Int) {
            // A negative position, such as -1 for a row no longer in the adapter, is ignored.
            if (adapterPosition >= 0) {
                listAdapter?.getItem(adapterPosition)?.let { item ->
                    viewModel.showItem(item.dto)
                }
            }
        }
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EcgTracker.trackScreenView("MapListings")
        // With no arguments or no "title" key, the toolbar title is empty.
        title = arguments?.getString("title") ?: ""
        // The as? cast gives null when the key is missing or holds another type, so no listings
        // are set.
        val listings = arguments?.getSerializable("listings") as? ListingsWrapper
        listings?.listings?.also {
            viewModel.setMapListings(it)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_listings, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the observer is registered, so the first list emitted already finds an
        // adapter to receive it.
        initAdapter()
        setupToolbar(title)
        viewModel.updateListings.observe(viewLifecycleOwner, Observer<List<MapListingsItem>> { menuItems ->
            listAdapter?.setData(menuItems)
        })
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time, so the list is reloaded each time the
        // fragment returns to the foreground.
        viewModel.load()
    }
    //endregion

    //region ViewModel
    override fun createViewModel(): MapListingsViewModel {
        // Scoped to this fragment, so the same view model comes back while the fragment lives,
        // including across configuration changes.
        val vm = ViewModelProvider(this, viewModelFactory).get(MapListingsViewModel::class.java)
        applyDefaultObserversToViewModel(vm)
        return vm
    }
    //endregion

    //region ListAdapter
    private fun initAdapter() {
        listAdapter = MapListingsAdapter(
                imageLoaderService = imageLoaderService,
                locationService = locationService
        )
        listAdapter?.itemClickListener = listItemClickListener

        // Called only from onActivityCreated, after onCreateView has returned the inflated view,
        // so view is not null here.
        view!!.list.layoutManager = LinearLayoutManager(activity)
        view!!.list.adapter = listAdapter
    }
    //endregion
}
