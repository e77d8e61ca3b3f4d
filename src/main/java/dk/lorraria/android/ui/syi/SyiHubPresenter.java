/*
 * Drives the ad-creation hub screen: it builds field presenters for five sections (pre-matrix,
 * matrix, post-matrix, bundle, product) from SyiModel data, attaches them, and reacts to field
 * edits and picture upload events. The entry points are onEnteringSyi and onReenteringSyi. They
 * rebuild presenters when the model flags new data, then refresh pictures, attach every section
 * and merge the sections into mFormFieldPresenters, which supplies error views. onCreateSyi runs
 * the submit chain: update the picture collection, then createSyi, then either the confirmation
 * page or publishSyi. View and SyiNavigation are set from outside; destroy clears every collection
 * and nulls both.
 */
package dk.lorraria.android.ui.syi;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Pair;

import dk.lorraria.android.R;
import dk.lorraria.android.api.helper.AdvertisingInfo;
import dk.lorraria.android.api.model.syi.SyiResponse;
import dk.lorraria.android.fields.FieldModel;
import dk.lorraria.android.fields.FieldModelCollection;
import dk.lorraria.android.fields.FieldModelListener;
import dk.lorraria.android.syi.SyiPicture;
import dk.lorraria.android.ui.DialogHelper;
import dk.lorraria.android.ui.fields.FieldPresenter;
import dk.lorraria.android.ui.fields.FieldPresenterCollection;
import dk.lorraria.android.ui.fields.factories.BundleFieldPresenterFactory;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;
import dk.lorraria.android.ui.fields.factories.MatrixFieldPresenterFactory;
import dk.lorraria.android.ui.fields.factories.ProductFieldPresenterFactory;
import dk.lorraria.android.ui.fields.presenters.GroupFieldPresenter;
import dk.lorraria.android.util.TypedCallback;
import dk.dallatec.androidutil.Log;
import dk.dallatec.androidutil.tracking.EcgTracker;

import io.swagger.client.model.PictureDto;
import io.swagger.client.model.licenseplatelookup.Vehicle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Acts as listener for insertion-fee, bundle and product field models and for the picture model,
 * so field edits and picture upload results all arrive here.
 */
@SuppressWarnings("ConstantConditions")
public class SyiHubPresenter implements FieldModelListener, SyiPictureModel.PictureUpdateListener {
    private static final boolean DBA_PLUS_BANNER_ENABLED = false;

    private final SyiModel mModel;
    private final SyiPictureModel mPictureModel;
    private final Resources mResources;

    /**
     * Set by setView and nulled by destroy; the asynchronous publish and refresh callbacks check
     * it for null before touching the UI.
     */
    private View mView;
    private SyiNavigation mNavigation;

    private FieldPresenterFactory fieldPresenterFactory;

    /**
     * Keeps the insertion-fee dialog to one showing; onReenteringSyi resets it when the model
     * reports an updated syi.
     */
    private boolean mInsertionFeePreviouslyDisplayed = false;

    /**
     * initHub shows the classification risk warning only while this is false; it is reset on a syi
     * update.
     */
    private boolean mRiskClassificationMessagePreviouslyDisplayed = false;
    /**
     * In EDIT or REPOST state the first fee-bearing change sets this instead of showing a dialog,
     * so the dialog appears from the second such change on.
     */
    private boolean mInsertionFeeInitialEditDisplaySkipped = false;

    /**
     * Passed to the View, which adds presenters by field name; each presenter is bound to the
     * model's field of that name and collected as pre-matrix.
     */
    private final FieldPresenterRegister mPreMatrixFieldPresenterRegister = new FieldPresenterRegister() {
        @Override
        public void addPresenter(FieldPresenter presenter, SyiModel.FieldName fieldName) {
            presenter.setFieldModel(mModel.getField(fieldName));
            mPreMatrixFieldPresenters.add(presenter);
        }

        @Override
        public void clear() {
            mPreMatrixFieldPresenters.clear();
        }
    };

    /**
     * Same binding as the pre-matrix register, but presenters go into the post-matrix collection.
     */
    private final FieldPresenterRegister mPostMatrixFieldPresenterRegister = new FieldPresenterRegister() {
        @Override
        public void addPresenter(FieldPresenter presenter, SyiModel.FieldName fieldName) {
            presenter.setFieldModel(mModel.getField(fieldName));
            mPostMatrixFieldPresenters.add(presenter);
        }

        @Override
        public void clear() {
            mPostMatrixFieldPresenters.clear();
        }
    };

    private final FieldPresenterCollection mPreMatrixFieldPresenters = new FieldPresenterCollection();

    private final FieldPresenterCollection mMatrixFieldPresenters = new FieldPresenterCollection();

    private final FieldPresenterCollection mPostMatrixFieldPresenters = new FieldPresenterCollection();

    private final FieldPresenterCollection mBundleFieldPresenters = new FieldPresenterCollection();

    private final FieldPresenterCollection mProductFieldPresenters = new FieldPresenterCollection();

    /**
     * Union of all five sections, rebuilt by setupFocus; onCreateSyi and onPublishSyi read its
     * error views when validation fails.
     */
    private final FieldPresenterCollection mFormFieldPresenters = new FieldPresenterCollection();

    /**
     * The picture model gets the syi id and this listener, and updates its remote picture
     * collection automatically only when the model is already in NEW or CONTINUE state at
     * construction.
     */
    @Inject
    SyiHubPresenter(SyiModel model, SyiPictureModel pictureModel, Resources resources,
            FieldPresenterFactory fieldPresenterFactory) {
        mModel = model;
        mPictureModel = pictureModel;
        mResources = resources;
        this.fieldPresenterFactory = fieldPresenterFactory;
        mPictureModel.setSyiId(model.getSyiId());
        mPictureModel.setAutomaticRemotePictureCollectionUpdate(isInDraftState());
        mPictureModel.setListener(this);
    }

    public void setView(View view) {
        mView = view;
    }

    public void setNavigation(SyiNavigation navigation) {
        mNavigation = navigation;
    }

    // FieldModelListener
    @Override
    public void onFieldModelChanged(FieldModel fieldModel) {
        boolean hasInsertionFee = mModel.hasInsertionFee();
        mModel.insertionFeeChanged(hasInsertionFee);

        // Example: in EDIT state the first change with a fee only sets
        // mInsertionFeeInitialEditDisplaySkipped, and the next one shows the message. In NEW or
        // CONTINUE state the first change shows it. An empty or null message leaves
        // mInsertionFeePreviouslyDisplayed false, so a later change can still show it.
        if (hasInsertionFee && !mInsertionFeePreviouslyDisplayed) {
            SyiModel.State state = mModel.getState();
            if ((state == SyiModel.State.NEW || state == SyiModel.State.CONTINUE)
                    || mInsertionFeeInitialEditDisplaySkipped) {
                String message = mModel.getInsertionFeeMessage();
                if (message != null && !message.isEmpty()) {
                    mView.getDialogHelper()
                            .showInformationDialog(message);
                    mInsertionFeePreviouslyDisplayed = true;
                }
            } else {
                mInsertionFeeInitialEditDisplaySkipped = true;
            }
        }

        // Only bundle field models trigger a selection update; product and insertion-fee fields
        // skip it.
        if (mModel.getBundleFields().contains(fieldModel)) {
            mModel.updateBundleSelection(fieldModel);
        }

        // Re-attaching bundle presenters lets them show the selection the model may have changed.
        mBundleFieldPresenters.attach();
        mView.setIsPricedState(mModel.isPriced(), mModel.getState(), mModel.isRiskClassification());
        mView.setDiscountText(mModel.getDiscountText());
    }


    // PictureUpdateListener: See SyiPictureModel
    @Override
    public void onPictureUpdate() {
        initPictures();
    }

    // PictureUpdateListener: See SyiPictureModel
    @Override
    public void onPictureUpdateError(Exception error) {
        mView.getDialogHelper()
                .showErrorDialog(error);
    }

    // PictureUpdateListener: See SyiPictureModel
    @Override
    public void onUploadFailed(final int pictureIndex, Exception error) {
        mView.getDialogHelper()
                .showMessageDialog(
                        mResources.getString(R.string.syi_picture_upload_failed_title),
                        mResources.getString(R.string.syi_picture_upload_failed_message),
                        mResources.getString(R.string.syi_picture_upload_action_retry),
                        materialDialog -> {
                            mPictureModel.retryFailed();
                            return Unit.INSTANCE;
                        },
                        mResources.getString(R.string.syi_picture_upload_action_remove),
                        materialDialog -> {
                            mPictureModel.deletePicture(pictureIndex);
                            return Unit.INSTANCE;
                        }
                );
    }

    /**
     * For CONTINUE, EDIT and REPOST, setViewState calls onReenteringSyi a second time. By then the
     * update flags are cleared, so that pass only refreshes pictures, attaches and rebuilds the
     * form collection.
     */
    void onEnteringSyi(SyiModel.State state) {
        onReenteringSyi();
        setViewState(state);
    }

    void onReenteringSyi() {
        // A full syi update rebuilds all sections; failing that, a matrix-only update rebuilds
        // just the matrix presenters. Each flag is cleared afterwards so the next re-entry does
        // not rebuild again.
        if (mModel.isSyiUpdated()) {
            mInsertionFeePreviouslyDisplayed = false;
            mRiskClassificationMessagePreviouslyDisplayed = false;
            initHub();
            mModel.setSyiUpdated(false);
        } else if (mModel.isMatrixDataUpdated()) {
            initMatrixFieldPresenters();
            mModel.setMatrixDataDirty(false);
        }
        initPictures();
        attach();
        setupFocus();
    }

    void onSelectPictures() {
        if (mNavigation != null) {
            mNavigation.showPictures();
        }
    }

    /**
     * Submit flow order: the NemId check first, then validity, then picture uploads finished, then
     * the picture collection update, then creation, then payment or publish.
     */
    void onCreateSyi() {
        Log.breadcrumb("SYI:onCreateSyi");

        // This is special case where we don't want to create SYI before we have received validation result from Nem-ID.
        if (mModel.isRiskClassificationNemId()) {
            mView.showNemIdValidationPage();
            return;
        }

        // Invalid input shows the error views gathered by setupFocus, so setupFocus must have run
        // through onReenteringSyi first.
        if (mModel.isValid()) {
            if (mPictureModel.isUploadDone()) {
                mView.getDialogHelper().showProgressDialog();
                // The remote picture collection is updated before createSyi; a failure here stops
                // the chain and creation is never attempted.
                mPictureModel.updateSyiPicturesCollection(new TypedCallback<SyiResponse>() {
                    @Override
                    public void onError(Object error) {
                        mView.getDialogHelper().dismissProgressDialog();
                        mView.getDialogHelper().showErrorDialog(error, -1);
                    }

                    @Override
                    public void onSuccess(SyiResponse result) {

                        mModel.createSyi(new TypedCallback<Boolean>() {
                            @Override
                            public void onError(Object error) {
                                mView.getDialogHelper().dismissProgressDialog();
                                mView.getDialogHelper().showErrorDialog(error, -1);
                            }

                            @Override
                            public void onSuccess(Boolean result) {
                                mView.getDialogHelper().dismissProgressDialog();
                                // A paid listing goes to the confirmation page; otherwise
                                // onPublishSyi publishes directly.
                                if (mModel.requiresPayment()) {
                                    onPaymentRequired();
                                } else {
                                    onPublishSyi();
                                }
                            }
                        });
                    }
                });
            } else {
                mView.handlePictureUploadIncomplete();
            }
        } else {
            mView.getDialogHelper().dismissProgressDialog();
            mView.showErrorState(mFormFieldPresenters.getErrorViews());
        }
    }

    /**
     * Removes this presenter as picture listener first, so no picture callbacks reach a view that
     * is leaving. It saves silently only for a classified draft that passes validation.
     */
    void onLeavingSyi() {

        Log.breadcrumb("SYI:onLeavingSyi");
        mPictureModel.setListener(null);
        if ((mModel.isClassificationSet()) && (isInDraftState())) {

            // 1. Hvis den er valid så gem på serveren
            if (mModel.isValid()) {
                mModel.saveSyi(new TypedCallback<Boolean>() {
                    @Override
                    public void onError(Object error) {
                        // TODO: Hvis vi får en fejl skal vi så blot smide en stack trace eller melde en fejl tilbage til brugeren?
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                    }
                });
            }
        }
    }

    /**
     * Reloads the syi by its current id; on success it reruns the full entering flow with the
     * state the model reports. Both error paths dismiss progress and show the error.
     */
    void refreshSyi() {
        mModel.continueSyi(mModel.getSyiId(), new SyiModel.ModelLoadedCallback() {
            @Override
            public void onLoadError(Object error) {
                if (mView != null) {
                    mView.getDialogHelper().dismissProgressDialog();
                    mView.getDialogHelper().showErrorDialog(error);
                }
            }

            @Override
            public void onError(Object error) {
                if (mView != null) {
                    mView.getDialogHelper().dismissProgressDialog();
                    mView.getDialogHelper().showErrorDialog(error);
                }
            }

            @Override
            public void onSuccess(SyiModel.State state) {
                onEnteringSyi(state);
            }
        });
    }

    /**
     * Draft means NEW or CONTINUE; it controls automatic picture updates and saving on leave.
     */
    private boolean isInDraftState() {
        return mModel.getState() == SyiModel.State.NEW ||
                mModel.getState() == SyiModel.State.CONTINUE;
    }

    /**
     * Opens the confirmation page with the model's confirmation data and a tracking category
     * derived from the current state.
     */
    private void onPaymentRequired() {
        Log.breadcrumb("SYI:onPaymentRequired");

        mNavigation.showConfirmationPage(mModel.getConfirmationDto(), SyiHelper.getTrackingCategoryName(mModel.getState()));
    }

    /**
     * Validity is checked again because this also runs after a successful createSyi. On success
     * the picture model is reset before navigating to the Vip screen with the returned ad and
     * receipt.
     */
    private void onPublishSyi() {
        Log.breadcrumb("SYI:onPublishSyi");

        if (mModel.isValid()) {
            mView.getDialogHelper().showProgressDialog();
            mModel.publishSyi(new TypedCallback<SyiResponse>() {
                @Override
                public void onError(Object error) {
                    if (mView != null) {
                        mView.getDialogHelper().dismissProgressDialog();
                        mView.getDialogHelper().showErrorDialog(error);
                    }
                }

                @Override
                public void onSuccess(SyiResponse result) {
                    if (mView != null) {
                        mView.getDialogHelper().dismissProgressDialog();
                    }
                    mPictureModel.reset();
                    if (mNavigation != null) {
                        mNavigation.showVip(result.getAd(), result.getReceipt());
                    }
                }
            });
        } else {
            if (mView != null) {
                mView.getDialogHelper().dismissProgressDialog();
                mView.showErrorState(mFormFieldPresenters.getErrorViews());
            }
        }
    }

    void showShippingInfo() {
        if (mView != null) {
            mView.showShippingInfo();
        }
    }

    /**
     * The registers clear the same pre- and post-matrix collections that are cleared directly
     * below. Nulling the view makes the null-checking async callbacks skip UI work if they finish
     * later.
     */
    public void destroy() {
        mPreMatrixFieldPresenterRegister.clear();
        mPostMatrixFieldPresenterRegister.clear();
        mPreMatrixFieldPresenters.clear();
        mMatrixFieldPresenters.clear();
        mPostMatrixFieldPresenters.clear();
        mBundleFieldPresenters.clear();
        mProductFieldPresenters.clear();
        mFormFieldPresenters.clear();
        setView(null);
        setNavigation(null);
    }

    /**
     * Rebuilds the hub from the model. The pre-matrix collection is emptied only when fields are
     * initiated, and then the classification presenter is registered first so it comes before the
     * listing-type presenter added later.
     */
    private void initHub() {
        if (mModel.isFieldInitiated()) {
            mPreMatrixFieldPresenters.clear();
            mView.registerClassificationPresenter(mPreMatrixFieldPresenterRegister);
        }

        // Vehicle details show only when the syi has a vehicle that is not a drilldown; otherwise
        // they are hidden.
        if (mModel.getSyiDto().hasVehicle()) {
            Vehicle vehicle = mModel.getSyiDto().getVehicle();
            if (!vehicle.isDrilldown()) {
                mView.setVehicleInformation(vehicle);
            } else {
                mView.hideVehicleInformation();
            }
        } else {
            mView.hideVehicleInformation();
        }

        // Sections past classification are built only once a classification is set, in display
        // order: listing type, matrix, post-matrix, bundles, products.
        if (mModel.isClassificationSet()) {
            if (mModel.isRiskClassification() && !mRiskClassificationMessagePreviouslyDisplayed) {
                mView.showClassificationRiskWarning(true, mModel.getClassificationRiskMessage());
            } else {
                mView.showClassificationRiskWarning(false, null);
            }
            mView.registerListingTypePresenter(mPreMatrixFieldPresenterRegister);
            initMatrixFieldPresenters();
            mView.registerPostMatrixFieldPresenters(mPostMatrixFieldPresenterRegister);
            initBundlePresenters();
            initProductPresenters();
        }


        mView.setViewState(mModel.isClassificationSet());
        mView.setListingOwnerName(mModel.getListingOwnerName());
    }

    /**
     * Seeds the picture model from the syi's pictures only on first use and skips any picture
     * without a default source URL. Later calls just push the current default picture and count to
     * the view.
     */
    private void initPictures() {
        if (!mPictureModel.initiated()) {
            List<SyiPicture> syiPictures = new ArrayList<>();
            for (PictureDto pictureDto : mModel.getPictures()) {
                String srcUrl = SyiHelper.getDefaultPictureSrc(pictureDto);
                if (srcUrl != null) {
                    syiPictures.add(new SyiPicture(srcUrl, pictureDto.getPictureId(), pictureDto.getEpsId()));
                }
            }
            mPictureModel.setPictures(syiPictures);
        }
        mView.setSelectedPictureSrc(mPictureModel.getDefaultPictureSrc());
        mView.setPictureCount(mPictureModel.getPictureCount());
    }


    /**
     * Group presenters stay in the presenter collection but are left out of the model's matrix
     * fields. Example: three presenters with one group give the model two field models.
     */
    private void initMatrixFieldPresenters() {
        Pair<List<android.view.View>, List<FieldPresenter>> result =
                MatrixFieldPresenterFactory.create(mView.getActivityContext(), mModel.getMatrixData(), fieldPresenterFactory);
        List<android.view.View> matrixViews = result.first;
        List<FieldPresenter> presenters = result.second;

        FieldModelCollection fieldModels = new FieldModelCollection();
        for (FieldPresenter presenter : presenters) {
            FieldModel fieldModel = presenter.getFieldModel();
            if (!(presenter instanceof GroupFieldPresenter)) {
                fieldModels.add(fieldModel);
            }
        }

        mView.setMatrixViews(matrixViews);
        mModel.setMatrixFields(fieldModels);
        mMatrixFieldPresenters.clear();
        mMatrixFieldPresenters.addRange(presenters);
    }

    /**
     * Each bundle field model gets this presenter as listener, so onFieldModelChanged receives
     * bundle changes and its getBundleFields check matches them.
     */
    private void initBundlePresenters() {
        Pair<List<android.view.View>, List<FieldPresenter>> result =
                BundleFieldPresenterFactory.create(mView.getActivityContext(), mModel.getBundles());
        List<android.view.View> bundleViews = result.first;
        List<FieldPresenter> presenters = result.second;

        FieldModelCollection fieldModels = new FieldModelCollection();
        for (FieldPresenter presenter : presenters) {
            FieldModel fieldModel = presenter.getFieldModel();
            fieldModel.addListener(this);
            fieldModels.add(fieldModel);
        }

        mView.setBundleViews(bundleViews, mModel.getState());
        mModel.setBundleFields(fieldModels);
        mBundleFieldPresenters.clear();
        mBundleFieldPresenters.addRange(presenters);
    }

    /**
     * Product field models are also listened to, so a product change refreshes pricing and the
     * insertion fee.
     */
    private void initProductPresenters() {
        Pair<List<android.view.View>, List<FieldPresenter>> result =
                ProductFieldPresenterFactory.create(mView.getActivityContext(), mModel.getProducts());
        List<android.view.View> productViews = result.first;
        List<FieldPresenter> presenters = result.second;

        FieldModelCollection fieldModels = new FieldModelCollection();
        for (FieldPresenter presenter : presenters) {
            FieldModel fieldModel = presenter.getFieldModel();
            fieldModel.addListener(this);
            fieldModels.add(fieldModel);
        }

        mView.setProductViews(productViews);
        mModel.setProductFields(fieldModels);
        mProductFieldPresenters.clear();
        mProductFieldPresenters.addRange(presenters);
    }


    /**
     * Each section is attached and then its valid state is updated. This presenter is then
     * registered as listener on every insertion-fee field the model reports.
     */
    private void attach() {
        mPreMatrixFieldPresenters.attach();
        mPreMatrixFieldPresenters.updateValidState();

        mMatrixFieldPresenters.attach();
        mMatrixFieldPresenters.updateValidState();

        mPostMatrixFieldPresenters.attach();
        mPostMatrixFieldPresenters.updateValidState();

        mBundleFieldPresenters.attach();
        mBundleFieldPresenters.updateValidState();

        mProductFieldPresenters.attach();
        mProductFieldPresenters.updateValidState();

        for (FieldModel fieldModel : mModel.getInsertionFeeFields()) {
            fieldModel.addListener(this);
        }
    }

    /**
     * Rebuilds the form union from scratch in section order, after attach has filled every
     * section.
     */
    private void setupFocus() {
        mFormFieldPresenters.clear();
        mFormFieldPresenters.addCollection(mPreMatrixFieldPresenters);
        mFormFieldPresenters.addCollection(mMatrixFieldPresenters);
        mFormFieldPresenters.addCollection(mPostMatrixFieldPresenters);
        mFormFieldPresenters.addCollection(mBundleFieldPresenters);
        mFormFieldPresenters.addCollection(mProductFieldPresenters);
    }

    /**
     * A null state falls back to NEW. Each case sends a tracking screen view under its own form
     * name; REPOST reuses the EditAdForm flow but adds a header naming the selected bundle.
     */
    private void setViewState(SyiModel.State state) {

        if (state == null) {
            state = SyiModel.State.NEW;
        }

        switch (state) {
            case CONTINUE: {

                // CONTINUE repeats the fee recalculation and bundle refresh from
                // onFieldModelChanged without a field change, so the priced state is correct on
                // entry. The NemId flag is passed as the edit permission.
                onReenteringSyi();

                // Refresh insertion fee and pricing state the way onFieldModelChanged does
                mModel.insertionFeeChanged(mModel.hasInsertionFee());
                mBundleFieldPresenters.attach();
                mView.setIsPricedState(mModel.isPriced(), state, mModel.isRiskClassificationNemId());

                EcgTracker.Companion.trackScreenView("PostAdForm", mModel.getTrackingData());
                break;
            }
            case NEW: {

                // NEW does not call onReenteringSyi here; it only refreshes pictures.
                initPictures();
                EcgTracker.Companion.trackScreenView("PostAdForm", mModel.getTrackingData());
                break;
            }
            case EDIT: {
                onReenteringSyi();
                EcgTracker.Companion.trackScreenView("EditAdForm", mModel.getTrackingData());
                break;
            }
            case REPOST: {
                onReenteringSyi();
                String bundleRepostHeaderText = String.format(
                        mResources.getString(R.string.syi_hub_bundles_repost_text),
                        mModel.getSelectedBundleName());
                mView.setBundleRepostHeaderText(bundleRepostHeaderText);
                EcgTracker.Companion.trackScreenView("RepostAdForm", mModel.getTrackingData());
                break;
            }
        }

        mView.setViewState(state, mModel.isRiskClassificationNemId());
    }

    /**
     * Screen contract the presenter drives. It must also supply an Activity context, which the
     * presenter factories use to build views.
     */
    public interface View {
        Activity getActivityContext();

        DialogHelper getDialogHelper();

        void setSelectedPictureSrc(String srcUrl);

        void setPictureCount(int count);

        void showErrorState(List<android.view.View> errorViews);

        void handlePictureUploadIncomplete();

        void setViewState(boolean isClassificationSet);

        void setViewState(SyiModel.State state, boolean isAllowedEdit);

        void setIsPricedState(boolean isPriced, SyiModel.State state, boolean isAllowedEdit);

        void setDiscountText(String discountText);

        void setMatrixViews(List<android.view.View> views);

        void setBundleViews(List<android.view.View> views, SyiModel.State state);

        void setProductViews(List<android.view.View> views);

        void setListingOwnerName(String listingOwnerName);

        void setVehicleInformation(Vehicle vehicle);

        void hideVehicleInformation();

        void showClassificationRiskWarning(boolean visible, String htmlMessage);

        void setBundleRepostHeaderText(String headerText);

        void showNemIdValidationPage();

        void setBannerViewInfo(SyiModel.State state, AdvertisingInfo advertisingInfo);

        void registerClassificationPresenter(FieldPresenterRegister fieldPresenterRegister);

        void registerListingTypePresenter(FieldPresenterRegister fieldPresenterRegister);

        void registerPostMatrixFieldPresenters(FieldPresenterRegister fieldPresenterRegister);

        void showShippingInfo();
    }

    /**
     * Callback the View uses to hand back presenters for named model fields; clear empties the
     * backing collection.
     */
    public interface FieldPresenterRegister {
        void addPresenter(FieldPresenter presenter, SyiModel.FieldName fieldName);

        void clear();
    }
}
