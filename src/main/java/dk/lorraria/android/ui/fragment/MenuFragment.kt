/*
 * Drives the menu screen: a profile header that switches between the signed-in user's details and
 * a login prompt, plus a list of menu entries. The fragment pulls an activity-scoped MenuViewModel
 * and LoginSharedViewModel, and observes the former's LiveData to fill the header and list. Taps
 * on list rows, the header and the buttons are passed back to the view model. The calls run in
 * order: onCreate fetches the shared model, onActivityCreated builds the adapter before wiring
 * observers, onResume loads data, and onDestroyView detaches the adapter.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton

import de.hdodenhof.circleimageview.CircleImageView

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.fullName
import dk.lorraria.android.api.helper.isDbaPlus
import dk.lorraria.android.api.helper.isNemIdValidated
import dk.lorraria.android.api.model.user.CurrentUserResponse
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.ui.viewmodel.LoginSharedViewModel
import dk.lorraria.android.ui.viewmodel.MenuViewModel
import dk.dallatec.androidutil.list.EcgdkClickListener
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.tracking.EcgTracker

class MenuFragment : DbaFragment<MenuViewModel>() {

    /**
     * Set in onCreate, so the refreshMenu observer added in onActivityCreated finds it non-null;
     * scoped to the activity, so other fragments of that activity get the same instance.
     */
    private var loginSharedViewModel: LoginSharedViewModel? = null

    /**
     * Created in initAdapter; the click listener and the updateMenu observer both read it, and
     * both do nothing while it is still null.
     */
    private var listAdapter: EcgdkListAdapter<MenuListItem, MenuAdapter.ViewHolder>? = null

    /**
     * Only rows of type Menu forward a click to the view model; Divider rows are ignored.
     */
    private val listItemClickListener = object : EcgdkClickListener() {

        override fun onItemClick(view: View, position: Int) {
            // A negative position such as -1 matches no row, so the click is dropped.
            if (position < 0) {
                return
            }

            // The nullable cast lets a missing adapter or a null item end the handler instead of
            // throwing.
            val menuItem = listAdapter?.getItem(position) as MenuListItem?
                    ?: return

            if (menuItem.type == MenuListItemType.Menu) {
                viewModel.clickMenu(menuItem.dto.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as the ViewModelStoreOwner makes this the instance shared across the
        // activity, not one private to this fragment.
        val model = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(LoginSharedViewModel::class.java)
        applyDefaultObserversToViewModel(model)
        loginSharedViewModel = model
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the updateMenu observer is registered, because that observer hands its
        // data to listAdapter.
        initAdapter()

        // The avatar is reset first, so a user without profileImageUrl never keeps the previous
        // user's loaded image.
        viewModel.updateUserState.observe(viewLifecycleOwner, object : Observer<CurrentUserResponse> {
            override fun onChanged(user: CurrentUserResponse?) {
                // Reset to the default avatar
                view!!.findViewById<CircleImageView>(R.id.profile_user_image).setImageResource(R.drawable.ic_image_avatar)
                // Load the profile image if the user has one
                if (user!!.profileImageUrl != null) {
                    imageLoaderService.loadIntoImageView(user.profileImageUrl,
                            view!!.findViewById<CircleImageView>(R.id.profile_user_image))
                }
                // An empty fullName, e.g. "", shows the menu_name_missing text instead; email and
                // phone fall back the same way only when they are null.
                view!!.findViewById<TextView>(R.id.profile_username).text = if (user.fullName.isNotEmpty()) user.fullName else getString(R.string.menu_name_missing)
                view!!.findViewById<TextView>(R.id.profile_usermail).text = if (user.email != null) user.email else getString(R.string.menu_email_missing)
                view!!.findViewById<TextView>(R.id.profile_userphone).text = if (user.phoneNumber != null) user.phoneNumber else getString(R.string.menu_phone_missing)
                view!!.findViewById<ImageView>(R.id.profile_nemid_validated_image).showView(user.isNemIdValidated)
                view!!.findViewById<TextView>(R.id.profile_nemid_validated_text).showView(user.isNemIdValidated)
                view!!.findViewById<ImageView>(R.id.profile_header_dba_plus).showView(user.isDbaPlus)
            }
        })

        // React to login or logout
        viewModel.userLoggedIn.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(loggedIn: Boolean?) {
                // Exactly one of the two headers is visible: true shows the user header, false
                // shows the login header.
                view!!.findViewById<ConstraintLayout>(R.id.menuHeaderUser).showView(loggedIn!!)
                view!!.findViewById<ConstraintLayout>(R.id.loginHeader).showView(!loggedIn)

                // Just logged out, should clear the profile header
                if (!loggedIn) {
                    view!!.findViewById<CircleImageView>(R.id.profile_user_image).setImageResource(R.drawable.ic_image_avatar)
                    view!!.findViewById<TextView>(R.id.profile_username).text = ""
                    view!!.findViewById<TextView>(R.id.profile_usermail).text = ""
                    view!!.findViewById<TextView>(R.id.profile_userphone).text = ""
                    view!!.findViewById<ImageView>(R.id.profile_nemid_validated_image).showView(false)
                    view!!.findViewById<TextView>(R.id.profile_nemid_validated_text).showView(false)
                    view!!.findViewById<ImageView>(R.id.profile_header_dba_plus).showView(false)
                    loginSharedViewModel?.onLoggedOut()
                }
            }
        })

        viewModel.updateMenu.observe(viewLifecycleOwner, object : Observer<List<MenuListItem>> {
            override fun onChanged(menuItems: List<MenuListItem>?) {
                // The whole list is replaced by each emission rather than merged.
                listAdapter?.setData(menuItems!!)
            }
        })

        // Only the positive button logs out; the negative button and cancelling just close the
        // dialog.
        viewModel.showLogoutDialog.observe(viewLifecycleOwner, EventObserver<Boolean> { loggedIn ->
            activity?.let {
                MaterialDialog(it).show {
                    title(R.string.menu_item_logout)
                    message(R.string.logout_text)
                    positiveButton(R.string.yes, click = {
                        viewModel.doLogOut()
                    })
                    negativeButton(R.string.no)
                    cancelable(true)
                }
            }
        })

        // Only a true value sends the menu back to its post-login state; false is ignored.
        loginSharedViewModel?.refreshMenu?.observe(viewLifecycleOwner, EventObserver<Boolean> { refreshMenu ->
            if (refreshMenu) {
                viewModel.gotoMenuAfterLogin()
            }
        })

        // Tapping the header and tapping profile_edit both open the profile.
        view!!.findViewById<ConstraintLayout>(R.id.menuHeaderUser)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.showProfile()
            }
        })

        view!!.findViewById<TextView>(R.id.profile_edit)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.showProfile()
            }
        })

        view!!.findViewById<MaterialButton>(R.id.menuLogin)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.clickLoginButton()
            }
        })

        view!!.findViewById<MaterialButton>(R.id.menuCreateUser)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewModel.clickCreateUserButton()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Logged on each start, so returning to the screen records another view.
        EcgTracker.trackScreenView("Menu")
    }

    override fun onResume() {
        super.onResume()
        setupBottomNavigation()
        // Called on every resume, so the menu and user header reload whenever the screen comes
        // back to the foreground.
        viewModel.load()
    }

    override fun onDestroyView() {
        // The fragment keeps listAdapter after its view is destroyed, so the RecyclerView's
        // reference to it is cleared first, while view is still available before super runs.
        view?.findViewById<RecyclerView>(R.id.menuItemsRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        listAdapter = MenuAdapter()
        listAdapter?.setItemClickListener(listItemClickListener)
        // LinearLayoutManager gives a single vertical column of rows.
        view!!.findViewById<RecyclerView>(R.id.menuItemsRecyclerView).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.menuItemsRecyclerView).adapter = listAdapter
    }

    override fun createViewModel(): MenuViewModel {
        val model = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MenuViewModel::class.java)
        // Scoped to the activity like the shared model, so the menu state outlives the fragment's
        // view.
        applyDefaultObserversToViewModel(model)
        return model
    }
}
