/*
 * Holds typed references to the views of the fragment_syi_hub layout, so callers can reach each
 * view without repeated lookups. Both inflate methods end in bind, and callers that already have
 * an inflated root can call bind directly. bind looks up each required child by its resource id in
 * a fixed order. It wraps each child that is an included sub-layout in that sub-layout's own
 * binding object, then hands everything to the constructor. The first id that is not found stops
 * the lookups and raises an exception naming that id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

/**
 * Each instance belongs to one root view. Binding the same root twice gives a second instance
 * whose fields point at the same view objects.
 */
public final class FragmentSyiHubBinding implements ViewBinding {
  /**
   * The layout's outer FrameLayout. getRoot returns this same object, and bind obtains it by
   * casting the View it was given, not by an id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a nested binding, not a view, for the child with id partSyiHubContact. Its own bind
   * ran on that child inside this class's bind, so its fields resolve within that child's subtree.
   */
  @NonNull
  public final PartSyiHubContactBinding partSyiHubContact;

  /**
   * This and shippingSectionShipping are two separate instances of one binding type, each bound to
   * a different child. Their inner fields share names but point into different subtrees.
   */
  @NonNull
  public final RowFieldCheckboxWithBadgeBinding shippingSectionHandover;

  @NonNull
  public final RowFieldCheckboxWithBadgeBinding shippingSectionShipping;

  @NonNull
  public final LinearLayout syiButtonLayout;

  @NonNull
  public final TextView syiClassificationRiskText;

  @NonNull
  public final TextView syiDiscountText;

  /**
   * Despite the Text suffix, this is a RowFieldSelectBinding, the same binding type as
   * syiHubListingTypeView, not a TextView.
   */
  @NonNull
  public final RowFieldSelectBinding syiHubAdditionalText;

  @NonNull
  public final ImageView syiHubAlmostDoneImage;

  @NonNull
  public final LinearLayout syiHubBundlesEditGroup;

  @NonNull
  public final LinearLayout syiHubBundlesEditSection;

  @NonNull
  public final LinearLayout syiHubBundlesGroup;

  @NonNull
  public final TextView syiHubBundlesRepostText;

  @NonNull
  public final LinearLayout syiHubBundlesSection;

  @NonNull
  public final Button syiHubButton;

  @NonNull
  public final RowFieldClassificationSelectBinding syiHubClassificationView;

  @NonNull
  public final LinearLayout syiHubDefaultPictureView;

  @NonNull
  public final LinearLayout syiHubFormSection;

  @NonNull
  public final RowFieldSelectBinding syiHubListingTypeView;

  @NonNull
  public final LinearLayout syiHubMatrixFieldGroup;

  @NonNull
  public final LinearLayout syiHubMatrixHeader;

  @NonNull
  public final RelativeLayout syiHubPrice;

  @NonNull
  public final LinearLayout syiHubProductsGroup;

  @NonNull
  public final ScrollView syiHubScrollview;

  @NonNull
  public final MaterialButton syiHubSelectPicturesButton;

  @NonNull
  public final ImageView syiHubSelectedPictureImage;

  @NonNull
  public final RelativeLayout syiHubSelectedPictureSection;

  @NonNull
  public final LinearLayout syiHubShippingSection;

  @NonNull
  public final LinearLayout syiHubVehicleInfo;

  /**
   * A RowFieldCarDescriptionBinding wrapping its own child, separate from the LinearLayout held in
   * syiHubVehicleInfo.
   */
  @NonNull
  public final RowFieldCarDescriptionBinding syiHubVehicleInfoText;

  @NonNull
  public final EditText validationEditText;

  @NonNull
  public final ImageView validationIndicator;

  /**
   * Stores each argument as given, with no checks. The NonNull marks are annotations only. bind is
   * the path that keeps nulls out, because it throws before reaching this constructor whenever a
   * lookup fails.
   */
  public FragmentSyiHubBinding(@NonNull FrameLayout rootView,
      @NonNull PartSyiHubContactBinding partSyiHubContact,
      @NonNull RowFieldCheckboxWithBadgeBinding shippingSectionHandover,
      @NonNull RowFieldCheckboxWithBadgeBinding shippingSectionShipping,
      @NonNull LinearLayout syiButtonLayout, @NonNull TextView syiClassificationRiskText,
      @NonNull TextView syiDiscountText, @NonNull RowFieldSelectBinding syiHubAdditionalText,
      @NonNull ImageView syiHubAlmostDoneImage, @NonNull LinearLayout syiHubBundlesEditGroup,
      @NonNull LinearLayout syiHubBundlesEditSection, @NonNull LinearLayout syiHubBundlesGroup,
      @NonNull TextView syiHubBundlesRepostText, @NonNull LinearLayout syiHubBundlesSection,
      @NonNull Button syiHubButton,
      @NonNull RowFieldClassificationSelectBinding syiHubClassificationView,
      @NonNull LinearLayout syiHubDefaultPictureView, @NonNull LinearLayout syiHubFormSection,
      @NonNull RowFieldSelectBinding syiHubListingTypeView,
      @NonNull LinearLayout syiHubMatrixFieldGroup, @NonNull LinearLayout syiHubMatrixHeader,
      @NonNull RelativeLayout syiHubPrice, @NonNull LinearLayout syiHubProductsGroup,
      @NonNull ScrollView syiHubScrollview, @NonNull MaterialButton syiHubSelectPicturesButton,
      @NonNull ImageView syiHubSelectedPictureImage,
      @NonNull RelativeLayout syiHubSelectedPictureSection,
      @NonNull LinearLayout syiHubShippingSection, @NonNull LinearLayout syiHubVehicleInfo,
      @NonNull RowFieldCarDescriptionBinding syiHubVehicleInfoText,
      @NonNull EditText validationEditText, @NonNull ImageView validationIndicator) {
    this.rootView = rootView;
    this.partSyiHubContact = partSyiHubContact;
    this.shippingSectionHandover = shippingSectionHandover;
    this.shippingSectionShipping = shippingSectionShipping;
    this.syiButtonLayout = syiButtonLayout;
    this.syiClassificationRiskText = syiClassificationRiskText;
    this.syiDiscountText = syiDiscountText;
    this.syiHubAdditionalText = syiHubAdditionalText;
    this.syiHubAlmostDoneImage = syiHubAlmostDoneImage;
    this.syiHubBundlesEditGroup = syiHubBundlesEditGroup;
    this.syiHubBundlesEditSection = syiHubBundlesEditSection;
    this.syiHubBundlesGroup = syiHubBundlesGroup;
    this.syiHubBundlesRepostText = syiHubBundlesRepostText;
    this.syiHubBundlesSection = syiHubBundlesSection;
    this.syiHubButton = syiHubButton;
    this.syiHubClassificationView = syiHubClassificationView;
    this.syiHubDefaultPictureView = syiHubDefaultPictureView;
    this.syiHubFormSection = syiHubFormSection;
    this.syiHubListingTypeView = syiHubListingTypeView;
    this.syiHubMatrixFieldGroup = syiHubMatrixFieldGroup;
    this.syiHubMatrixHeader = syiHubMatrixHeader;
    this.syiHubPrice = syiHubPrice;
    this.syiHubProductsGroup = syiHubProductsGroup;
    this.syiHubScrollview = syiHubScrollview;
    this.syiHubSelectPicturesButton = syiHubSelectPicturesButton;
    this.syiHubSelectedPictureImage = syiHubSelectedPictureImage;
    this.syiHubSelectedPictureSection = syiHubSelectedPictureSection;
    this.syiHubShippingSection = syiHubShippingSection;
    this.syiHubVehicleInfo = syiHubVehicleInfo;
    this.syiHubVehicleInfoText = syiHubVehicleInfoText;
    this.validationEditText = validationEditText;
    this.validationIndicator = validationIndicator;
  }

  /**
   * Returns the stored FrameLayout. The narrower return type is a covariant override of the
   * ViewBinding method, so callers get a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). No parent is supplied to the inflater, so the root
   * gets no parent-derived layout params and is attached to nothing.
   */
  @NonNull
  public static FragmentSyiHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyiHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing
    // parent still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_syi_hub, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception comes only after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSyiHubBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails and the block is left, id still holds
    // the id of the view that was missing.
    int id;
    // A labeled block gives every failed lookup one exit. break missingId skips the return and
    // falls through to the exception below. Lookups stop at the first missing id, so only that one
    // is reported even when others are also absent.
    missingId: {
      id = R.id.partSyiHubContact;
      // For included layouts, the lookup result is kept as a plain View and then passed to the
      // nested binding's bind.
      View partSyiHubContact = ViewBindings.findChildViewById(rootView, id);
      if (partSyiHubContact == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and leaves this method unchanged.
      PartSyiHubContactBinding binding_partSyiHubContact = PartSyiHubContactBinding.bind(partSyiHubContact);

      id = R.id.shipping_section_handover;
      View shippingSectionHandover = ViewBindings.findChildViewById(rootView, id);
      if (shippingSectionHandover == null) {
        break missingId;
      }
      RowFieldCheckboxWithBadgeBinding binding_shippingSectionHandover = RowFieldCheckboxWithBadgeBinding.bind(shippingSectionHandover);

      id = R.id.shipping_section_shipping;
      View shippingSectionShipping = ViewBindings.findChildViewById(rootView, id);
      if (shippingSectionShipping == null) {
        break missingId;
      }
      RowFieldCheckboxWithBadgeBinding binding_shippingSectionShipping = RowFieldCheckboxWithBadgeBinding.bind(shippingSectionShipping);

      id = R.id.syi_button_layout;
      // The generic lookup result is assigned straight to a typed variable. A view with this id
      // but of another class would therefore raise ClassCastException here rather than return
      // null.
      LinearLayout syiButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (syiButtonLayout == null) {
        break missingId;
      }

      id = R.id.syi_classification_risk_text;
      TextView syiClassificationRiskText = ViewBindings.findChildViewById(rootView, id);
      if (syiClassificationRiskText == null) {
        break missingId;
      }

      id = R.id.syi_discount_text;
      TextView syiDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (syiDiscountText == null) {
        break missingId;
      }

      id = R.id.syi_hub_additional_text;
      View syiHubAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (syiHubAdditionalText == null) {
        break missingId;
      }
      RowFieldSelectBinding binding_syiHubAdditionalText = RowFieldSelectBinding.bind(syiHubAdditionalText);

      id = R.id.syi_hub_almost_done_image;
      ImageView syiHubAlmostDoneImage = ViewBindings.findChildViewById(rootView, id);
      if (syiHubAlmostDoneImage == null) {
        break missingId;
      }

      id = R.id.syi_hub_bundles_edit_group;
      LinearLayout syiHubBundlesEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (syiHubBundlesEditGroup == null) {
        break missingId;
      }

      id = R.id.syi_hub_bundles_edit_section;
      LinearLayout syiHubBundlesEditSection = ViewBindings.findChildViewById(rootView, id);
      if (syiHubBundlesEditSection == null) {
        break missingId;
      }

      id = R.id.syi_hub_bundles_group;
      LinearLayout syiHubBundlesGroup = ViewBindings.findChildViewById(rootView, id);
      if (syiHubBundlesGroup == null) {
        break missingId;
      }

      id = R.id.syi_hub_bundles_repost_text;
      TextView syiHubBundlesRepostText = ViewBindings.findChildViewById(rootView, id);
      if (syiHubBundlesRepostText == null) {
        break missingId;
      }

      id = R.id.syi_hub_bundles_section;
      LinearLayout syiHubBundlesSection = ViewBindings.findChildViewById(rootView, id);
      if (syiHubBundlesSection == null) {
        break missingId;
      }

      id = R.id.syi_hub_button;
      Button syiHubButton = ViewBindings.findChildViewById(rootView, id);
      if (syiHubButton == null) {
        break missingId;
      }

      id = R.id.syi_hub_classification_view;
      View syiHubClassificationView = ViewBindings.findChildViewById(rootView, id);
      if (syiHubClassificationView == null) {
        break missingId;
      }
      // Nested bindings are created as soon as each included root is found. Earlier nested binds
      // have already run even when a later lookup fails and the whole call throws.
      RowFieldClassificationSelectBinding binding_syiHubClassificationView = RowFieldClassificationSelectBinding.bind(syiHubClassificationView);

      id = R.id.syi_hub_default_picture_view;
      LinearLayout syiHubDefaultPictureView = ViewBindings.findChildViewById(rootView, id);
      if (syiHubDefaultPictureView == null) {
        break missingId;
      }

      id = R.id.syi_hub_form_section;
      LinearLayout syiHubFormSection = ViewBindings.findChildViewById(rootView, id);
      if (syiHubFormSection == null) {
        break missingId;
      }

      id = R.id.syi_hub_listing_type_view;
      View syiHubListingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (syiHubListingTypeView == null) {
        break missingId;
      }
      RowFieldSelectBinding binding_syiHubListingTypeView = RowFieldSelectBinding.bind(syiHubListingTypeView);

      id = R.id.syi_hub_matrix_field_group;
      LinearLayout syiHubMatrixFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (syiHubMatrixFieldGroup == null) {
        break missingId;
      }

      id = R.id.syi_hub_matrix_header;
      LinearLayout syiHubMatrixHeader = ViewBindings.findChildViewById(rootView, id);
      if (syiHubMatrixHeader == null) {
        break missingId;
      }

      id = R.id.syi_hub_price;
      RelativeLayout syiHubPrice = ViewBindings.findChildViewById(rootView, id);
      if (syiHubPrice == null) {
        break missingId;
      }

      id = R.id.syi_hub_products_group;
      LinearLayout syiHubProductsGroup = ViewBindings.findChildViewById(rootView, id);
      if (syiHubProductsGroup == null) {
        break missingId;
      }

      id = R.id.syi_hub_scrollview;
      ScrollView syiHubScrollview = ViewBindings.findChildViewById(rootView, id);
      if (syiHubScrollview == null) {
        break missingId;
      }

      id = R.id.syi_hub_select_pictures_button;
      MaterialButton syiHubSelectPicturesButton = ViewBindings.findChildViewById(rootView, id);
      if (syiHubSelectPicturesButton == null) {
        break missingId;
      }

      id = R.id.syi_hub_selected_picture_image;
      ImageView syiHubSelectedPictureImage = ViewBindings.findChildViewById(rootView, id);
      if (syiHubSelectedPictureImage == null) {
        break missingId;
      }

      id = R.id.syi_hub_selected_picture_section;
      RelativeLayout syiHubSelectedPictureSection = ViewBindings.findChildViewById(rootView, id);
      if (syiHubSelectedPictureSection == null) {
        break missingId;
      }

      id = R.id.syi_hub_shipping_section;
      LinearLayout syiHubShippingSection = ViewBindings.findChildViewById(rootView, id);
      if (syiHubShippingSection == null) {
        break missingId;
      }

      id = R.id.syi_hub_vehicle_info;
      LinearLayout syiHubVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (syiHubVehicleInfo == null) {
        break missingId;
      }

      id = R.id.syi_hub_vehicle_info_text;
      View syiHubVehicleInfoText = ViewBindings.findChildViewById(rootView, id);
      if (syiHubVehicleInfoText == null) {
        break missingId;
      }
      RowFieldCarDescriptionBinding binding_syiHubVehicleInfoText = RowFieldCarDescriptionBinding.bind(syiHubVehicleInfoText);

      id = R.id.validation_edit_text;
      EditText validationEditText = ViewBindings.findChildViewById(rootView, id);
      if (validationEditText == null) {
        break missingId;
      }

      id = R.id.validation_indicator;
      ImageView validationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (validationIndicator == null) {
        break missingId;
      }

      // rootView is cast, not looked up. If the inflated root is not a FrameLayout, this throws
      // ClassCastException, and only after every child lookup has succeeded.
      return new FragmentSyiHubBinding((FrameLayout) rootView, binding_partSyiHubContact,
          binding_shippingSectionHandover, binding_shippingSectionShipping, syiButtonLayout,
          syiClassificationRiskText, syiDiscountText, binding_syiHubAdditionalText,
          syiHubAlmostDoneImage, syiHubBundlesEditGroup, syiHubBundlesEditSection,
          syiHubBundlesGroup, syiHubBundlesRepostText, syiHubBundlesSection, syiHubButton,
          binding_syiHubClassificationView, syiHubDefaultPictureView, syiHubFormSection,
          binding_syiHubListingTypeView, syiHubMatrixFieldGroup, syiHubMatrixHeader, syiHubPrice,
          syiHubProductsGroup, syiHubScrollview, syiHubSelectPicturesButton,
          syiHubSelectedPictureImage, syiHubSelectedPictureSection, syiHubShippingSection,
          syiHubVehicleInfo, binding_syiHubVehicleInfoText, validationEditText, validationIndicator);
    }
    // Reached only through a break. getResourceName turns the last id set above into its full
    // resource name for the message. For example, a missing syi_hub_price gives a name ending in
    // id/syi_hub_price.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout that lacks a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
