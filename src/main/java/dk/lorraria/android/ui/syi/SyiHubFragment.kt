/*
 * Renders the listing creation hub and forwards every user action to SyiHubViewModel, whose
 * one-shot events, observed in onViewCreated, decide what the screen shows. Field presenters are
 * built by factories, bound to field models taken from SyiModel, and kept in five collections:
 * base, matrix, post-matrix, bundle and product. The attach event attaches and validates those
 * collections. setupFocus joins them into focusPresenters. Edits on bundle, product and insertion
 * fee models come back through onFieldModelChanged and go straight to the view model. While
 * pictures upload, a runnable on the main looper re-checks every 500 ms and asks the view model to
 * create the listing once the upload is done.
 */
package dk.lorraria.android.ui.syi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSyiHubBinding
import dk.lorraria.android.fields.FieldModel
import dk.lorraria.android.fields.FieldModelCollection
import dk.lorraria.android.fields.FieldModelListener
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.BaseFragment
import dk.lorraria.android.ui.fields.FieldPresenter
import dk.lorraria.android.ui.fields.FieldPresenterCollection
import dk.lorraria.android.ui.fields.factories.BundleFieldPresenterFactory
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory
import dk.lorraria.android.ui.fields.factories.MatrixFieldPresenterFactory
import dk.lorraria.android.ui.fields.factories.ProductFieldPresenterFactory
import dk.lorraria.android.ui.fields.presenters.CheckBoxWithTextAndBadge
import dk.lorraria.android.ui.fields.presenters.GroupFieldPresenter
import dk.lorraria.android.ui.util.LayoutHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException
import io.swagger.client.model.Vehicle
import javax.inject.Inject
import syi.ErrorDialogAction
import syi.ErrorPairDialogAction
import syi.ErrorViewsDialogAction
import syi.InformationDialogAction
import syi.NemIdValidationAction
import syi.PictureUploadFailedAction
import syi.ProgressDialogToggle
import syi.ShowPicturesAction
import syi.SyiHubConfirmationShower
import syi.SyiHubSelectPicturesClickListener
import syi.SyiHubVipShower

/**
 * Implements FieldModelListener so the field models it registers with can report changes, which
 * the fragment passes on unchanged to the view model.
 */
class SyiHubFragment : BaseFragment(), FieldModelListener {

        @Inject
        lateinit var fieldPresenterFactory: FieldPresenterFactory

        @Inject
        lateinit var imageLoader: ImageLoaderService

        @Inject
        lateinit var syiModel: SyiModel

        @Inject
        lateinit var syiPictureModel: SyiPictureModel

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * The binding is built from the view inflated in onCreateView, so the methods that touch
         * it need the view to exist. The observers that call them are all tied to
         * viewLifecycleOwner.
         */
        internal val viewBinding: FragmentSyiHubBinding by viewBinding(FragmentSyiHubBinding::bind)

        /**
         * The delegate is lazy, so viewModelFactory is first read when onViewCreated touches
         * viewModel. By then the injection in onCreate has set it.
         */
        internal val viewModel: SyiHubViewModel by viewModels { viewModelFactory }

        /**
         * Runs pictureUploadChecker and its delayed retries on the UI thread. onDetach removes any
         * that are still pending.
         */
        internal val mainHandler: Handler = Handler(Looper.getMainLooper())

        /**
         * Holds the classification and listing type presenters. Only preMatrixRegister fills and
         * clears it.
         */
        private val basePresenters: FieldPresenterCollection = FieldPresenterCollection()
        /**
         * Replaced as a whole by initMatrixFieldPresenters each time the matrix is rebuilt.
         */
        private val matrixPresenters: FieldPresenterCollection = FieldPresenterCollection()
        /**
         * Filled through postMatrixRegister, which drops names the current classification has no
         * field for.
         */
        private val postMatrixPresenters: FieldPresenterCollection = FieldPresenterCollection()
        /**
         * The attachBundle event attaches this collection again on its own, outside the full
         * attach pass.
         */
        internal val bundlePresenters: FieldPresenterCollection = FieldPresenterCollection()
        private val productPresenters: FieldPresenterCollection = FieldPresenterCollection()
        /**
         * Holds a flat copy of the other five collections, made by setupFocus. It does not follow
         * later rebuilds of those collections until setupFocus runs again.
         */
        internal val focusPresenters: FieldPresenterCollection = FieldPresenterCollection()

        // Polls until the picture upload is done, then creates the listing
        internal val pictureUploadChecker: Runnable = object : Runnable {
                override fun run() {
                        if (syiPictureModel.isUploadDone()) {
                                viewModel.onCreateSyi()
                        } else {
                                // Re-posts itself, so checks run at 0, 0.5, 1.0, 1.5 s and so on.
                                // For example, an upload that finishes at 1.2 s triggers creation
                                // on the fourth check, at 1.5 s. Nothing shown stops the loop
                                // except the removeCallbacks in onDetach.
                                mainHandler.postDelayed(this, 500L)
                        }
                }
        }

        /**
         * Cleared first so a repeated setupFocus event does not list presenters twice. The order
         * in which collections are added is the order of presenters in focusPresenters.
         */
        internal fun setupFocus() {
                focusPresenters.clear()
                focusPresenters.addCollection(basePresenters)
                focusPresenters.addCollection(matrixPresenters)
                focusPresenters.addCollection(postMatrixPresenters)
                focusPresenters.addCollection(bundlePresenters)
                focusPresenters.addCollection(productPresenters)
        }

        /**
         * Binds each presenter to the model SyiModel holds under the given name and stores it in
         * basePresenters. clear empties only that collection.
         */
        private val preMatrixRegister: FieldPresenterRegister = object : FieldPresenterRegister {
                override fun addPresenter(fieldPresenter: FieldPresenter, name: SyiModel.FieldName) {
                        fieldPresenter.setFieldModel(syiModel.getField(name))
                        basePresenters.add(fieldPresenter)
                }

                override fun clear() {
                        basePresenters.clear()
                }
        }
        /**
         * Used only by registerPostMatrixFieldPresenters. Unlike the pre-matrix register, it
         * checks that the current classification actually has the field before binding.
         */
        private val postMatrixRegister: FieldPresenterRegister = object : FieldPresenterRegister {
                override fun addPresenter(fieldPresenter: FieldPresenter, name: SyiModel.FieldName) {
                        val fieldModel = syiModel.getField(name)
                        if (fieldModel != null) {
                                fieldPresenter.setFieldModel(fieldModel)
                                postMatrixPresenters.add(fieldPresenter)
                        } else {
                                // The presenter is not stored, so its row stays unbound. The
                                // logged message names both the field and the classification so
                                // the mismatch can be traced.
                                val error = NonFatalException("Unable to Add presenter for name " + name + " in classification " + syiModel.getClassificationName())
                                Log.error(error)
                        }
                }

                override fun clear() {
                        postMatrixPresenters.clear()
                }
        }

        /**
         * Injection runs before super.onCreate, so every lateinit field is set before any later
         * lifecycle step reads it.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
                AndroidSupportInjection.inject(this)
                super.onCreate(savedInstanceState)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                // Inflated without attaching to the container. The viewBinding delegate later
                // binds to this returned view.
                return inflater.inflate(R.layout.fragment_syi_hub, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // The select pictures button uses a listener object that receives the fragment.
                // Tapping the picture preview goes straight to the view model instead.
                viewBinding.syiHubSelectPicturesButton.setOnClickListener(SyiHubSelectPicturesClickListener(this))
                viewBinding.syiHubSelectedPictureSection.setOnClickListener { viewModel.onSelectPictures() }
                viewBinding.partSyiHubContact.contactInfoToggleRow.setOnClickListener {
                        // The row opens and closes the additional contact information.
                        with(viewBinding.partSyiHubContact) { LayoutHelper.toggleLayout(contactInfoAdditional, contactInfoToggleStateImage) }
                }
                viewBinding.syiHubButton.setOnClickListener { viewModel.onCreateSyi() }
                // Each event stream is observed with viewLifecycleOwner, so these observers stop
                // when the view is destroyed and are registered again if it is recreated.
                viewModel.showProgressDialog.observe(viewLifecycleOwner, EventObserver(ProgressDialogToggle(this)))
                viewModel.showInformationDialog.observe(viewLifecycleOwner, EventObserver(InformationDialogAction(this)))
                viewModel.showUserValidation.observe(viewLifecycleOwner, EventObserver(NemIdValidationAction(this)))
                viewModel.showPictures.observe(viewLifecycleOwner, EventObserver(ShowPicturesAction(this)))
                // The checker is posted rather than run inline, so its first check happens on a
                // later pass of the main loop, after this event has been handled.
                viewModel.showPictureUploadInProgress.observe(viewLifecycleOwner, EventObserver { mainHandler.post(pictureUploadChecker) })
                viewModel.showConfirmationPage.observe(viewLifecycleOwner, EventObserver(SyiHubConfirmationShower(this)))
                viewModel.showVip.observe(viewLifecycleOwner, EventObserver(SyiHubVipShower(this)))
                viewModel.setSelectedPictureSrc.observe(viewLifecycleOwner, EventObserver { src -> setSelectedPictureSrc(src) })
                viewModel.setPictureCount.observe(viewLifecycleOwner, EventObserver { count -> setPictureCount(count) })
                // The payload is destructured into three values in the order setIsPricedState
                // takes them.
                viewModel.setIsPricedState.observe(viewLifecycleOwner, EventObserver { (isPriced, state, isValidation) -> setIsPricedState(isPriced, state, isValidation) })
                viewModel.setDiscountText.observe(viewLifecycleOwner, EventObserver { text -> setDiscountText(text) })
                viewModel.setBundleRepostText.observe(viewLifecycleOwner, EventObserver { text -> setBundleRepostHeaderText(text) })
                viewModel.setListingOwnerName.observe(viewLifecycleOwner, EventObserver { name -> setListingOwnerName(name) })
                viewModel.setViewState.observe(viewLifecycleOwner, EventObserver { (state, validation) -> setViewState(state, validation) })
                viewModel.setIsClassificationSet.observe(viewLifecycleOwner, EventObserver { isSet -> setIsClassificationSet(isSet) })
                viewModel.showVehicleInformation.observe(viewLifecycleOwner, EventObserver { vehicle -> setVehicleInformation(vehicle) })
                viewModel.hideVehicleInformation.observe(viewLifecycleOwner, EventObserver { hideVehicleInformation() })
                viewModel.showClassificationRiskWarning.observe(viewLifecycleOwner, EventObserver { (visible, text) -> showClassificationRiskWarning(visible, text) })
                // attach only attaches and validates presenters that already exist. The
                // collections must have been filled by the fieldInitiated and initHub events for
                // it to reach them.
                viewModel.attach.observe(viewLifecycleOwner, EventObserver { attach() })
                viewModel.setupFocus.observe(viewLifecycleOwner, EventObserver { setupFocus() })
                // The bundles built by initHub are attached again, so they show the selection.
                viewModel.attachBundle.observe(viewLifecycleOwner, EventObserver { bundlePresenters.attach() })
                // Rebuilds only the matrix section, unlike initHub, which also rebuilds the
                // post-matrix, bundle and product sections.
                viewModel.initMatrixFieldPresenters.observe(viewLifecycleOwner, EventObserver { initMatrixFieldPresenters() })
                viewModel.fieldInitiated.observe(viewLifecycleOwner, EventObserver {
                        // Cleared first so a repeated event replaces the classification and
                        // listing type presenters instead of adding duplicates. Classification is
                        // registered before listing type, which exists only once a classification is set.
                        preMatrixRegister.clear()
                        registerClassificationPresenter(preMatrixRegister)
                        if (syiModel.isClassificationSet()) registerListingTypePresenter(preMatrixRegister)
                })
                // The post-matrix register clears itself, so repeated initHub events do not stack
                // presenters. The matrix, bundle and product sections are rebuilt with them, bundles
                // before products.
                viewModel.initHub.observe(viewLifecycleOwner, EventObserver {
                        initMatrixFieldPresenters()
                        registerPostMatrixFieldPresenters(postMatrixRegister)
                        initBundlePresenters()
                        initProductPresenters()
                })
                viewModel.showError.observe(viewLifecycleOwner, EventObserver(ErrorDialogAction(this)))
                viewModel.showErrorState.observe(viewLifecycleOwner, EventObserver(ErrorViewsDialogAction(this)))
                viewModel.showErrorImageUpload.observe(viewLifecycleOwner, EventObserver(PictureUploadFailedAction(this)))
                viewModel.showErrorDialog.observe(viewLifecycleOwner, EventObserver(ErrorPairDialogAction(this)))
                // Called last, after every observer is registered, so the view model starts with
                // the model's current state and a fully wired screen.
                viewModel.onEnteringSyi(syiModel.state)
        }

        internal fun setPictureCount(count: Int) {
                // The count is passed both as the plural selector and as the format argument. For
                // example, count 3 picks the plural form for 3 and fills 3 into it.
                viewBinding.syiHubSelectPicturesButton.text = resources.getQuantityString(R.plurals.syi_hub_picture_button_count_text, count, count)
        }

        /**
         * An empty src shows the default placeholder. Any other value shows the image view and
         * loads the picture into it.
         */
        internal fun setSelectedPictureSrc(src: String) {
                if (src.isNotEmpty()) {
                        viewBinding.syiHubDefaultPictureView.visibility = View.GONE
                        viewBinding.syiHubSelectedPictureImage.visibility = View.VISIBLE
                        // The image view's contentDescription is used as a record of the last
                        // loaded source, so calling again with the same src only sets visibility.
                        // It is written inside the deferred block, so two calls with a new src
                        // before layout finishes both queue a load.
                        if (viewBinding.syiHubSelectedPictureImage.contentDescription == null || viewBinding.syiHubSelectedPictureImage.contentDescription != src) {
                                // The load is deferred until the image view has been laid out, and
                                // only then is the source recorded.
                                LayoutHelper.whenLayoutDone(viewBinding.syiHubSelectedPictureImage) {
                                        imageLoader.loadIntoImageView(src, viewBinding.syiHubSelectedPictureImage)
                                        viewBinding.syiHubSelectedPictureImage.contentDescription = src
                                }
                        }
                } else {
                        viewBinding.syiHubDefaultPictureView.visibility = View.VISIBLE
                        viewBinding.syiHubSelectedPictureImage.visibility = View.GONE
                }
        }

        /**
         * The presenter is built on the classification row and registered under CLASSIFICATION
         * through whichever register is passed in.
         */
        private fun registerClassificationPresenter(register: FieldPresenterRegister) {
                val viewBase = viewBinding.syiHubClassificationView.rowFieldClassificationSelect
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.CLASSIFICATION_SELECT, false), SyiModel.FieldName.CLASSIFICATION)
        }

        private fun registerListingTypePresenter(register: FieldPresenterRegister) {
                val viewBase = viewBinding.syiHubListingTypeView.rowFieldSelect
                // The listing type presenter is built on its select row and registered under
                // LISTINGTYPE.
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.LISTING_TYPE_SELECT, false), SyiModel.FieldName.LISTINGTYPE)
        }

        /**
         * Clears the register first, then adds presenters in on-screen order: additional text,
         * price, the optional shipping rows, then the contact fields. That order becomes their
         * order in postMatrixPresenters and in focus.
         */
        private fun registerPostMatrixFieldPresenters(register: FieldPresenterRegister) {
                register.clear()
                var viewBase = viewBinding.syiHubAdditionalText.rowFieldSelect
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.FULLSCREEN_TEXT_SELECT, false), SyiModel.FieldName.ADDITIONALTEXT)
                viewBase = viewBinding.syiHubPrice
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.NUMBER, false), SyiModel.FieldName.PRICE)

                val delivery = syiModel.getDelivery()
                // shippingAllowed is compared to true, so a null value counts the same as
                // false. The handover and shipping rows are only created when shipping is allowed.
                // Otherwise the whole section is hidden.
                if (delivery != null && delivery.shippingAllowed == true) {
                        // Both shipping rows use the two-argument create overload with the same
                        // presenter type.
                        val type = FieldPresenterFactory.Type.CHECKBOX_WITH_TEXT_AND_BADGE
                        var shippingViewBase = viewBinding.shippingSectionHandover.root
                        register.addPresenter(fieldPresenterFactory.create(shippingViewBase, type), SyiModel.FieldName.LISTINGOWNEROFFERDBAHANDOVER)

                        shippingViewBase = viewBinding.shippingSectionShipping.root
                        val presenter = fieldPresenterFactory.create(shippingViewBase, type)

                        // Only the shipping row gets the badge; the handover row does not. The
                        // type check is needed because create returns a general FieldPresenter.
                        if (presenter is CheckBoxWithTextAndBadge) {
                                (presenter as CheckBoxWithTextAndBadge).showShippingBadge()
                        }
                        register.addPresenter(presenter, SyiModel.FieldName.LISTINGOWNEROFFERDBASHIPPING)
                        // The section is made visible only after both of its presenters are
                        // registered.
                        viewBinding.syiHubShippingSection.visibility = View.VISIBLE
                } else {
                        viewBinding.syiHubShippingSection.visibility = View.GONE
                }

                viewBase = viewBinding.partSyiHubContact.listingOwnerEmailText.rowFieldEditText
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.TEXT_EMAIL, false), SyiModel.FieldName.LISTINGOWNEREMAIL)
                viewBase = viewBinding.partSyiHubContact.listingOwnerPhone1Text.rowFieldEditText
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.NUMBER_PHONE, false), SyiModel.FieldName.LISTINGOWNERPHONE1)
                viewBase = viewBinding.partSyiHubContact.listingOwnerPhone2Text.rowFieldEditText
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.NUMBER_PHONE, false), SyiModel.FieldName.LISTINGOWNERPHONE2)
                viewBase = viewBinding.partSyiHubContact.listingOwnerAddressText.rowFieldEditText
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.TEXT_NORMAL, false), SyiModel.FieldName.LISTINGOWNERADDRESS)
                viewBase = viewBinding.partSyiHubContact.listingOwnerZipText.rowFieldEditText
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.NUMBER, true), SyiModel.FieldName.LISTINGOWNERZIP)
                viewBase = viewBinding.partSyiHubContact.listingOwnerShowOnMapCheck.rowFieldCheckboxWithInfo
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.CHECKBOX_WITH_INFO, false), SyiModel.FieldName.LISTINGOWNERSHOWONMAP)
                viewBase = viewBinding.partSyiHubContact.listingOwnerAllowQaCheck.rowFieldCheckboxWithInfo
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.CHECKBOX_WITH_INFO, false), SyiModel.FieldName.LISTINGOWNERALLOWQNA)
                viewBase = viewBinding.partSyiHubContact.listingOwnerAcceptPayPalCheck.rowFieldCheckboxWithInfo
                register.addPresenter(fieldPresenterFactory.create(viewBase, FieldPresenterFactory.Type.CHECKBOX_WITH_INFO, false), SyiModel.FieldName.LISTINGOWNERACCEPTPAYPAL)
        }

        /**
         * Picks the title from the state, then switches sections. EDIT and REPOST show the edit
         * bundles group and the matrix header. NEW and CONTINUE show the bundle chooser instead.
         * When validation is true, the risk text is shown and the button reads as validation in
         * every state. For example, REPOST with validation false gives the repost title, shows the
         * repost text and sets the repost button label.
         */
        internal fun setViewState(state: SyiModel.State, validation: Boolean) {
                val title: String = when (state) {
                        SyiModel.State.EDIT -> getString(R.string.title_syi_hub_edit)
                        SyiModel.State.REPOST -> getString(R.string.title_syi_hub_repost)
                        else -> getString(R.string.title_syi_hub_create)
                }

                this.title = title
                // The when in setIsPricedState is exhaustive without an else, so State has exactly
                // these four values and every state reaches one branch here.
                when (state) {
                        SyiModel.State.REPOST -> {
                                viewBinding.syiHubBundlesEditSection.visibility = View.VISIBLE
                                viewBinding.syiHubBundlesRepostText.visibility = View.VISIBLE
                                viewBinding.syiHubMatrixHeader.visibility = View.VISIBLE
                                viewBinding.syiHubBundlesSection.visibility = View.GONE
                                viewBinding.syiClassificationRiskText.visibility = if (validation) View.VISIBLE else View.GONE
                                if (validation) {
                                        setButtonText(getString(R.string.syi_hub_validation_button_text))
                                } else {
                                        setButtonText(getString(R.string.syi_hub_repost_button_text))
                                }
                        }
                        SyiModel.State.EDIT -> {
                                viewBinding.syiHubBundlesEditSection.visibility = View.VISIBLE
                                viewBinding.syiHubBundlesRepostText.visibility = View.GONE
                                viewBinding.syiHubMatrixHeader.visibility = View.VISIBLE
                                viewBinding.syiHubBundlesSection.visibility = View.GONE
                                viewBinding.syiClassificationRiskText.visibility = if (validation) View.VISIBLE else View.GONE
                                if (validation) {
                                        setButtonText(getString(R.string.syi_hub_validation_button_text))
                                } else {
                                        setButtonText(getString(R.string.syi_hub_save_changes_button_text))
                                }
                        }
                        SyiModel.State.NEW, SyiModel.State.CONTINUE -> {
                                viewBinding.syiHubBundlesEditSection.visibility = View.GONE
                                viewBinding.syiHubBundlesRepostText.visibility = View.GONE
                                viewBinding.syiHubMatrixHeader.visibility = View.GONE
                                viewBinding.syiHubBundlesSection.visibility = View.VISIBLE
                                viewBinding.syiClassificationRiskText.visibility = if (validation) View.VISIBLE else View.GONE
                                if (validation) {
                                        setButtonText(getString(R.string.syi_hub_validation_button_text))
                                } else {
                                        setButtonText(getString(R.string.syi_hub_create_syi_button_text))
                                }
                        }
                }
        }

        /**
         * The text is set even when the warning is hidden, so a null text also clears any earlier
         * text.
         */
        internal fun showClassificationRiskWarning(visible: Boolean, text: String?) {
                viewBinding.syiClassificationRiskText.visibility = if (visible) View.VISIBLE else View.GONE
                viewBinding.syiClassificationRiskText.text = text
        }

        internal fun hideVehicleInformation() {
                viewBinding.syiHubVehicleInfo.visibility = View.GONE
        }

        /**
         * The title always uses the fixed field name string. The variant line is shown only when
         * the variant description is neither null nor empty.
         */
        internal fun setVehicleInformation(vehicle: Vehicle) {
                viewBinding.syiHubVehicleInfo.visibility = View.VISIBLE
                viewBinding.syiHubVehicleInfoText.vehicleTitleText.text = getString(R.string.syi_hub_vehicle_info_field_name)
                viewBinding.syiHubVehicleInfoText.vehicleDescriptionText.text = vehicle.carDescription
                if (!vehicle.variantDescription.isNullOrEmpty()) {
                        viewBinding.syiHubVehicleInfoText.vehicleVariantDescriptionText.visibility = View.VISIBLE
                        viewBinding.syiHubVehicleInfoText.vehicleVariantDescriptionText.text = vehicle.variantDescription
                } else {
                        viewBinding.syiHubVehicleInfoText.vehicleVariantDescriptionText.visibility = View.GONE
                }
        }

        /**
         * The form and the almost-done image are opposites. Until a classification is set, only
         * the image shows.
         */
        internal fun setIsClassificationSet(isSet: Boolean) {
                viewBinding.syiHubAlmostDoneImage.visibility = if (isSet) View.GONE else View.VISIBLE
                viewBinding.syiHubFormSection.visibility = if (isSet) View.VISIBLE else View.GONE
        }

        internal fun setListingOwnerName(name: String) {
                viewBinding.partSyiHubContact.validationSelectValue.text = name
        }

        internal fun setBundleRepostHeaderText(text: String) {
                viewBinding.syiHubBundlesRepostText.text = text
        }

        /**
         * An empty text hides the discount view, and the empty string is still written into it.
         */
        internal fun setDiscountText(text: String) {
                viewBinding.syiDiscountText.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                viewBinding.syiDiscountText.text = text
        }

        /**
         * The factory returns the row views and their presenters as a pair. Group presenters are
         * kept among the presenters but their models are left out of matrixFields, so SyiModel
         * receives only the leaf field models. Presenters are not attached here; the attach event
         * does that.
         */
        internal fun initMatrixFieldPresenters() {
                val pair = MatrixFieldPresenterFactory.create(requireActivity(), syiModel.getMatrixData(), fieldPresenterFactory)

                val views = pair.first
                val presenters = pair.second
                val matrixFields = FieldModelCollection()
                for (presenter in presenters) {
                        val fieldModel = presenter.fieldModel
                        if (presenter !is GroupFieldPresenter) {
                                matrixFields.add(fieldModel)
                        }
                }

                // The old rows are removed before the new ones are added, so a rebuild replaces
                // the matrix instead of appending to it.
                viewBinding.syiHubMatrixFieldGroup.removeAllViews()
                for (view in views) {
                        viewBinding.syiHubMatrixFieldGroup.addView(view)
                }

                syiModel.matrixFields = matrixFields
                matrixPresenters.clear()
                matrixPresenters.addRange(presenters)
        }

        /**
         * For each collection in turn, attaches it and then refreshes its valid state, in the same
         * order setupFocus uses. After that, the fragment subscribes to the insertion fee fields
         * so their changes reach the view model.
         */
        internal fun attach() {
                basePresenters.attach()
                basePresenters.updateValidState()
                matrixPresenters.attach()
                matrixPresenters.updateValidState()
                postMatrixPresenters.attach()
                postMatrixPresenters.updateValidState()
                bundlePresenters.attach()
                bundlePresenters.updateValidState()
                productPresenters.attach()
                productPresenters.updateValidState()

                for (model in syiModel.getInsertionFeeFields()) {
                        model.addListener(this)
                }
        }

        /**
         * Every bundle model gets the fragment as a listener and is collected into bundleFields.
         * The views go to the chooser group for NEW and CONTINUE and to the edit group otherwise,
         * which matches the section setViewState shows. A divider is added before each view, so
         * three bundles give six children, starting with a divider.
         */
        private fun initBundlePresenters() {
                val pair = BundleFieldPresenterFactory.create(requireActivity(), syiModel.getBundles())

                val views = pair.first
                val presenters = pair.second
                val bundlesFields = FieldModelCollection()
                for (presenter in presenters) {
                        val fieldModel = presenter.fieldModel
                        fieldModel.addListener(this)
                        bundlesFields.add(fieldModel)
                }

                // The identity comparison on enum constants behaves the same as equality.
                if (syiModel.state === SyiModel.State.NEW || syiModel.state === SyiModel.State.CONTINUE) {
                        viewBinding.syiHubBundlesGroup.removeAllViews()
                        for (v in views) {
                                viewBinding.syiHubBundlesGroup.addView(LayoutHelper.createDividerView(activity))
                                viewBinding.syiHubBundlesGroup.addView(v)
                        }
                } else {
                        viewBinding.syiHubBundlesEditGroup.removeAllViews()
                        for (v in views) {
                                viewBinding.syiHubBundlesEditGroup.addView(LayoutHelper.createDividerView(activity))
                                viewBinding.syiHubBundlesEditGroup.addView(v)
                        }
                }

                syiModel.bundleFields = bundlesFields
                bundlePresenters.clear()
                bundlePresenters.addRange(presenters)
        }

        /**
         * Built the same way as the bundles, but all rows go into one products group whatever the
         * state. Each model gets the fragment as a listener and is handed to SyiModel as
         * productFields.
         */
        private fun initProductPresenters() {
                val pair = ProductFieldPresenterFactory.create(requireActivity(), syiModel.getProducts())

                val views = pair.first
                val presenters = pair.second
                val productsFields = FieldModelCollection()
                for (presenter in presenters) {
                        val fieldModel = presenter.fieldModel
                        fieldModel.addListener(this)
                        productsFields.add(fieldModel)
                }

                viewBinding.syiHubProductsGroup.removeAllViews()
                for (v in views) {
                        viewBinding.syiHubProductsGroup.addView(LayoutHelper.createDividerView(activity))
                        viewBinding.syiHubProductsGroup.addView(v)
                }

                syiModel.productFields = productsFields
                productPresenters.clear()
                productPresenters.addRange(presenters)
        }

        /**
         * A null or empty label hides the main button rather than showing it blank.
         */
        fun setButtonText(buttonText: String?) {
                if (buttonText != null && buttonText.isNotEmpty()) {
                        viewBinding.syiHubButton.visibility = View.VISIBLE
                        viewBinding.syiHubButton.text = buttonText
                } else {
                        viewBinding.syiHubButton.visibility = View.GONE
                }
        }

        /**
         * Validation takes precedence over everything. Otherwise the label comes from the state
         * and is replaced by the next-step label when the listing is priced. For example, EDIT
         * with isPriced true and isValidation false shows the next-step label, not save changes.
         */
        internal fun setIsPricedState(isPriced: Boolean, state: SyiModel.State, isValidation: Boolean) {
                if (isValidation) {
                        setButtonText(getString(R.string.syi_hub_validation_button_text))
                } else {
                        var buttonIsText = when (state) {
                                SyiModel.State.NEW,
                                SyiModel.State.CONTINUE -> getString(R.string.syi_hub_create_syi_button_text)
                                SyiModel.State.EDIT    -> getString(R.string.syi_hub_save_changes_button_text)
                                SyiModel.State.REPOST  -> getString(R.string.syi_hub_repost_button_text)
                        }
                        if (isPriced) {
                                buttonIsText = getString(R.string.syi_hub_next_syi_button_text)
                        }
                        setButtonText(buttonIsText)
                }
        }

        /**
         * Lets the view model refresh when this screen is back on top of the stack.
         */
        override fun onBecameTopMostVisible() {
                super.onBecameTopMostVisible()
                viewModel.onReenteringSyi()
        }

        /**
         * Every listened model, whether bundle, product or insertion fee, reports here and is
         * passed on without filtering.
         */
        override fun onFieldModelChanged(fieldModel: FieldModel) {
                viewModel.onFieldModelChanged(fieldModel)
        }

        override fun onDetach() {
                // The view model is told before the fragment detaches, and any pending upload
                // check is removed from the handler.
                mainHandler.removeCallbacks(pictureUploadChecker)
                viewModel.onLeavingSyi()
                super.onDetach()
        }

        /**
         * The flag is consumed once: the risk is refreshed, then the flag is reset, so later
         * resumes skip the refresh until a validation flow sets it again.
         */
        override fun onResume() {
                super.onResume()
                if (syiModel.isValidationFlowStarted) {
                        viewModel.refreshClassificationRisk()
                        syiModel.isValidationFlowStarted = false
                }
        }

        /**
         * Lets the registration functions fill different collections. addPresenter binds a
         * presenter to a named field and stores it, and clear empties the target collection.
         */
        interface FieldPresenterRegister {

                fun addPresenter(fieldPresenter: FieldPresenter, name: SyiModel.FieldName)

                fun clear()
        }
}
