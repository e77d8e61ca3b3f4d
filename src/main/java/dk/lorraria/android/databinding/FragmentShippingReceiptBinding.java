/*
 * Gives typed access to the shipping receipt layout: a root ScrollView with a MaterialButton, text
 * views for title, description, package code, guide, shop and support text, a divider View, a
 * LinearLayout under guideList, a ConstraintLayout and a ProgressBar. The inflate overloads create
 * the view tree and hand its root to bind, which finds twelve required children in a fixed order
 * and builds the binding only if all exist. Otherwise bind throws with the name of the first
 * missing id. The final fields keep the views found at bind time.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

public final class FragmentShippingReceiptBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as MaterialButton; this class attaches no click handling to it.
   */
  @NonNull
  public final MaterialButton btnDownloadPdf;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView findPackageShopText;

  @NonNull
  public final LinearLayout guideList;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView packageCode;

  @NonNull
  public final TextView packageCodeTitle;

  /**
   * bind requires both receiptData and receiptProgress; this class sets no visibility on either.
   */
  @NonNull
  public final ConstraintLayout receiptData;

  @NonNull
  public final ProgressBar receiptProgress;

  @NonNull
  public final TextView supportLinkTxt;

  @NonNull
  public final TextView title;

  /**
   * No checks are made; only bind ensures all twelve views are non-null and come from one root.
   */
  public FragmentShippingReceiptBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnDownloadPdf, @NonNull TextView description,
      @NonNull View dividerTop, @NonNull TextView findPackageShopText,
      @NonNull LinearLayout guideList, @NonNull TextView guideTitle,
      @NonNull TextView packageCode, @NonNull TextView packageCodeTitle,
      @NonNull ConstraintLayout receiptData, @NonNull ProgressBar receiptProgress,
      @NonNull TextView supportLinkTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
    this.description = description;
    this.dividerTop = dividerTop;
    this.findPackageShopText = findPackageShopText;
    this.guideList = guideList;
    this.guideTitle = guideTitle;
    this.packageCode = packageCode;
    this.packageCodeTitle = packageCodeTitle;
    this.receiptData = receiptData;
    this.receiptProgress = receiptProgress;
    this.supportLinkTxt = supportLinkTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the layout's own
    // root is returned.
    View root = inflater.inflate(R.layout.fragment_shipping_receipt, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so if btnDownloadPdf is missing the block exits with id at
      // R.id.btnDownloadPdf and none of the other eleven lookups runs.
      id = R.id.btnDownloadPdf;
      MaterialButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.findPackageShopText;
      TextView findPackageShopText = ViewBindings.findChildViewById(rootView, id);
      if (findPackageShopText == null) {
        break missingId;
      }

      id = R.id.guideList;
      LinearLayout guideList = ViewBindings.findChildViewById(rootView, id);
      if (guideList == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.packageCode;
      TextView packageCode = ViewBindings.findChildViewById(rootView, id);
      if (packageCode == null) {
        break missingId;
      }

      id = R.id.packageCodeTitle;
      TextView packageCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageCodeTitle == null) {
        break missingId;
      }

      id = R.id.receiptData;
      ConstraintLayout receiptData = ViewBindings.findChildViewById(rootView, id);
      if (receiptData == null) {
        break missingId;
      }

      id = R.id.receiptProgress;
      ProgressBar receiptProgress = ViewBindings.findChildViewById(rootView, id);
      if (receiptProgress == null) {
        break missingId;
      }

      id = R.id.supportLinkTxt;
      TextView supportLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (supportLinkTxt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires a ScrollView root.
      return new FragmentShippingReceiptBinding((ScrollView) rootView, btnDownloadPdf, description,
          dividerTop, findPackageShopText, guideList, guideTitle, packageCode, packageCodeTitle,
          receiptData, receiptProgress, supportLinkTxt, title);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
