/*
 * Drives the vehicle-variant selection screen. The fragment attaches itself through setView and a
 * navigation target through setNavigation. setVehicleVariantAndShowHub then sends the chosen
 * variant to SyiModel, and the callback either moves to the hub or shows an error dialog. The
 * begin event from trackSelectVariantBegin and the later success or fail stage use one action and
 * one screen name, so they pair up.
 */
package dk.lorraria.android.ui.syi;

import android.content.Context;

import dk.lorraria.android.R;
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi;
import dk.lorraria.android.tracking.firebase.Tracker;
import dk.lorraria.android.ui.DialogHelper;
import dk.dallatec.androidutil.tracking.EcgTracker;

import io.swagger.client.model.licenseplatelookup.VehicleVariant;

import javax.inject.Inject;

public class SelectSyiVehicleVariantPresenter {
  private View view;
  private final SyiModel syiModel;
  private final Context context;
  private SyiNavigation navigation;

  @Inject
  public SelectSyiVehicleVariantPresenter(SyiModel syiModel, Context context) {
    this.syiModel = syiModel;
    this.context = context;
  }

  public void setView(View view) {
    this.view = view;
  }

  public void trackPageView() {
    EcgTracker.Companion.trackScreenView("LicenseplateLookupSelectVariant", syiModel.getTrackingData());
  }

  public void trackSelectVariantBegin() {
    DbaTrackCategorySyi.Action action = DbaTrackCategorySyi.Action.LicenseplateLookupSelectVariant;
    Tracker.Companion.syi("LicenseplateLookupSelectVariant").userEventStage(action, null, syiModel.getTrackingData()).begin();
  }

  public void setNavigation(SyiNavigation navigation) {
    this.navigation = navigation;
  }

  public SyiNavigation getNavigation() {
    return navigation;
  }

  /**
   * Requires a non-null view, since the progress dialog is shown before any check. Navigation must
   * be set before a success callback arrives.
   */
  public void setVehicleVariantAndShowHub(final VehicleVariant variant) {
    final DbaTrackCategorySyi.Action action = DbaTrackCategorySyi.Action.LicenseplateLookupSelectVariant;

    view.getDialogHelper().showProgressDialog();

    syiModel.selectVehicleVariant(syiModel.getSyiId(), variant.getVariantId(), new SyiModel.ModelUpdatedCallback() {
      @Override
      public void onSuccess() {
        // The view may have been detached while the request ran, so the UI steps are skipped in
        // that case, but tracking and navigation still happen.
        if (view != null) {
          view.getDialogHelper().dismissProgressDialog();
          view.hideKeyboard();
        }
        Tracker.Companion.syi("LicenseplateLookupSelectVariant").userEventStage(action, null, syiModel.getTrackingData()).success();
        navigation.showHub();
      }

      @Override
      public void onError(Object response) {
        // On error the user stays on this screen; only the tracked stage changes and, if a view is
        // attached, the progress and error dialogs.
        Tracker.Companion.syi("LicenseplateLookupSelectVariant").userEventStage(action, "Service error when choosing variant", syiModel.getTrackingData()).fail();
        if (view != null) {
          view.getDialogHelper().dismissProgressDialog();
          showSelectVariantErrorMessage();
        }
      }
    });
  }

  private void showSelectVariantErrorMessage() {
    view.getDialogHelper().showInformationDialog(context.getString(R.string.licenseplate_lookup_select_variant_error_message));
  }

  /**
   * Callbacks the hosting screen supplies so the presenter can show dialogs and hide the keyboard.
   */
  public interface View {
    DialogHelper getDialogHelper();

    void hideKeyboard();
  }
}
