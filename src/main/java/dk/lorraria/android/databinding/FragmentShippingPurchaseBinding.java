/*
 * Binds the fragment_shipping_purchase layout to a holder with typed references to its
 * ConstraintLayout root and seven views below it: two buttons, a divider, three guidelines and a
 * ViewPager2. inflate builds the tree from the resource and hands its root to bind, and bind can
 * also be run on a tree built elsewhere. All seven lookups must succeed before the constructor
 * runs; otherwise an exception names the first missing id. Every field is final and set only by
 * the constructor.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

/**
 * Only bind, directly or through inflate, checks for missing views; the public constructor stores
 * whatever references it receives.
 */
public final class FragmentShippingPurchaseBinding implements ViewBinding {
  /**
   * The same object that bind received, narrowed to ConstraintLayout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final Guideline guideLineShippingPurchaseBottom;

  @NonNull
  public final Guideline guideLineShippingPurchaseEnd;

  @NonNull
  public final Guideline guideLineShippingPurchaseStart;

  @NonNull
  public final ViewPager2 shippingViewPager;

  public FragmentShippingPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrev,
      @NonNull View buttonDivider, @NonNull Guideline guideLineShippingPurchaseBottom,
      @NonNull Guideline guideLineShippingPurchaseEnd,
      @NonNull Guideline guideLineShippingPurchaseStart,
      @NonNull ViewPager2 shippingViewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.buttonDivider = buttonDivider;
    this.guideLineShippingPurchaseBottom = guideLineShippingPurchaseBottom;
    this.guideLineShippingPurchaseEnd = guideLineShippingPurchaseEnd;
    this.guideLineShippingPurchaseStart = guideLineShippingPurchaseStart;
    this.shippingViewPager = shippingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attachment
    // is left to the step below, so root is the inflated view and not parent.
    View root = inflater.inflate(R.layout.fragment_shipping_purchase, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingPurchaseBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, reported in the exception below
    int id;
    // Each check that fails jumps past the constructor call to the exception; the order of the
    // checks decides which id is named when more than one view is absent.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      MaterialButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.buttonDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.guideLineShippingPurchaseBottom;
      // A Guideline carries its own id inside the ConstraintLayout, so it is looked up and
      // null-checked like any other view.
      Guideline guideLineShippingPurchaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineShippingPurchaseBottom == null) {
        break missingId;
      }

      id = R.id.guideLineShippingPurchaseEnd;
      Guideline guideLineShippingPurchaseEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineShippingPurchaseEnd == null) {
        break missingId;
      }

      id = R.id.guideLineShippingPurchaseStart;
      Guideline guideLineShippingPurchaseStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineShippingPurchaseStart == null) {
        break missingId;
      }

      id = R.id.shippingViewPager;
      ViewPager2 shippingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shippingViewPager == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new FragmentShippingPurchaseBinding((ConstraintLayout) rootView, btnNext, btnPrev,
          buttonDivider, guideLineShippingPurchaseBottom, guideLineShippingPurchaseEnd,
          guideLineShippingPurchaseStart, shippingViewPager);
    }
    // Converts the numeric id into its resource name, for example one ending in ":id/btnPrev" when
    // only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
