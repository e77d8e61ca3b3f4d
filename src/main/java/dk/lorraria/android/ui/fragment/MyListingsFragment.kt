/*
 * Shows the user's listings as a paged list built on DbaListFragment with MyListingsViewModel and
 * MyListingsAdapter. onCreate injects dependencies before super runs and hands any deep link from
 * the navigation arguments to the view model. Once the view exists, onActivityCreated wires up the
 * toolbar, network-error dialogs and an empty view whose button calls onStartSyi. Item taps and
 * the profile-share menu item are the remaining user actions.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.parseVipDeepLink
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.services.UserService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.social.SharingHelper
import dk.lorraria.android.social.SharingTargetInfo
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAds
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.viewmodel.MyListingsViewModel
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter

import javax.inject.Inject
import javax.inject.Named

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class MyListingsFragment : DbaListFragment<MyListingsListItem, MyListingsViewModel,
        MyListingsAdapter.ViewHolder>() {
    @Inject
    lateinit var preferences: ApplicationSettings

    @Inject
    lateinit var sharingHelper: SharingHelper

    @Inject
    @field:Named("timeRemainingFormatter")
    lateinit var timeRemainingFormatter: NumberFormatter
    @Inject
    lateinit var userService: UserService

    /**
     * Tap-target prompt that onStop dismisses; when it is null, the dismissal is skipped.
     */
    private var showcaseView: MaterialTapTargetPrompt? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbar(getString(R.string.title_my_listings))

        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed; null values are skipped, and the dialog opens only while an activity is
        // attached.
        viewModel.errorNetwork.observe(viewLifecycleOwner, Observer { e ->
            e?.let { activity?.showErrorDialog(e) }
        })

        val text = getString(R.string.my_listings_empty_text)
        val desc = getString(R.string.my_listings_empty_tex_desc)
        initEmptyView(text, desc, R.drawable.ic_empty_screen_my_listings)

        // The button is looked up three times; each call is null-safe, so a layout without the
        // button is silently skipped.
        requireView().findViewById<MaterialButton>(R.id.emptyViewCtaButton)?.showView(true)
        requireView().findViewById<MaterialButton>(R.id.emptyViewCtaButton)?.text = getString(R.string.menu_item_sell)
        requireView().findViewById<MaterialButton>(R.id.emptyViewCtaButton)?.setOnClickListener {
            viewModel.onStartSyi()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields are set before the base class or
        // this method uses them.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // With no arguments or no deep link, the chain passes null to parseDeepLink.
        viewModel.parseDeepLink(arguments?.getNavDeepLinkUrl()?.parseVipDeepLink())
    }

    override fun onStart() {
        super.onStart()
        Tracker.mydAds.screenView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        showcaseView?.dismiss()
    }

    /******** Options menu  */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.profile_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_share -> {
                // The share item returns true even when there is no current user, and in that case
                // nothing happens.
                if (userService.currentUser != null) {
                    activity?.let { activity ->
                        sharingHelper.showShareOptionsList(activity, getString(R.string.profile_share_via), object : TypedCallback<SharingTargetInfo> {
                            override fun onSuccess(result: SharingTargetInfo) {
                                // When a target is chosen, the event stage begins and a profile
                                // address ending in the current user's id is shared under the
                                // share_profile tag.
                                Tracker.mydAds.userEventStage(DbaTrackCategoryMyAds.Action.ShareProfile).begin()
                                sharingHelper.shareToTarget(activity, result, getString(R.string.profile_from_dba), "http://www.classifieds.example/brugerens-annoncer/brugerid-" + userService.currentUser?.userId, "share_profile")
                            }

                            override fun onError(error: Any?) {
                                // On error, the event stage is marked failed and a short toast is
                                // shown.
                                Tracker.mydAds.userEventStage(DbaTrackCategoryMyAds.Action.ShareProfile).fail()
                                Toast.makeText(context, R.string.vip_share_error, Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                }
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun createViewModel(): MyListingsViewModel {
        // Scoped to this fragment, so the same instance is returned across configuration changes;
        // default observers are attached before it is returned.
        val model = ViewModelProvider(this, viewModelFactory)[MyListingsViewModel::class.java]
        applyDefaultObserversToViewModel(model)
        return model
    }

    override fun getAdapter(): EcgdkPagedListAdapter<MyListingsListItem, MyListingsAdapter.ViewHolder> {
        return MyListingsAdapter(viewModel,
                imageLoaderService, timeRemainingFormatter, sharingHelper)
    }

    override fun onItemNormalClick(view: View, item: MyListingsListItem?, position: Int) {
        // Items with a null dto do nothing; otherwise their Ad goes to onListingSelect.
        item?.dto?.let { viewModel.onListingSelect(it) }
    }

    /**
     * Long presses have no effect here.
     */
    override fun onItemLongClick(view: View, item: MyListingsListItem?, position: Int) {}
}
