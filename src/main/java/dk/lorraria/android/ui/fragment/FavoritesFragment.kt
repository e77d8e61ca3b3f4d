/*
 * Shows the favorites list on top of `DbaListFragment`, with swipe-to-delete and a multi-select
 * delete action. `onCreate` gets an activity-scoped login view model and hands any parsed deep
 * link to the list view model. `onActivityCreated` wires observers whose events toggle the empty
 * view between a logged-in and a logged-out variant. `onResume` asks the view model to check login
 * state, which feeds those observers. The login view model's refresh event re-renders the empty
 * view and reloads the list.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.parseVipDeepLink
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.viewmodel.FavoritesListViewModel
import dk.lorraria.android.ui.viewmodel.LoginSharedViewModel
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject

class FavoritesFragment: DbaListFragment<FavoriteListItem, FavoritesListViewModel, FavoritesAdapter.ViewHolder>() {

	@Inject
	internal lateinit var imageLoader: ImageLoaderService

	@Inject
	internal lateinit var locationService: LocationService

	/**
	 * Null until `onCreate` runs. It is held with activity scope, so refresh events raised
	 * elsewhere in the same activity reach this fragment.
	 */
	private var loginSharedViewModel: LoginSharedViewModel? = null


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		loginSharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
			LoginSharedViewModel::class.java).apply { applyDefaultObserversToViewModel(this) }
		// With no arguments or no deep link URL, the null chain passes null to `parseDeepLink`.
		viewModel.parseDeepLink(arguments?.getNavDeepLinkUrl()?.parseVipDeepLink())
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_list, container, false)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Starts with the logged-in empty view until a login event says otherwise.
		setupEmptyView(true)

		initSwipeToDelete()
		initActionMode(R.menu.favorites_action_menu)

		viewModel.run {

			// Null errors are ignored, and the dialog appears only while the fragment is attached
			// to an activity.
			errorNetwork.observe(viewLifecycleOwner, Observer {
				it?.let { t -> activity?.showErrorDialog(t) }
			})

			// The event's boolean is passed as `isLoggedIn`.
			setEmptyView.observe(viewLifecycleOwner, EventObserver {
				setupEmptyView(it)
			})

			// A login error shows the logged-out empty view, with its login button.
			loginError.observe(viewLifecycleOwner, EventObserver {
				setupEmptyView(false)
			})
		}

		loginSharedViewModel?.run {
			// Updates the empty view from the event's value, then reloads the list.
			refreshFavorites.observe(viewLifecycleOwner, EventObserver {
				setupEmptyView(it)
				viewModel.refresh()
			})
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		showDividers()
	}

	override fun onStart() {
		super.onStart()
		EcgTracker.trackScreenView("Watchlist")
	}

	override fun onResume() {
		super.onResume()
		setupBottomNavigation()
		// Runs on every resume, so the login state is rechecked after returning from another
		// screen.
		viewModel.checkLoginState()
	}

	/**
	 * Create view model
	 *
	 * @return FavoritesListViewModel
	 */
	override fun createViewModel(): FavoritesListViewModel {
		// Scoped to the activity, so the same instance survives the fragment being recreated
		// within that activity.
		return ViewModelProvider(requireActivity(), viewModelFactory).get(FavoritesListViewModel::class.java)
			.apply { applyDefaultObserversToViewModel(this) }
	}

	override fun getAdapter(): EcgdkPagedListAdapter<FavoriteListItem, FavoritesAdapter.ViewHolder> {
		return FavoritesAdapter(imageLoader, locationService)
	}

	/**
	 * Clicks on a null item, or an item without a favorite, are ignored.
	 */
	override fun onItemNormalClick(view: View, item: FavoriteListItem?, position: Int) {
		item?.favorite?.let {
			viewModel.onFavoriteClicked(it)
		}
	}

	/**
	 * Long clicks do nothing on this screen.
	 */
	override fun onItemLongClick(view: View, item: FavoriteListItem?, position: Int) {
	}

	/**
	 * Only the delete action is handled. It returns true only when an adapter exists, and false
	 * otherwise.
	 */
	override fun onOnActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
		when (item?.itemId) {
			R.id.action_delete -> {
				// Selected positions are mapped to items, and positions with no item are dropped.
				// If `selectedPositions` is null, `onDelete` is skipped, but the selection is
				// still cleared below.
				listAdapter?.let { listAdapter ->
					listAdapter.selectedPositions
						?.asSequence()
						?.map { listAdapter.getListItem(it) }
						?.filterNotNull()
						?.toMutableList()
						?.let {
							(viewModel as FavoritesListViewModel).onDelete(it)
						}

					// Clears the selection and title before finishing the mode, so the next action
					// mode starts empty.
					listAdapter.clearSelection()
					actionMode?.title = ""
					mode?.finish()

					return true
				}

				return false
			}
			else -> return false
		}
	}

	/**
	 * When logged in, shows "no favorites" and hides the CTA button; `INVISIBLE` keeps its layout
	 * space. When logged out, shows a login prompt whose button calls `onLogin`.
	 */
	private fun setupEmptyView(isLoggedIn: Boolean) {

		val image = R.drawable.ic_empty_screen_favorite

		if (isLoggedIn) {
			val title = getString(R.string.favorites_none)
			initEmptyView(title = title, description = "", iconId = image)
			// `view!!` needs an existing view. Every caller here runs from `onActivityCreated` or
			// from observers bound to `viewLifecycleOwner`.
			view!!.findViewById<MaterialButton>(R.id.emptyViewCtaButton)?.visibility = View.INVISIBLE
		} else {
			val title = getString(R.string.log_in_for_the_full_experience)
			val description = getString(R.string.favorites_empty_desc_not_logged_in)
			initEmptyView(title = title,
				description = description,
				iconId = image)

			view!!.findViewById<MaterialButton>(R.id.emptyViewCtaButton)?.showView(true)
			view!!.findViewById<MaterialButton>(R.id.emptyViewCtaButton)?.text = getString(R.string.login_button)

			// Each call replaces the previous click listener rather than adding another.
			view!!.findViewById<MaterialButton>(R.id.emptyViewCtaButton)?.setOnClickListener {
				viewModel.onLogin()
			}
		}
	}
}
