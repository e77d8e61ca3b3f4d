/*
 * Connects SyiHubFragment to the views of its inflated hub layout. The constructor looks up each
 * view by id and writes it into a matching fragment field, and unbind writes null back into each
 * of those fields. Both methods cover the same forty-one fields in the same order, so adding a
 * field means adding it in both places. The binding holds the fragment until unbind, and unbind
 * works only once.
 */
package dk.lorraria.android.ui.syi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.customview.BannerView;

public class SyiHubFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here to detect a second
   * call.
   */
  private SyiHubFragment target;

  /**
   * Each lookup throws if the layout lacks the id, and the AsType form also throws if the view is
   * not of the given class; the quoted field text names the field in that error. A layout missing
   * any of these views therefore fails at bind time rather than later.
   */
  public SyiHubFragment_ViewBinding(SyiHubFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.syi_hub_scrollview, "field 'mScrollView'", ScrollView.class);
    // Fields bound with findRequiredView receive plain View results; only the AsType lookups check
    // a widget class.
    target.mSelectedPicturesSection = Utils.findRequiredView(source, R.id.syi_hub_selected_picture_section, "field 'mSelectedPicturesSection'");
    target.mSelectPicturesButton = Utils.findRequiredViewAsType(source, R.id.syi_hub_select_pictures_button, "field 'mSelectPicturesButton'", Button.class);
    target.mDefaultPictureView = Utils.findRequiredView(source, R.id.syi_hub_default_picture_view, "field 'mDefaultPictureView'");
    target.mSelectedPictureImage = Utils.findRequiredViewAsType(source, R.id.syi_hub_selected_picture_image, "field 'mSelectedPictureImage'", ImageView.class);
    // Classification, listing type, form and matrix views are bound in order. mAlmostDoneImage is
    // checked as an ImageView and mMatrixFieldGroup as a ViewGroup, while the others stay plain
    // Views.
    target.mClassificationView = Utils.findRequiredView(source, R.id.syi_hub_classification_view, "field 'mClassificationView'");
    target.mListingTypeView = Utils.findRequiredView(source, R.id.syi_hub_listing_type_view, "field 'mListingTypeView'");
    target.mAlmostDoneImage = Utils.findRequiredViewAsType(source, R.id.syi_hub_almost_done_image, "field 'mAlmostDoneImage'", ImageView.class);
    target.mFormSection = Utils.findRequiredView(source, R.id.syi_hub_form_section, "field 'mFormSection'");
    target.mMatrixHeader = Utils.findRequiredView(source, R.id.syi_hub_matrix_header, "field 'mMatrixHeader'");
    target.mMatrixFieldGroup = Utils.findRequiredViewAsType(source, R.id.syi_hub_matrix_field_group, "field 'mMatrixFieldGroup'", ViewGroup.class);
    target.mAdditionalTextView = Utils.findRequiredView(source, R.id.syi_hub_additional_text, "field 'mAdditionalTextView'");
    // Vehicle information spans a container, a text field and, below the price, title, description
    // and variant description TextViews, whose ids lack the syi_hub prefix used by most other hub
    // views.
    target.vehicleInformationContainer = Utils.findRequiredView(source, R.id.syi_hub_vehicle_info, "field 'vehicleInformationContainer'");
    target.vehicleInformationField = Utils.findRequiredView(source, R.id.syi_hub_vehicle_info_text, "field 'vehicleInformationField'");
    target.mPriceView = Utils.findRequiredView(source, R.id.syi_hub_price, "field 'mPriceView'");
    target.vehicleInformationTitle = Utils.findRequiredViewAsType(source, R.id.vehicle_title_text, "field 'vehicleInformationTitle'", TextView.class);
    target.vehicleInformationDescription = Utils.findRequiredViewAsType(source, R.id.vehicle_description_text, "field 'vehicleInformationDescription'", TextView.class);
    target.vehicleInformationVariantDescription = Utils.findRequiredViewAsType(source, R.id.vehicle_variant_description_text, "field 'vehicleInformationVariantDescription'", TextView.class);
    // Bundle views come in two sets, one named Syi and one named Edit, each with a section and a
    // group container plus a repost header text; the matching banner views are bound last.
    target.mBundlesSyiSection = Utils.findRequiredViewAsType(source, R.id.syi_hub_bundles_section, "field 'mBundlesSyiSection'", ViewGroup.class);
    target.mBundlesSyiGroup = Utils.findRequiredViewAsType(source, R.id.syi_hub_bundles_group, "field 'mBundlesSyiGroup'", ViewGroup.class);
    target.mBundlesEditSection = Utils.findRequiredViewAsType(source, R.id.syi_hub_bundles_edit_section, "field 'mBundlesEditSection'", ViewGroup.class);
    target.mBundlesRepostHeaderText = Utils.findRequiredViewAsType(source, R.id.syi_hub_bundles_repost_text, "field 'mBundlesRepostHeaderText'", TextView.class);
    target.mBundlesEditGroup = Utils.findRequiredViewAsType(source, R.id.syi_hub_bundles_edit_group, "field 'mBundlesEditGroup'", ViewGroup.class);
    target.mListingOwnerOfferDbaShippingView = Utils.findRequiredView(source, R.id.syi_hub_shipping_section, "field 'mListingOwnerOfferDbaShippingView'");
    target.mProductsGroup = Utils.findRequiredViewAsType(source, R.id.syi_hub_products_group, "field 'mProductsGroup'", ViewGroup.class);
    // Contact info has a toggle row, a state image and an additional container, followed by the
    // listing owner's text and check views. All of these are plain Views except the image and the
    // container.
    target.mContactInfoToggleRow = Utils.findRequiredView(source, R.id.contact_info_toggle_row, "field 'mContactInfoToggleRow'");
    target.mContactInfoToggleStateImage = Utils.findRequiredViewAsType(source, R.id.contact_info_toggle_state_image, "field 'mContactInfoToggleStateImage'", ImageView.class);
    target.mContactInfoAdditional = Utils.findRequiredViewAsType(source, R.id.contact_info_additional, "field 'mContactInfoAdditional'", ViewGroup.class);
    target.mListingOwnerEmailTextView = Utils.findRequiredView(source, R.id.listing_owner_email_text, "field 'mListingOwnerEmailTextView'");
    target.mListingOwnerPhone1TextView = Utils.findRequiredView(source, R.id.listing_owner_phone_1_text, "field 'mListingOwnerPhone1TextView'");
    target.mListingOwnerPhone2TextView = Utils.findRequiredView(source, R.id.listing_owner_phone_2_text, "field 'mListingOwnerPhone2TextView'");
    target.mListingOwnerAddressTextView = Utils.findRequiredView(source, R.id.listing_owner_address_text, "field 'mListingOwnerAddressTextView'");
    target.mListingOwnerZipTextView = Utils.findRequiredView(source, R.id.listing_owner_zip_text, "field 'mListingOwnerZipTextView'");
    target.mListingOwnerShowOnMapCheckView = Utils.findRequiredView(source, R.id.listing_owner_show_on_map_check, "field 'mListingOwnerShowOnMapCheckView'");
    target.mListingOwnerAllowQnaCheckView = Utils.findRequiredView(source, R.id.listing_owner_allow_qa_check, "field 'mListingOwnerAllowQnaCheckView'");
    target.mListingOwnerAcceptPayPalCheckView = Utils.findRequiredView(source, R.id.listing_owner_accept_pay_pal_check, "field 'mListingOwnerAcceptPayPalCheckView'");
    // Typed lookups for the main button, the discount and classification risk texts, and the two
    // BannerView instances.
    target.mSyiButton = Utils.findRequiredViewAsType(source, R.id.syi_hub_button, "field 'mSyiButton'", Button.class);
    target.mDiscountText = Utils.findRequiredViewAsType(source, R.id.syi_discount_text, "field 'mDiscountText'", TextView.class);
    target.mClassificationRiskText = Utils.findRequiredViewAsType(source, R.id.syi_classification_risk_text, "field 'mClassificationRiskText'", TextView.class);
    target.mBundlesBannerView = Utils.findRequiredViewAsType(source, R.id.syi_hub_bundles_banner, "field 'mBundlesBannerView'", BannerView.class);
    target.mBundlesEditBannerView = Utils.findRequiredViewAsType(source, R.id.syi_hub_bundles_edit_banner, "field 'mBundlesEditBannerView'", BannerView.class);
  }

  /**
   * Reads target into a local and then clears the field, so any later call finds null and throws;
   * the local is then used to null each field.
   */
  @Override
  public void unbind() {
    SyiHubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from referencing the hub views after unbind, so those
    // views can be garbage collected while the fragment lives on. Code that uses these fields
    // afterwards sees null.
    target.mScrollView = null;
    target.mSelectedPicturesSection = null;
    target.mSelectPicturesButton = null;
    target.mDefaultPictureView = null;
    target.mSelectedPictureImage = null;
    target.mClassificationView = null;
    target.mListingTypeView = null;
    target.mAlmostDoneImage = null;
    target.mFormSection = null;
    target.mMatrixHeader = null;
    target.mMatrixFieldGroup = null;
    target.mAdditionalTextView = null;
    target.vehicleInformationContainer = null;
    target.vehicleInformationField = null;
    target.mPriceView = null;
    target.vehicleInformationTitle = null;
    target.vehicleInformationDescription = null;
    target.vehicleInformationVariantDescription = null;
    target.mBundlesSyiSection = null;
    target.mBundlesSyiGroup = null;
    target.mBundlesEditSection = null;
    target.mBundlesRepostHeaderText = null;
    target.mBundlesEditGroup = null;
    target.mListingOwnerOfferDbaShippingView = null;
    target.mProductsGroup = null;
    target.mContactInfoToggleRow = null;
    target.mContactInfoToggleStateImage = null;
    target.mContactInfoAdditional = null;
    target.mListingOwnerEmailTextView = null;
    target.mListingOwnerPhone1TextView = null;
    target.mListingOwnerPhone2TextView = null;
    target.mListingOwnerAddressTextView = null;
    target.mListingOwnerZipTextView = null;
    target.mListingOwnerShowOnMapCheckView = null;
    target.mListingOwnerAllowQnaCheckView = null;
    target.mListingOwnerAcceptPayPalCheckView = null;
    target.mSyiButton = null;
    target.mDiscountText = null;
    target.mClassificationRiskText = null;
    target.mBundlesBannerView = null;
    target.mBundlesEditBannerView = null;
  }
}
