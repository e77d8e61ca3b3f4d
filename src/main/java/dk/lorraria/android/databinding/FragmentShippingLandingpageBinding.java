/*
 * Wraps the view tree of the fragment_shipping_landingpage layout in an object that holds typed
 * references to its root and nine views below it. Callers either let inflate build the tree from
 * the layout resource or pass an existing root to bind. inflate ends by calling bind, so both
 * routes share one lookup. bind resolves every id before it constructs anything, and a single
 * absent view aborts it with an exception naming that view's resource, so an instance returned by
 * bind or inflate has no null field.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * bind and inflate check every view before calling this class's public constructor, but the
 * constructor itself stores its arguments without checking them.
 */
public final class FragmentShippingLandingpageBinding implements ViewBinding {
  /**
   * The layout's top view, the same object that was passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonShippingLanding;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout landingPageProvider;

  @NonNull
  public final LinearLayout providerButtonLayout;

  @NonNull
  public final TextView providerDescription;

  @NonNull
  public final TableLayout providerPriceTable;

  @NonNull
  public final LinearLayout providerUsps;

  @NonNull
  public final TextView title;

  public FragmentShippingLandingpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonShippingLanding, @NonNull TextView description,
      @NonNull View dividerBottom, @NonNull ConstraintLayout landingPageProvider,
      @NonNull LinearLayout providerButtonLayout, @NonNull TextView providerDescription,
      @NonNull TableLayout providerPriceTable, @NonNull LinearLayout providerUsps,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonShippingLanding = buttonShippingLanding;
    this.description = description;
    this.dividerBottom = dividerBottom;
    this.landingPageProvider = landingPageProvider;
    this.providerButtonLayout = providerButtonLayout;
    this.providerDescription = providerDescription;
    this.providerPriceTable = providerPriceTable;
    this.providerUsps = providerUsps;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingLandingpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingLandingpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking the inflater not to attach gives the root layout
    // parameters built by parent. It also makes inflate return the inflated view itself rather
    // than parent, and that view is what bind needs.
    View root = inflater.inflate(R.layout.fragment_shipping_landingpage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingLandingpageBinding bind(@NonNull View rootView) {
    // id holds the first view that was not found, reported in the exception below
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below; if several views are absent, the one earliest in this sequence is
    // reported.
    missingId: {
      id = R.id.buttonShippingLanding;
      // findChildViewById returns null when no view with this id exists below rootView; a view
      // that exists but is not a Button fails on the implicit cast instead.
      Button buttonShippingLanding = ViewBindings.findChildViewById(rootView, id);
      if (buttonShippingLanding == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.landingPageProvider;
      ConstraintLayout landingPageProvider = ViewBindings.findChildViewById(rootView, id);
      if (landingPageProvider == null) {
        break missingId;
      }

      id = R.id.providerButtonLayout;
      LinearLayout providerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerButtonLayout == null) {
        break missingId;
      }

      id = R.id.providerDescription;
      TextView providerDescription = ViewBindings.findChildViewById(rootView, id);
      if (providerDescription == null) {
        break missingId;
      }

      id = R.id.providerPriceTable;
      TableLayout providerPriceTable = ViewBindings.findChildViewById(rootView, id);
      if (providerPriceTable == null) {
        break missingId;
      }

      id = R.id.providerUsps;
      LinearLayout providerUsps = ViewBindings.findChildViewById(rootView, id);
      if (providerUsps == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the layout's top view
      // to be a ConstraintLayout.
      return new FragmentShippingLandingpageBinding((ConstraintLayout) rootView,
          buttonShippingLanding, description, dividerBottom, landingPageProvider,
          providerButtonLayout, providerDescription, providerPriceTable, providerUsps, title);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable,
    // for example a name ending in ":id/title" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
