/*
 * Binds the fragment_syi_licenseplate_lookup layout to typed fields along the same path: both
 * inflate methods end in bind. bind looks up each required child by id in a fixed order and
 * throws, naming the first id it cannot find. syiLicenseplateLookup is not looked up by id; it is
 * the root itself, so it and rootView refer to one object.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentSyiLicenseplateLookupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline emptyViewGuidelineLeft;

  @NonNull
  public final Guideline emptyViewGuidelineRight;

  /**
   * The same object as rootView, set in bind by casting the root. Any change to its state shows
   * through rootView as well.
   */
  @NonNull
  public final ConstraintLayout syiLicenseplateLookup;

  @NonNull
  public final Button syiLicenseplateLookupButton;

  @NonNull
  public final RelativeLayout syiLicenseplateLookupDrilldown;

  @NonNull
  public final TextView syiLicenseplateLookupHeader;

  @NonNull
  public final ImageView syiLicenseplateLookupHintImage;

  @NonNull
  public final ImageView syiLicenseplateLookupImage;

  @NonNull
  public final EditText syiLicenseplateLookupInput;

  @NonNull
  public final TextView title;

  public FragmentSyiLicenseplateLookupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline emptyViewGuidelineLeft, @NonNull Guideline emptyViewGuidelineRight,
      @NonNull ConstraintLayout syiLicenseplateLookup, @NonNull Button syiLicenseplateLookupButton,
      @NonNull RelativeLayout syiLicenseplateLookupDrilldown,
      @NonNull TextView syiLicenseplateLookupHeader,
      @NonNull ImageView syiLicenseplateLookupHintImage,
      @NonNull ImageView syiLicenseplateLookupImage, @NonNull EditText syiLicenseplateLookupInput,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyViewGuidelineLeft = emptyViewGuidelineLeft;
    this.emptyViewGuidelineRight = emptyViewGuidelineRight;
    this.syiLicenseplateLookup = syiLicenseplateLookup;
    this.syiLicenseplateLookupButton = syiLicenseplateLookupButton;
    this.syiLicenseplateLookupDrilldown = syiLicenseplateLookupDrilldown;
    this.syiLicenseplateLookupHeader = syiLicenseplateLookupHeader;
    this.syiLicenseplateLookupHintImage = syiLicenseplateLookupHintImage;
    this.syiLicenseplateLookupImage = syiLicenseplateLookupImage;
    this.syiLicenseplateLookupInput = syiLicenseplateLookupInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyiLicenseplateLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyiLicenseplateLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when asked, addView attaches the root before bind runs. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_syi_licenseplate_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyiLicenseplateLookupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guidelines are looked up like any other view. A layout without both guideline ids fails
      // here, before any of the lookup views are checked.
      id = R.id.emptyViewGuidelineLeft;
      Guideline emptyViewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.emptyViewGuidelineRight;
      Guideline emptyViewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGuidelineRight == null) {
        break missingId;
      }

      // This step has no id lookup and no id assignment, so id still holds the
      // emptyViewGuidelineRight value. That is harmless, because this step cannot break out. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // children are searched.
      ConstraintLayout syiLicenseplateLookup = (ConstraintLayout) rootView;

      id = R.id.syi_licenseplate_lookup_button;
      Button syiLicenseplateLookupButton = ViewBindings.findChildViewById(rootView, id);
      if (syiLicenseplateLookupButton == null) {
        break missingId;
      }

      id = R.id.syi_licenseplate_lookup_drilldown;
      RelativeLayout syiLicenseplateLookupDrilldown = ViewBindings.findChildViewById(rootView, id);
      if (syiLicenseplateLookupDrilldown == null) {
        break missingId;
      }

      id = R.id.syi_licenseplate_lookup_header;
      TextView syiLicenseplateLookupHeader = ViewBindings.findChildViewById(rootView, id);
      if (syiLicenseplateLookupHeader == null) {
        break missingId;
      }

      id = R.id.syi_licenseplate_lookup_hint_image;
      ImageView syiLicenseplateLookupHintImage = ViewBindings.findChildViewById(rootView, id);
      if (syiLicenseplateLookupHintImage == null) {
        break missingId;
      }

      id = R.id.syi_licenseplate_lookup_image;
      ImageView syiLicenseplateLookupImage = ViewBindings.findChildViewById(rootView, id);
      if (syiLicenseplateLookupImage == null) {
        break missingId;
      }

      id = R.id.syi_licenseplate_lookup_input;
      EditText syiLicenseplateLookupInput = ViewBindings.findChildViewById(rootView, id);
      if (syiLicenseplateLookupInput == null) {
        break missingId;
      }

      // As with every lookup, this returns the first view carrying this id that is found under the
      // root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time, for rootView. This cast cannot fail, because the same cast
      // for syiLicenseplateLookup already passed.
      return new FragmentSyiLicenseplateLookupBinding((ConstraintLayout) rootView,
          emptyViewGuidelineLeft, emptyViewGuidelineRight, syiLicenseplateLookup,
          syiLicenseplateLookupButton, syiLicenseplateLookupDrilldown, syiLicenseplateLookupHeader,
          syiLicenseplateLookupHintImage, syiLicenseplateLookupImage, syiLicenseplateLookupInput,
          title);
    }
    // Reached only through a break, and the message names the first missing id. For example, a
    // layout lacking syi_licenseplate_lookup_input reports a name ending in
    // id/syi_licenseplate_lookup_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
