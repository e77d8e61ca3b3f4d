/*
 * Runs the license plate lookup and the drilldown setup through SyiModel and shows progress and
 * error dialogs through the attached View. It records begin, success and fail tracking events and
 * passes results on to SyiNavigation. The fragment sets and clears view and navigation. Async
 * callbacks null-check both, but lookupLicenseplate and initializeDrilldownAndShowHub use view
 * straight away, so a view must be attached when they are called.
 */
package dk.lorraria.android.ui.syi;

import android.content.Context;

import dk.lorraria.android.R;
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySyi;
import dk.lorraria.android.tracking.firebase.Tracker;
import dk.lorraria.android.ui.DialogHelper;
import dk.lorraria.android.util.TypedCallback;
import dk.dallatec.androidutil.tracking.EcgTracker;

import io.swagger.client.model.licenseplatelookup.Vehicle;

import javax.inject.Inject;

public class SyiLicenseplateLookupPresenter {

	private final Context context;
	private final SyiModel syiModel;

	/**
	 * Null until the fragment supplies it, and null again after onDestroy.
	 */
	private SyiNavigation navigation;
	private View view;

	@Inject
	public SyiLicenseplateLookupPresenter(Context context, SyiModel syiModel) {
		this.context = context;
		this.syiModel = syiModel;
	}

	public void setView(View view) {
		this.view = view;
	}

	public void trackPageView() {
		EcgTracker.Companion.trackScreenView("LicenseplateLookup", syiModel.getTrackingData());
	}

	public void trackLicenseplateLookupBegin() {
		Tracker.Companion.syi("LicenseplateLookup")
				.userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookup, null, syiModel.getTrackingData()).begin();
	}

	public void trackDrilldownBegin() {
		Tracker.Companion.syi("LicenseplateLookup")
				.userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookupDrilldown, null,
						syiModel.getTrackingData()).begin();
	}

	public void setNavigation(SyiNavigation navigation) {
		this.navigation = navigation;
	}

	public SyiNavigation getNavigation() {
		return navigation;
	}

	public void lookupLicenseplate(String licenseplate) {
		// This throws if no view is attached; the fragment calls it only from a click handler.
		view.getDialogHelper().showProgressDialog();

		syiModel.lookupLicensePlate(syiModel.getSyiId(), licenseplate, new TypedCallback<Vehicle>() {
			@Override
			public void onSuccess(Vehicle vehicle) {
				if (view != null) {
					view.getDialogHelper().dismissProgressDialog();
					view.hideKeyboard();
				}

				// A null vehicle, or one without variants, counts as not found and is tracked with
				// the reason "Licenseplate not found".
				if (vehicle != null && vehicle.hasVariants()) {
					Tracker.Companion.syi("LicenseplateLookup")
							.userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookup, null, syiModel.getTrackingData())
							.success();
					// Success is tracked even when navigation has been cleared and no screen
					// change follows.
					if (navigation != null) {
						navigation.showVehicleVariantChoice(vehicle);
					}
				} else {
					trackLicenseplateLookupFail("Licenseplate not found");
					if (view != null) {
						showlicenseplateLookupErrorMessage();
					}
				}
			}

			@Override
			public void onError(Object errorObject) {
				// The failure is tracked whether or not a view remains to show the error.
				trackLicenseplateLookupFail("Error in lookup");
				if (view != null) {
					view.getDialogHelper().dismissProgressDialog();
					showlicenseplateLookupErrorMessage();
				}
			}
		});
	}

	public void initializeDrilldownAndShowHub(boolean isGenericAllCars) {
		// Same precondition as lookupLicenseplate: view must be non-null here.
		view.getDialogHelper().showProgressDialog();
		syiModel.initializeDrilldown(syiModel.getSyiId(), isGenericAllCars,
				new SyiModel.ModelUpdatedCallback() {
					@Override
					public void onSuccess() {
						if (view != null) {
							view.getDialogHelper().dismissProgressDialog();
							view.hideKeyboard();
						}
						// Success is tracked and the hub shown whether or not a view is still
						// attached, as long as navigation has not been cleared.
						Tracker.Companion.syi("LicenseplateLookup")
								.userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookupDrilldown, null,
										syiModel.getTrackingData()).success();
						if (navigation != null) {
							navigation.showHub();
						}
					}

					@Override
					public void onError(Object errorObject) {
						// Unlike lookup failures, drilldown failures are tracked without a reason
						// string.
						Tracker.Companion.syi("LicenseplateLookup")
								.userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookupDrilldown, null,
										syiModel.getTrackingData()).fail();
						if (view != null) {
							view.getDialogHelper().dismissProgressDialog();
							showDrilldownErrorMessage();
						}
					}
				});
	}

	/**
	 * Both lookup failure paths share this event; only the reason text tells them apart.
	 */
	private void trackLicenseplateLookupFail(String reason) {
		Tracker.Companion.syi("LicenseplateLookup")
				.userEventStage(DbaTrackCategorySyi.Action.LicenseplateLookup, reason, syiModel.getTrackingData()).fail();
	}

	/**
	 * Callers null-check view first, because this dereferences it directly.
	 */
	private void showlicenseplateLookupErrorMessage() {
		view.getDialogHelper().showInformationDialog(context.getString(R.string.licenseplate_lookup_error_message));
	}

	private void showDrilldownErrorMessage() {
		view.getDialogHelper()
				.showInformationDialog(context.getString(R.string.licenseplate_lookup_drilldown_error_message));
	}

	/**
	 * Implemented by the fragment's presenterView adapter.
	 */
	public interface View {
		DialogHelper getDialogHelper();
		void hideKeyboard();
	}
}
