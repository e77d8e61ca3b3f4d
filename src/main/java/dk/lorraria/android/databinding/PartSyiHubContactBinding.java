/*
 * Binds the part_syi_hub_contact layout, whose root LinearLayout holds plain views and seven
 * included rows. Each included row is found by id under the root and then passed to its own
 * binding's bind, so callers reach row children through RowFieldCheckboxWithInfoBinding or
 * RowFieldEditTextBinding fields. inflate builds the tree and calls bind; bind walks the ids in a
 * fixed order and throws a NullPointerException naming the first missing one. partSyiHubContact is
 * the root itself, so it and rootView are one object.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PartSyiHubContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactInfoAdditional;

  @NonNull
  public final LinearLayout contactInfoToggleRow;

  @NonNull
  public final ImageView contactInfoToggleStateImage;

  /**
   * Nested bindings hold the included row's views; the row's root is reached through the nested
   * binding's getRoot(), not through a View field here.
   */
  @NonNull
  public final RowFieldCheckboxWithInfoBinding listingOwnerAcceptPayPalCheck;

  @NonNull
  public final RowFieldEditTextBinding listingOwnerAddressText;

  @NonNull
  public final RowFieldCheckboxWithInfoBinding listingOwnerAllowQaCheck;

  @NonNull
  public final RowFieldEditTextBinding listingOwnerEmailText;

  @NonNull
  public final RowFieldEditTextBinding listingOwnerPhone1Text;

  @NonNull
  public final RowFieldEditTextBinding listingOwnerPhone2Text;

  @NonNull
  public final RowFieldCheckboxWithInfoBinding listingOwnerShowOnMapCheck;

  @NonNull
  public final RowFieldEditTextBinding listingOwnerZipText;

  /**
   * Same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout partSyiHubContact;

  @NonNull
  public final TextView validationSelectValue;

  /**
   * Parameter order fixes which binding lands in which field; seven nested bindings of two types
   * sit between the plain views.
   */
  public PartSyiHubContactBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactInfoAdditional, @NonNull LinearLayout contactInfoToggleRow,
      @NonNull ImageView contactInfoToggleStateImage,
      @NonNull RowFieldCheckboxWithInfoBinding listingOwnerAcceptPayPalCheck,
      @NonNull RowFieldEditTextBinding listingOwnerAddressText,
      @NonNull RowFieldCheckboxWithInfoBinding listingOwnerAllowQaCheck,
      @NonNull RowFieldEditTextBinding listingOwnerEmailText,
      @NonNull RowFieldEditTextBinding listingOwnerPhone1Text,
      @NonNull RowFieldEditTextBinding listingOwnerPhone2Text,
      @NonNull RowFieldCheckboxWithInfoBinding listingOwnerShowOnMapCheck,
      @NonNull RowFieldEditTextBinding listingOwnerZipText,
      @NonNull LinearLayout partSyiHubContact, @NonNull TextView validationSelectValue) {
    this.rootView = rootView;
    this.contactInfoAdditional = contactInfoAdditional;
    this.contactInfoToggleRow = contactInfoToggleRow;
    this.contactInfoToggleStateImage = contactInfoToggleStateImage;
    this.listingOwnerAcceptPayPalCheck = listingOwnerAcceptPayPalCheck;
    this.listingOwnerAddressText = listingOwnerAddressText;
    this.listingOwnerAllowQaCheck = listingOwnerAllowQaCheck;
    this.listingOwnerEmailText = listingOwnerEmailText;
    this.listingOwnerPhone1Text = listingOwnerPhone1Text;
    this.listingOwnerPhone2Text = listingOwnerPhone2Text;
    this.listingOwnerShowOnMapCheck = listingOwnerShowOnMapCheck;
    this.listingOwnerZipText = listingOwnerZipText;
    this.partSyiHubContact = partSyiHubContact;
    this.validationSelectValue = validationSelectValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartSyiHubContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartSyiHubContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below with addView, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.part_syi_hub_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartSyiHubContactBinding bind(@NonNull View rootView) {
    int id;
    // One id variable serves every lookup: it is set just before each search, so after a break it
    // holds the failed id, and the message names that view.
    missingId: {
      id = R.id.contact_info_additional;
      LinearLayout contactInfoAdditional = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoAdditional == null) {
        break missingId;
      }

      id = R.id.contact_info_toggle_row;
      LinearLayout contactInfoToggleRow = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoToggleRow == null) {
        break missingId;
      }

      id = R.id.contact_info_toggle_state_image;
      ImageView contactInfoToggleStateImage = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoToggleStateImage == null) {
        break missingId;
      }

      id = R.id.listing_owner_accept_pay_pal_check;
      // Included rows are found as plain Views first; only once the row root exists is it handed
      // to the row's bind.
      View listingOwnerAcceptPayPalCheck = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerAcceptPayPalCheck == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups, so any check it makes
      // happens in this order too.
      RowFieldCheckboxWithInfoBinding binding_listingOwnerAcceptPayPalCheck = RowFieldCheckboxWithInfoBinding.bind(listingOwnerAcceptPayPalCheck);

      id = R.id.listing_owner_address_text;
      View listingOwnerAddressText = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerAddressText == null) {
        break missingId;
      }
      // Address, email, both phone and zip rows all use RowFieldEditTextBinding, while the three
      // check rows use RowFieldCheckboxWithInfoBinding.
      RowFieldEditTextBinding binding_listingOwnerAddressText = RowFieldEditTextBinding.bind(listingOwnerAddressText);

      id = R.id.listing_owner_allow_qa_check;
      View listingOwnerAllowQaCheck = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerAllowQaCheck == null) {
        break missingId;
      }
      RowFieldCheckboxWithInfoBinding binding_listingOwnerAllowQaCheck = RowFieldCheckboxWithInfoBinding.bind(listingOwnerAllowQaCheck);

      id = R.id.listing_owner_email_text;
      View listingOwnerEmailText = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerEmailText == null) {
        break missingId;
      }
      RowFieldEditTextBinding binding_listingOwnerEmailText = RowFieldEditTextBinding.bind(listingOwnerEmailText);

      id = R.id.listing_owner_phone_1_text;
      View listingOwnerPhone1Text = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerPhone1Text == null) {
        break missingId;
      }
      RowFieldEditTextBinding binding_listingOwnerPhone1Text = RowFieldEditTextBinding.bind(listingOwnerPhone1Text);

      id = R.id.listing_owner_phone_2_text;
      View listingOwnerPhone2Text = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerPhone2Text == null) {
        break missingId;
      }
      RowFieldEditTextBinding binding_listingOwnerPhone2Text = RowFieldEditTextBinding.bind(listingOwnerPhone2Text);

      id = R.id.listing_owner_show_on_map_check;
      View listingOwnerShowOnMapCheck = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerShowOnMapCheck == null) {
        break missingId;
      }
      RowFieldCheckboxWithInfoBinding binding_listingOwnerShowOnMapCheck = RowFieldCheckboxWithInfoBinding.bind(listingOwnerShowOnMapCheck);

      id = R.id.listing_owner_zip_text;
      View listingOwnerZipText = ViewBindings.findChildViewById(rootView, id);
      if (listingOwnerZipText == null) {
        break missingId;
      }
      RowFieldEditTextBinding binding_listingOwnerZipText = RowFieldEditTextBinding.bind(listingOwnerZipText);

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after all seven rows were bound.
      LinearLayout partSyiHubContact = (LinearLayout) rootView;

      // The last lookup; if it fails, the nested bindings already made are dropped and the
      // exception names validation_select_value.
      id = R.id.validation_select_value;
      TextView validationSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (validationSelectValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; same-typed neighbours such as the four
      // RowFieldEditTextBinding values would still compile if swapped but would wire the wrong
      // rows to the wrong fields.
      return new PartSyiHubContactBinding((LinearLayout) rootView, contactInfoAdditional,
          contactInfoToggleRow, contactInfoToggleStateImage, binding_listingOwnerAcceptPayPalCheck,
          binding_listingOwnerAddressText, binding_listingOwnerAllowQaCheck,
          binding_listingOwnerEmailText, binding_listingOwnerPhone1Text,
          binding_listingOwnerPhone2Text, binding_listingOwnerShowOnMapCheck,
          binding_listingOwnerZipText, partSyiHubContact, validationSelectValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
