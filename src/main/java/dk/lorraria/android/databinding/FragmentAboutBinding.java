/*
 * Wraps the about-screen layout, whose FrameLayout root must contain ten required views, four
 * TextViews and six LinearLayout rows. The inflate overloads build the tree and hand it to bind,
 * which looks each view up by id in a fixed order and either stores them all with the root through
 * the constructor or throws as soon as one is missing, so callers never get a partly filled
 * binding.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * Every field is final and set once in the constructor; when built through bind, none is null.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView aboutAppVersionText;

  @NonNull
  public final LinearLayout aboutConsentsRow;

  @NonNull
  public final LinearLayout aboutInstallIdRow;

  @NonNull
  public final TextView aboutInstallIdValue;

  @NonNull
  public final LinearLayout aboutLicenseRow;

  @NonNull
  public final LinearLayout aboutTermsPrivacyRow;

  @NonNull
  public final LinearLayout aboutTermsRow;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final LinearLayout themeSelectRow;

  @NonNull
  public final TextView txtTheme;

  /**
   * Takes the views in the same order bind finds them; it only assigns references and checks
   * nothing.
   */
  public FragmentAboutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutAppVersionText, @NonNull LinearLayout aboutConsentsRow,
      @NonNull LinearLayout aboutInstallIdRow, @NonNull TextView aboutInstallIdValue,
      @NonNull LinearLayout aboutLicenseRow, @NonNull LinearLayout aboutTermsPrivacyRow,
      @NonNull LinearLayout aboutTermsRow, @NonNull TextView aboutText,
      @NonNull LinearLayout themeSelectRow, @NonNull TextView txtTheme) {
    this.rootView = rootView;
    this.aboutAppVersionText = aboutAppVersionText;
    this.aboutConsentsRow = aboutConsentsRow;
    this.aboutInstallIdRow = aboutInstallIdRow;
    this.aboutInstallIdValue = aboutInstallIdValue;
    this.aboutLicenseRow = aboutLicenseRow;
    this.aboutTermsPrivacyRow = aboutTermsPrivacyRow;
    this.aboutTermsRow = aboutTermsRow;
    this.aboutText = aboutText;
    this.themeSelectRow = themeSelectRow;
    this.txtTheme = txtTheme;
  }

  /**
   * Returns the FrameLayout root, the same view that inflate or the caller passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind still receives the layout root rather than
    // parent; parent, if any, only shapes the root's layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // Each lookup overwrites id before searching, which is what lets the error path report the
      // view that failed.
      id = R.id.about_app_version_text;
      TextView aboutAppVersionText = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionText == null) {
        break missingId;
      }

      id = R.id.about_consents_row;
      LinearLayout aboutConsentsRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutConsentsRow == null) {
        break missingId;
      }

      id = R.id.about_install_id_row;
      LinearLayout aboutInstallIdRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutInstallIdRow == null) {
        break missingId;
      }

      id = R.id.about_install_id_value;
      TextView aboutInstallIdValue = ViewBindings.findChildViewById(rootView, id);
      if (aboutInstallIdValue == null) {
        break missingId;
      }

      id = R.id.about_license_row;
      LinearLayout aboutLicenseRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutLicenseRow == null) {
        break missingId;
      }

      id = R.id.about_terms_privacy_row;
      LinearLayout aboutTermsPrivacyRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutTermsPrivacyRow == null) {
        break missingId;
      }

      id = R.id.about_terms_row;
      LinearLayout aboutTermsRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutTermsRow == null) {
        break missingId;
      }

      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.theme_select_row;
      LinearLayout themeSelectRow = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectRow == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a FrameLayout; otherwise bind throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentAboutBinding((FrameLayout) rootView, aboutAppVersionText,
          aboutConsentsRow, aboutInstallIdRow, aboutInstallIdValue, aboutLicenseRow,
          aboutTermsPrivacyRow, aboutTermsRow, aboutText, themeSelectRow, txtTheme);
    }
    // Example: if the first three views are found but about_install_id_value is not, id holds
    // R.id.about_install_id_value, the message names it, and later ids such as about_license_row
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
