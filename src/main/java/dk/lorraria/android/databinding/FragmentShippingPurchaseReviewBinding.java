/*
 * Gives typed access to the shipping-purchase review layout: a root ScrollView holding text views
 * for delivery, package, sender and recipient details, a delivery logo, three plain View dividers,
 * a ConstraintLayout, a ProgressBar and a LinearLayout for terms. The inflate overloads create the
 * view tree and hand its root to bind, which finds eighteen required children in a fixed order. A
 * binding is built only if every one of them exists; otherwise bind throws with the name of the
 * first missing id. The fields are final, so they keep the views found when bind ran.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentShippingPurchaseReviewBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ScrollView or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView deliveryDescription;

  @NonNull
  public final ImageView deliveryLogo;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryPriceLabel;

  @NonNull
  public final TextView deliveryTitle;

  /**
   * The divider fields are typed as plain View, so bind accepts any view class under these ids.
   */
  @NonNull
  public final View dividerDelivery;

  @NonNull
  public final View dividerRecipient;

  @NonNull
  public final View dividerSender;

  @NonNull
  public final TextView packageDescription;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView recipientLines;

  @NonNull
  public final TextView recipientTitle;

  /**
   * bind requires both reviewData and reviewProgress to exist; this class sets no visibility on
   * either, so which one shows is left to the code that holds the binding.
   */
  @NonNull
  public final ConstraintLayout reviewData;

  @NonNull
  public final ProgressBar reviewProgress;

  @NonNull
  public final TextView senderLines;

  @NonNull
  public final TextView senderTitle;

  /**
   * Typed as LinearLayout, so the assignment in bind throws ClassCastException if the layout
   * declares another class under this id.
   */
  @NonNull
  public final LinearLayout termsList;

  @NonNull
  public final TextView title;

  /**
   * Performs no checks; only bind guarantees that all eighteen views are non-null and were found
   * under one root.
   */
  public FragmentShippingPurchaseReviewBinding(@NonNull ScrollView rootView,
      @NonNull TextView deliveryDescription, @NonNull ImageView deliveryLogo,
      @NonNull TextView deliveryPrice, @NonNull TextView deliveryPriceLabel,
      @NonNull TextView deliveryTitle, @NonNull View dividerDelivery,
      @NonNull View dividerRecipient, @NonNull View dividerSender,
      @NonNull TextView packageDescription, @NonNull TextView packageTitle,
      @NonNull TextView recipientLines, @NonNull TextView recipientTitle,
      @NonNull ConstraintLayout reviewData, @NonNull ProgressBar reviewProgress,
      @NonNull TextView senderLines, @NonNull TextView senderTitle,
      @NonNull LinearLayout termsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.deliveryDescription = deliveryDescription;
    this.deliveryLogo = deliveryLogo;
    this.deliveryPrice = deliveryPrice;
    this.deliveryPriceLabel = deliveryPriceLabel;
    this.deliveryTitle = deliveryTitle;
    this.dividerDelivery = dividerDelivery;
    this.dividerRecipient = dividerRecipient;
    this.dividerSender = dividerSender;
    this.packageDescription = packageDescription;
    this.packageTitle = packageTitle;
    this.recipientLines = recipientLines;
    this.recipientTitle = recipientTitle;
    this.reviewData = reviewData;
    this.reviewProgress = reviewProgress;
    this.senderLines = senderLines;
    this.senderTitle = senderTitle;
    this.termsList = termsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingPurchaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only borrows parent for layout parameters and
    // returns the layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_shipping_purchase_review, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves the eighteen children in a fixed order and builds the binding, or throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static FragmentShippingPurchaseReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it at the id that failed; if
      // deliveryDescription is found but deliveryLogo is not, the message names deliveryLogo and
      // the remaining sixteen lookups never run.
      id = R.id.deliveryDescription;
      TextView deliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescription == null) {
        break missingId;
      }

      id = R.id.deliveryLogo;
      ImageView deliveryLogo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLogo == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.deliveryPriceLabel;
      TextView deliveryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceLabel == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.dividerDelivery;
      View dividerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dividerDelivery == null) {
        break missingId;
      }

      id = R.id.dividerRecipient;
      View dividerRecipient = ViewBindings.findChildViewById(rootView, id);
      if (dividerRecipient == null) {
        break missingId;
      }

      id = R.id.dividerSender;
      View dividerSender = ViewBindings.findChildViewById(rootView, id);
      if (dividerSender == null) {
        break missingId;
      }

      id = R.id.packageDescription;
      TextView packageDescription = ViewBindings.findChildViewById(rootView, id);
      if (packageDescription == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.recipientLines;
      TextView recipientLines = ViewBindings.findChildViewById(rootView, id);
      if (recipientLines == null) {
        break missingId;
      }

      id = R.id.recipientTitle;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      id = R.id.reviewData;
      ConstraintLayout reviewData = ViewBindings.findChildViewById(rootView, id);
      if (reviewData == null) {
        break missingId;
      }

      id = R.id.reviewProgress;
      ProgressBar reviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewProgress == null) {
        break missingId;
      }

      id = R.id.senderLines;
      TextView senderLines = ViewBindings.findChildViewById(rootView, id);
      if (senderLines == null) {
        break missingId;
      }

      id = R.id.senderTitle;
      TextView senderTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderTitle == null) {
        break missingId;
      }

      id = R.id.termsList;
      LinearLayout termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned a view.
      return new FragmentShippingPurchaseReviewBinding((ScrollView) rootView, deliveryDescription,
          deliveryLogo, deliveryPrice, deliveryPriceLabel, deliveryTitle, dividerDelivery,
          dividerRecipient, dividerSender, packageDescription, packageTitle, recipientLines,
          recipientTitle, reviewData, reviewProgress, senderLines, senderTitle, termsList, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
