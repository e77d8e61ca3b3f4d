/*
 * Lets the user look up a vehicle by license plate or skip to a manual drilldown, handing both
 * actions to SyiLicenseplateLookupPresenter. onCreate injects the presenter and gives it the inner
 * presenterView adapter. onActivityCreated gives it navigation from the hosting activity.
 * onDestroy clears both, so presenter callbacks that arrive later find null and skip dialogs and
 * navigation. Input is trimmed and must be 2 to 7 characters before a lookup starts; otherwise a
 * warning dialog is shown. Back presses are consumed and only show an information warning.
 */
package dk.lorraria.android.ui.syi;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.BaseFragment;
import dk.lorraria.android.ui.DialogHelper;

import javax.inject.Inject;

public class SyiLicenseplateLookupFragment extends BaseFragment {

	private static final String ARG_CLASSIFICATION_ID = "classificationId";
	/**
	 * Compared with selectedClassificationId to choose the flag passed to
	 * initializeDrilldownAndShowHub.
	 */
	private static final int genericAllCarsClassificationId = 43000;

	@Inject SyiLicenseplateLookupPresenter presenter;

	@BindView(R.id.syi_licenseplate_lookup_button) Button lookupLicenseplateButton;
	@BindView(R.id.syi_licenseplate_lookup_drilldown) RelativeLayout drilldownButton;
	@BindView(R.id.syi_licenseplate_lookup_input) EditText licenseplateEditText;
	@BindView(R.id.title) TextView drilldownText;

	/**
	 * Stays 0 when the fragment has no arguments bundle, so the all-cars check is then false.
	 */
	private int selectedClassificationId;

	/**
	 * The id goes into the arguments bundle rather than a field, so onCreate can still read it
	 * when the fragment is recreated.
	 */
	public static SyiLicenseplateLookupFragment newInstance(int classificationId) {
		SyiLicenseplateLookupFragment fragment = new SyiLicenseplateLookupFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_CLASSIFICATION_ID, classificationId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The presenter must be injected before the setView call at the end of this method uses
		// it.
		AndroidSupportInjection.inject(this);
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			selectedClassificationId = getArguments().getInt(ARG_CLASSIFICATION_ID);
		}
		// presenterView is a field initialised at construction, so it already exists here, before
		// any view is created.
		presenter.setView(presenterView);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_syi_licenseplate_lookup, container, false);
		// Fills the four @BindView fields that the click handlers and onViewCreated depend on.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.trackPageView();
		lookupLicenseplateButton.setOnClickListener(lookupOnClickListener);
		drilldownButton.setOnClickListener(drilldownOnClickListener);
		drilldownText.setText(getString(R.string.licenseplate_lookup_drilldown));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setTitle(getString(R.string.title_syi_licenseplate_lookup));
		// Navigation is set only once per presenter. The cast throws ClassCastException if the
		// host activity does not implement SyiNavigationContext.
		if (presenter.getNavigation() == null) {
			presenter.setNavigation(((SyiNavigationContext) getActivity()).getNavigation());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After this, the null checks in the presenter's callbacks stop late results from touching
		// a dead fragment.
		presenter.setView(null);
		presenter.setNavigation(null);
	}

	@Override
	public boolean onBackPressed() {
		// Returning true consumes the back press, so the user stays on this screen and only sees
		// the message.
		presenterView.getDialogHelper().showWarningDialog(getString(R.string.licenseplate_lookup_info_message));
		return true;
	}

	private final SyiLicenseplateLookupPresenter.View presenterView = new SyiLicenseplateLookupPresenter.View() {
		@Override
		public DialogHelper getDialogHelper() {
			// The fragment itself is returned, so its type must implement DialogHelper.
			return SyiLicenseplateLookupFragment.this;
		}

		@Override
		public void hideKeyboard() {
			// This does nothing when the fragment is detached or no view has focus.
			if (getActivity() != null) {
				InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);

				View currentFocus = getActivity().getCurrentFocus();
				if (currentFocus != null) {
					inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
				}
			}
		}
	};

	private final View.OnClickListener lookupOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The begin event is tracked only for input that passes validation, so rejected input
			// leaves no lookup event.
			if (isValidLicenseplate()) {
				presenter.trackLicenseplateLookupBegin();
				presenter.lookupLicenseplate(getPrettyLicenseplate());
			} else {
				showInvalidLicenseplateMessage();
			}
		}
	};

	private final View.OnClickListener drilldownOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			presenter.trackDrilldownBegin();
			presenter.initializeDrilldownAndShowHub(isGenericAllCarsClassification());
		}
	};

	private boolean isGenericAllCarsClassification() {
		return selectedClassificationId == genericAllCarsClassificationId;
	}

	/**
	 * "  AB12345 " trims to 7 characters and is valid, "A" or an 8-character plate is invalid, and
	 * whitespace alone passes the empty check but trims to length 0 and fails.
	 */
	private boolean isValidLicenseplate() {
		if (TextUtils.isEmpty(licenseplateEditText.getText())) {
			return false;
		}
		String prettyLicenseplate = getPrettyLicenseplate();
		return 2 <= prettyLicenseplate.length() && prettyLicenseplate.length() <= 7;
	}

	private void showInvalidLicenseplateMessage() {
		presenterView.getDialogHelper().showWarningDialog(getString(R.string.licenseplate_lookup_invalid_message));
	}

	/**
	 * Only leading and trailing whitespace is removed; inner spaces stay and count toward the 2 to
	 * 7 limit.
	 */
	private String getPrettyLicenseplate() {
		return licenseplateEditText.getText().toString().trim();
	}
}
