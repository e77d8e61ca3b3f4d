/*
 * Wraps the view tree of the item-page layout in one object that holds a typed reference to each
 * view the page code works with. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each view in
 * a fixed order and wraps each included sub-layout in its own nested binding. It then either
 * returns a fully populated instance or throws, naming the first id it could not find. After that,
 * the instance only holds final references and does no further work.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.customview.ObservableScrollView;

/**
 * Every field is final and set once in the constructor, so an instance is a fixed snapshot of one
 * inflated view tree; a re-inflated tree needs a new instance from bind or inflate.
 */
public final class FragmentViewItemPageBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind fills it by casting the
   * passed root, so it is always the exact object handed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnDescriptionExpand;

  @NonNull
  public final MaterialButton btnDurationTag;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialButton btnLocationTag;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView btnValidatedTag;

  @NonNull
  public final MaterialButton contactPrimaryButtonVip;

  @NonNull
  public final MaterialButton contactSecondaryButtonVip;

  @NonNull
  public final MaterialButton contactTertiaryButtonVip;

  @NonNull
  public final FrameLayout financingBannerView;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are constrained against;
   * they are still looked up like any other view, so bind fails if their ids are absent.
   */
  @NonNull
  public final Guideline guidelineLeftVip;

  @NonNull
  public final Guideline guidelineRightVip;

  /**
   * A ComposeView hosts Jetpack Compose content inside this classic view tree; code sets its
   * content through this reference.
   */
  @NonNull
  public final ComposeView shippingBadge;

  /**
   * This is a nested binding rather than a raw view, and the same holds for each of the eight
   * Part...Binding fields: bind finds the included view and wraps it with that binding's bind, so
   * the included layout's children are reached through this object.
   */
  @NonNull
  public final PartVipSocialSharingBinding socialSharingBar;

  @NonNull
  public final TextView txtListingInactive;

  @NonNull
  public final TextView txtNotFound;

  /**
   * bind assigns this the same root object it stores in rootView, so both fields always refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewItemPage;

  @NonNull
  public final PartVipHorizontalListingsBinding vipClickXtraSection;

  @NonNull
  public final LinearLayout vipCommercialContentAd;

  @NonNull
  public final HorizontalScrollView vipCommercialContentAdScroll;

  @NonNull
  public final TextView vipCommercialContentTitle;

  @NonNull
  public final PartVipContactBinding vipContactLayout;

  @NonNull
  public final TableLayout vipItemAttributes;

  @NonNull
  public final LinearLayout vipItemDescriptionExpandBlock;

  @NonNull
  public final TextView vipItemDescriptionText;

  @NonNull
  public final View vipItemDescriptionTextGradient;

  @NonNull
  public final TextView vipItemPriceText;

  @NonNull
  public final TextView vipItemTitleText;

  @NonNull
  public final PartVipListOwnerToolbarBinding vipListingOwnerToolbar;

  @NonNull
  public final ImageView vipMap;

  @NonNull
  public final CardView vipMapContainer;

  @NonNull
  public final PartVipItemPicturesBinding vipPicturesSection;

  @NonNull
  public final TextView vipProfessionalSellerLegalCompliance;

  @NonNull
  public final PartVipRelatedListingsBinding vipRelatedListingsSection;

  @NonNull
  public final ObservableScrollView vipScroll;

  @NonNull
  public final PartVipProfileBinding vipSellerProfile;

  @NonNull
  public final MaterialButton vipSellersOtherItemsButton;

  @NonNull
  public final RecyclerView vipSellersOtherItemsGallery;

  @NonNull
  public final TextView vipSellersOtherItemsTitle;

  @NonNull
  public final PartVipShippingInfoBinding vipShippingInfo;

  public FragmentViewItemPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnDescriptionExpand,
      @NonNull MaterialButton btnDurationTag, @NonNull MaterialButton btnGoBack,
      @NonNull MaterialButton btnLocationTag, @NonNull ImageButton btnMenu,
      @NonNull ImageView btnValidatedTag, @NonNull MaterialButton contactPrimaryButtonVip,
      @NonNull MaterialButton contactSecondaryButtonVip,
      @NonNull MaterialButton contactTertiaryButtonVip, @NonNull FrameLayout financingBannerView,
      @NonNull Guideline guidelineLeftVip, @NonNull Guideline guidelineRightVip,
      @NonNull ComposeView shippingBadge, @NonNull PartVipSocialSharingBinding socialSharingBar,
      @NonNull TextView txtListingInactive, @NonNull TextView txtNotFound,
      @NonNull ConstraintLayout viewItemPage,
      @NonNull PartVipHorizontalListingsBinding vipClickXtraSection,
      @NonNull LinearLayout vipCommercialContentAd,
      @NonNull HorizontalScrollView vipCommercialContentAdScroll,
      @NonNull TextView vipCommercialContentTitle, @NonNull PartVipContactBinding vipContactLayout,
      @NonNull TableLayout vipItemAttributes,
      @NonNull LinearLayout vipItemDescriptionExpandBlock,
      @NonNull TextView vipItemDescriptionText,
      @NonNull View vipItemDescriptionTextGradient, @NonNull TextView vipItemPriceText,
      @NonNull TextView vipItemTitleText,
      @NonNull PartVipListOwnerToolbarBinding vipListingOwnerToolbar, @NonNull ImageView vipMap,
      @NonNull CardView vipMapContainer, @NonNull PartVipItemPicturesBinding vipPicturesSection,
      @NonNull TextView vipProfessionalSellerLegalCompliance,
      @NonNull PartVipRelatedListingsBinding vipRelatedListingsSection,
      @NonNull ObservableScrollView vipScroll, @NonNull PartVipProfileBinding vipSellerProfile,
      @NonNull MaterialButton vipSellersOtherItemsButton,
      @NonNull RecyclerView vipSellersOtherItemsGallery,
      @NonNull TextView vipSellersOtherItemsTitle,
      @NonNull PartVipShippingInfoBinding vipShippingInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDescriptionExpand = btnDescriptionExpand;
    this.btnDurationTag = btnDurationTag;
    this.btnGoBack = btnGoBack;
    this.btnLocationTag = btnLocationTag;
    this.btnMenu = btnMenu;
    this.btnValidatedTag = btnValidatedTag;
    this.contactPrimaryButtonVip = contactPrimaryButtonVip;
    this.contactSecondaryButtonVip = contactSecondaryButtonVip;
    this.contactTertiaryButtonVip = contactTertiaryButtonVip;
    this.financingBannerView = financingBannerView;
    this.guidelineLeftVip = guidelineLeftVip;
    this.guidelineRightVip = guidelineRightVip;
    this.shippingBadge = shippingBadge;
    this.socialSharingBar = socialSharingBar;
    this.txtListingInactive = txtListingInactive;
    this.txtNotFound = txtNotFound;
    this.viewItemPage = viewItemPage;
    this.vipClickXtraSection = vipClickXtraSection;
    this.vipCommercialContentAd = vipCommercialContentAd;
    this.vipCommercialContentAdScroll = vipCommercialContentAdScroll;
    this.vipCommercialContentTitle = vipCommercialContentTitle;
    this.vipContactLayout = vipContactLayout;
    this.vipItemAttributes = vipItemAttributes;
    this.vipItemDescriptionExpandBlock = vipItemDescriptionExpandBlock;
    this.vipItemDescriptionText = vipItemDescriptionText;
    this.vipItemDescriptionTextGradient = vipItemDescriptionTextGradient;
    this.vipItemPriceText = vipItemPriceText;
    this.vipItemTitleText = vipItemTitleText;
    this.vipListingOwnerToolbar = vipListingOwnerToolbar;
    this.vipMap = vipMap;
    this.vipMapContainer = vipMapContainer;
    this.vipPicturesSection = vipPicturesSection;
    this.vipProfessionalSellerLegalCompliance = vipProfessionalSellerLegalCompliance;
    this.vipRelatedListingsSection = vipRelatedListingsSection;
    this.vipScroll = vipScroll;
    this.vipSellerProfile = vipSellerProfile;
    this.vipSellersOtherItemsButton = vipSellersOtherItemsButton;
    this.vipSellersOtherItemsGallery = vipSellersOtherItemsGallery;
    this.vipSellersOtherItemsTitle = vipSellersOtherItemsTitle;
    this.vipShippingInfo = vipShippingInfo;
  }

  /**
   * Returns the same object as the rootView field, typed as ConstraintLayout; ViewBinding allows
   * this narrower return type in place of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form inflates the layout detached, so the root gets no layout params built from
   * a parent, and bind runs on it right away.
   */
  @NonNull
  public static FragmentViewItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies the root's layout params. Attaching separately below keeps the returned view the
    // inflated root; with attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_view_item_page, parent, false);
    // The root is added to the parent before bind runs, so if bind throws, the root has already
    // been attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one built by inflate. It stops at
   * the first missing id rather than collecting every missing one.
   */
  @NonNull
  public static FragmentViewItemPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out to the throw after
    // the block, while the success path returns from inside it, so code after the block runs only
    // on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns a generic type inferred from the variable. A view that exists
      // under this id but has another class therefore fails at this assignment with a
      // ClassCastException, not with the missing-view message.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDescriptionExpand;
      MaterialButton btnDescriptionExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnDescriptionExpand == null) {
        break missingId;
      }

      id = R.id.btnDurationTag;
      MaterialButton btnDurationTag = ViewBindings.findChildViewById(rootView, id);
      if (btnDurationTag == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnLocationTag;
      MaterialButton btnLocationTag = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationTag == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling, which mixes snake_case and camelCase, while
      // the fields are all camelCase. Renaming an id in the layout means changing the R.id
      // reference here as well.
      id = R.id.btn_validated_tag;
      ImageView btnValidatedTag = ViewBindings.findChildViewById(rootView, id);
      if (btnValidatedTag == null) {
        break missingId;
      }

      id = R.id.contactPrimaryButtonVip;
      MaterialButton contactPrimaryButtonVip = ViewBindings.findChildViewById(rootView, id);
      if (contactPrimaryButtonVip == null) {
        break missingId;
      }

      id = R.id.contactSecondaryButtonVip;
      MaterialButton contactSecondaryButtonVip = ViewBindings.findChildViewById(rootView, id);
      if (contactSecondaryButtonVip == null) {
        break missingId;
      }

      id = R.id.contactTertiaryButtonVip;
      MaterialButton contactTertiaryButtonVip = ViewBindings.findChildViewById(rootView, id);
      if (contactTertiaryButtonVip == null) {
        break missingId;
      }

      id = R.id.financingBannerView;
      FrameLayout financingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (financingBannerView == null) {
        break missingId;
      }

      id = R.id.guidelineLeftVip;
      Guideline guidelineLeftVip = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftVip == null) {
        break missingId;
      }

      id = R.id.guidelineRightVip;
      Guideline guidelineRightVip = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightVip == null) {
        break missingId;
      }

      id = R.id.shipping_badge;
      ComposeView shippingBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippingBadge == null) {
        break missingId;
      }

      id = R.id.socialSharingBar;
      // Included sub-layouts are found as plain Views and then wrapped by their own binding class.
      // The null check comes before the wrapping call, so a missing include is reported under this
      // id.
      View socialSharingBar = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingBar == null) {
        break missingId;
      }
      PartVipSocialSharingBinding binding_socialSharingBar = PartVipSocialSharingBinding.bind(socialSharingBar);

      id = R.id.txtListingInactive;
      TextView txtListingInactive = ViewBindings.findChildViewById(rootView, id);
      if (txtListingInactive == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The root is not looked up: it is the view passed in, cast directly. id is not updated
      // here, and a root of another type fails with a ClassCastException instead of the
      // missing-view message.
      ConstraintLayout viewItemPage = (ConstraintLayout) rootView;

      id = R.id.vip_click_xtra_section;
      View vipClickXtraSection = ViewBindings.findChildViewById(rootView, id);
      if (vipClickXtraSection == null) {
        break missingId;
      }
      PartVipHorizontalListingsBinding binding_vipClickXtraSection = PartVipHorizontalListingsBinding.bind(vipClickXtraSection);

      id = R.id.vip_commercial_content_ad;
      LinearLayout vipCommercialContentAd = ViewBindings.findChildViewById(rootView, id);
      if (vipCommercialContentAd == null) {
        break missingId;
      }

      id = R.id.vip_commercial_content_ad_scroll;
      HorizontalScrollView vipCommercialContentAdScroll = ViewBindings.findChildViewById(rootView, id);
      if (vipCommercialContentAdScroll == null) {
        break missingId;
      }

      id = R.id.vip_commercial_content_title;
      TextView vipCommercialContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipCommercialContentTitle == null) {
        break missingId;
      }

      id = R.id.vipContactLayout;
      View vipContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipContactLayout == null) {
        break missingId;
      }
      PartVipContactBinding binding_vipContactLayout = PartVipContactBinding.bind(vipContactLayout);

      id = R.id.vip_item_attributes;
      TableLayout vipItemAttributes = ViewBindings.findChildViewById(rootView, id);
      if (vipItemAttributes == null) {
        break missingId;
      }

      id = R.id.vip_item_description_expand_block;
      LinearLayout vipItemDescriptionExpandBlock = ViewBindings.findChildViewById(rootView, id);
      if (vipItemDescriptionExpandBlock == null) {
        break missingId;
      }

      id = R.id.vip_item_description_text;
      TextView vipItemDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (vipItemDescriptionText == null) {
        break missingId;
      }

      id = R.id.vip_item_description_text_gradient;
      View vipItemDescriptionTextGradient = ViewBindings.findChildViewById(rootView, id);
      if (vipItemDescriptionTextGradient == null) {
        break missingId;
      }

      id = R.id.vip_item_price_text;
      TextView vipItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipItemPriceText == null) {
        break missingId;
      }

      id = R.id.vip_item_title_text;
      TextView vipItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipItemTitleText == null) {
        break missingId;
      }

      id = R.id.vip_listing_owner_toolbar;
      View vipListingOwnerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vipListingOwnerToolbar == null) {
        break missingId;
      }
      PartVipListOwnerToolbarBinding binding_vipListingOwnerToolbar = PartVipListOwnerToolbarBinding.bind(vipListingOwnerToolbar);

      id = R.id.vipMap;
      ImageView vipMap = ViewBindings.findChildViewById(rootView, id);
      if (vipMap == null) {
        break missingId;
      }

      id = R.id.vipMapContainer;
      CardView vipMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipMapContainer == null) {
        break missingId;
      }

      id = R.id.vip_pictures_section;
      View vipPicturesSection = ViewBindings.findChildViewById(rootView, id);
      if (vipPicturesSection == null) {
        break missingId;
      }
      PartVipItemPicturesBinding binding_vipPicturesSection = PartVipItemPicturesBinding.bind(vipPicturesSection);

      id = R.id.vipProfessionalSellerLegalCompliance;
      TextView vipProfessionalSellerLegalCompliance = ViewBindings.findChildViewById(rootView, id);
      if (vipProfessionalSellerLegalCompliance == null) {
        break missingId;
      }

      id = R.id.vip_related_listings_section;
      View vipRelatedListingsSection = ViewBindings.findChildViewById(rootView, id);
      if (vipRelatedListingsSection == null) {
        break missingId;
      }
      PartVipRelatedListingsBinding binding_vipRelatedListingsSection = PartVipRelatedListingsBinding.bind(vipRelatedListingsSection);

      id = R.id.vip_scroll;
      ObservableScrollView vipScroll = ViewBindings.findChildViewById(rootView, id);
      if (vipScroll == null) {
        break missingId;
      }

      id = R.id.vipSellerProfile;
      View vipSellerProfile = ViewBindings.findChildViewById(rootView, id);
      if (vipSellerProfile == null) {
        break missingId;
      }
      PartVipProfileBinding binding_vipSellerProfile = PartVipProfileBinding.bind(vipSellerProfile);

      id = R.id.vipSellersOtherItemsButton;
      MaterialButton vipSellersOtherItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (vipSellersOtherItemsButton == null) {
        break missingId;
      }

      id = R.id.vipSellersOtherItemsGallery;
      RecyclerView vipSellersOtherItemsGallery = ViewBindings.findChildViewById(rootView, id);
      if (vipSellersOtherItemsGallery == null) {
        break missingId;
      }

      id = R.id.vipSellersOtherItemsTitle;
      TextView vipSellersOtherItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipSellersOtherItemsTitle == null) {
        break missingId;
      }

      id = R.id.vip_shipping_info;
      View vipShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (vipShippingInfo == null) {
        break missingId;
      }
      PartVipShippingInfoBinding binding_vipShippingInfo = PartVipShippingInfoBinding.bind(vipShippingInfo);

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order, and nested sections are passed as their binding objects, not as the raw included
      // views.
      return new FragmentViewItemPageBinding((ConstraintLayout) rootView, btnBack,
          btnDescriptionExpand, btnDurationTag, btnGoBack, btnLocationTag, btnMenu,
          btnValidatedTag, contactPrimaryButtonVip, contactSecondaryButtonVip,
          contactTertiaryButtonVip, financingBannerView, guidelineLeftVip, guidelineRightVip,
          shippingBadge, binding_socialSharingBar, txtListingInactive, txtNotFound, viewItemPage,
          binding_vipClickXtraSection, vipCommercialContentAd, vipCommercialContentAdScroll,
          vipCommercialContentTitle, binding_vipContactLayout, vipItemAttributes,
          vipItemDescriptionExpandBlock, vipItemDescriptionText, vipItemDescriptionTextGradient,
          vipItemPriceText, vipItemTitleText, binding_vipListingOwnerToolbar, vipMap,
          vipMapContainer, binding_vipPicturesSection, vipProfessionalSellerLegalCompliance,
          binding_vipRelatedListingsSection, vipScroll, binding_vipSellerProfile,
          vipSellersOtherItemsButton, vipSellersOtherItemsGallery, vipSellersOtherItemsTitle,
          binding_vipShippingInfo);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if
    // btnBack and btnDescriptionExpand are found but btnDurationTag is not, the message ends with
    // the full resource name of R.id.btnDurationTag in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and both inflate overloads
    // need no throws clause. Any views found before the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
