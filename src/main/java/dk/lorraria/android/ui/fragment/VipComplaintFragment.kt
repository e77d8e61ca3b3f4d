/*
 * Shows a complaint form for one listing and reports the result: the fragment reads a listing id
 * from its arguments, asks the view model to load content, and then reacts to the events the view
 * model emits. A content event rebuilds two field presenters and inserts their views, while other
 * events drive success, error and progress dialogs. Injection in onCreate must finish before any
 * view model access, since the view model is built lazily from the injected factory.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentVipComplaintBinding
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.util.LayoutHelper
import dk.lorraria.android.ui.viewmodel.VipComplaintViewModel
import ui.listeners.ToggleOrConfirmClickListener
import javax.inject.Inject

class VipComplaintFragment : Fragment(R.layout.fragment_vip_complaint) {

    private val viewBinding by viewBinding(FragmentVipComplaintBinding::bind)

    @Inject
    lateinit var fieldPresenterFactory: FieldPresenterFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with the injected factory, so it must not be touched before onCreate
     * has run injection.
     */
    internal val viewModel: VipComplaintViewModel by viewModels { viewModelFactory }
    /**
     * Kept across content events and cleared before each rebuild, so presenters never accumulate.
     */
    private val fieldPresenters = FieldPresenterCollection()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so both lateinit fields are set before anything can read
        // them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbarOnActivity(getString(R.string.title_vip_report_listing))

        viewModel.contentLoaded.observe(viewLifecycleOwner, EventObserver {
            // Skips the rebuild when the fragment is no longer attached, because the factory needs
            // an activity.
            val activity = activity ?: return@EventObserver

            // The event carries a pair: first feeds the list field, second feeds the normal text
            // field, and that order is also the order on screen.
            fieldPresenters.clear()
            fieldPresenters.add(
                fieldPresenterFactory.create(
                    activity,
                    FieldPresenterFactory.Type.LIST,
                    it.first,
                    false
                )
            )

            fieldPresenters.add(
                fieldPresenterFactory.create(
                    activity,
                    FieldPresenterFactory.Type.TEXT_NORMAL,
                    it.second,
                    false
                )
            )

            val views = fieldPresenters.views
            setFieldViews(views)
            // Views are inserted before attach and validation so presenters work on views that are
            // already in the layout.
            fieldPresenters.attach()
            fieldPresenters.updateValidState()
            // The form stays hidden until its fields exist.
            viewBinding.complaintContent.visibility = View.VISIBLE
        })

        viewModel.complaintSent.observe(viewLifecycleOwner, EventObserver {
            activity?.let { a ->
                val title = resources.getString(R.string.vip_complaint_success_title)
                val description = resources.getString(R.string.vip_complaint_success)
                val okLabel = resources.getString(R.string.dialog_button_ok)
                a.showMessageDialog2(title, description, okLabel, VipComplaintNavigateUp(this), null, null)
            }
        })

        // This event carries no message of its own; the dialog lists whatever error views the
        // presenters currently expose.
        viewModel.showFieldErrors.observe(viewLifecycleOwner, EventObserver {
            activity?.let { a ->
                a.showErrorDialog(fieldPresenters.errorViews)
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            activity?.let { a ->
                a.showErrorDialog(it)
            }
        })

        viewModel.creationError.observe(viewLifecycleOwner, EventObserver {
            activity?.let { a ->
                val title = getString(R.string.vip_complaint_confirm)
                val okLabel = getString(R.string.dialog_button_ok)
                // Dismissing this dialog leaves the screen, since the form cannot be used after a
                // creation error.
                a.showMessageDialog2(title, it, okLabel, { navigateUpSafe() })
            }
        })

        viewModel.showProgress.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                mainActivity?.showProgressDialog()
            } else {
                mainActivity?.dismissProgressDialog()
            }
        })

        // Without a listing id nothing is loaded and the confirm button gets no listener.
        arguments?.getString("listingId")?.let {
            viewModel.init(it)
            viewBinding.vipComplaintConfirm.setOnClickListener(ToggleOrConfirmClickListener(this, 1))
        }
    }

    // Each field view is followed by a divider
    private fun setFieldViews(views: List<View>) {
        // Clearing first keeps a repeated content event from stacking a second copy of the fields.
        viewBinding.vipComplaintFields.removeAllViews()
        views.forEach { view ->
            viewBinding.vipComplaintFields.addView(view)
            viewBinding.vipComplaintFields.addView(LayoutHelper.createDividerView(activity))
        }
    }
}
