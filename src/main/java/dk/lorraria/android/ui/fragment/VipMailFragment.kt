/*
 * A screen for writing and sending a mail about a listing. It reads "listingId" and "title" from
 * its arguments, passes them to VipMailViewModel and then reacts to the one-shot events that model
 * posts. When content has loaded, it builds presenters for the name, email and message inputs,
 * binds each to its model field and attaches them as a group. The send action goes to the view
 * model, and its events drive the success, error and progress dialogs.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentVipMailBinding
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.fields.FieldPresenter
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.model.VipMailModel.FieldName
import dk.lorraria.android.ui.viewmodel.VipMailViewModel
import dk.lorraria.android.ui.viewmodel.VipMailViewModel.FieldPresenterRegister

import javax.inject.Inject

class VipMailFragment : Fragment(R.layout.fragment_vip_mail) {
    private val viewBinding by viewBinding(FragmentVipMailBinding::bind)

    @Inject internal lateinit var fieldPresenterFactory: FieldPresenterFactory
    @Inject internal lateinit var imageLoader: ImageLoaderService
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * onCreate has run injection.
     */
    private val viewModel by viewModels<VipMailViewModel> { viewModelFactory }

    /**
     * Filled when contentLoaded fires; showFieldErrors later reads its errorViews to build the
     * error dialog.
     */
    private val fieldPresenters = FieldPresenterCollection()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields are set before any later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vip_seller_mail_actions, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result of sending comes back through the events observed in onViewCreated, not
            // through this call.
            R.id.action_send -> {
                viewModel.sendMail()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbarOnActivity(getString(R.string.title_vip_seller_mail))

        this.viewModel.run {
            // Every presenter gets its field model before it is added, and attach runs only after
            // all of them are registered.
            contentLoaded.observe(viewLifecycleOwner, EventObserver {
                registerFieldPresenter(this@VipMailFragment, object : FieldPresenterRegister {
                    override fun addPresenter(fieldPresenter: FieldPresenter, name: FieldName) {
                        // The FieldName passed with each presenter picks the model field it edits.
                        fieldPresenter.fieldModel = viewModel.getField(name)
                        fieldPresenters.add(fieldPresenter)
                    }

                })

                fieldPresenters.attach()
            })

            mailSent.observe(viewLifecycleOwner, EventObserver {
                // The confirmation dialog gets this fragment, wrapped in VipMailDismissDialog, as
                // its OK listener.
                activity?.showMessageDialog2(
                    title = getString(R.string.vip_mail_sent_title),
                    message = getString(R.string.vip_seller_mail_sent_description),
                    positiveText = getString(R.string.dialog_button_ok),
                    positiveListener = VipMailDismissDialog(this@VipMailFragment)
                )
            })

            showFieldErrors.observe(viewLifecycleOwner, EventObserver {
                activity?.showErrorDialog(fieldPresenters.errorViews)
            })

            // The event carries a pair whose first and second values become the two arguments of
            // showErrorDialog.
            this.errorMessage.observe(viewLifecycleOwner, EventObserver { errorRef ->
                 activity?.showErrorDialog((errorRef.first), (errorRef.second))
            })

            // mainActivity is nullable, so nothing is shown when it returns null.
            showProgressDialog.observe(viewLifecycleOwner, EventObserver {
                mainActivity?.showProgressDialog()
            })

            hideProgressDialog.observe(viewLifecycleOwner, EventObserver {
                mainActivity?.dismissProgressDialog()
            })
        }

        // listingId may stay null, while a missing title falls back to an empty string.
        val listingId = arguments?.getString("listingId")
        val title = arguments?.getString("title") ?: ""

        // initModel runs first so the model holds the listing id and title before onLoad starts.
        this.viewModel.initModel(listingId, title)
        this.viewModel.onLoad()
    }

    /**
     * Creates presenters from the three bound inputs, all of type TEXT_SIMPLE, and only the
     * message input passes true. Each one goes out through the register callback, so the caller
     * decides how it is bound and stored.
     */
    private fun registerFieldPresenter(fragment: VipMailFragment, register: FieldPresenterRegister) {
        register.addPresenter(
                fragment.fieldPresenterFactory.create(
                        viewBinding.vipMailSenderNameInput,
                        FieldPresenterFactory.Type.TEXT_SIMPLE,
                        false
                ),
                FieldName.NAME
        )
        register.addPresenter(
                fragment.fieldPresenterFactory.create(
                        viewBinding.vipMailSenderEmailInput,
                        FieldPresenterFactory.Type.TEXT_SIMPLE,
                        false
                ),
                FieldName.EMAIL
        )
        register.addPresenter(
                fragment.fieldPresenterFactory.create(
                        viewBinding.vipMailMessageInput,
                        FieldPresenterFactory.Type.TEXT_SIMPLE,
                        true
                ),
                FieldName.MESSAGE
        )
    }
}
