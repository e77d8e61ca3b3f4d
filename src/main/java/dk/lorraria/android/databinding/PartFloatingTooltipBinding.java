/*
 * Binds part_floating_tooltip, a CardView root that doubles as tooltipLayout, with a close
 * TextView and a text TextView inside it. Inflation always ends in bind, which resolves the two
 * TextViews in order. The first one missing makes bind throw.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PartFloatingTooltipBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnTooltipClose;

  /**
   * Holds the same object as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final CardView tooltipLayout;

  @NonNull
  public final TextView txtTooltip;

  public PartFloatingTooltipBinding(@NonNull CardView rootView, @NonNull TextView btnTooltipClose,
      @NonNull CardView tooltipLayout, @NonNull TextView txtTooltip) {
    this.rootView = rootView;
    this.btnTooltipClose = btnTooltipClose;
    this.tooltipLayout = tooltipLayout;
    this.txtTooltip = txtTooltip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartFloatingTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartFloatingTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tooltip. attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.part_floating_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartFloatingTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so a layout missing both TextViews reports btnTooltipClose and never
      // reaches the root cast or the txtTooltip lookup.
      TextView btnTooltipClose = ViewBindings.findChildViewById(rootView, R.id.btnTooltipClose);
      if (btnTooltipClose == null) {
        id = R.id.btnTooltipClose;
        break missingId;
      }

      // The root view itself is the tooltip layout
      CardView tooltipLayout = (CardView) rootView;

      // Runs only after the root has been cast to CardView, so a root of another type throws
      // ClassCastException before this lookup.
      TextView txtTooltip = ViewBindings.findChildViewById(rootView, R.id.txtTooltip);
      if (txtTooltip == null) {
        id = R.id.txtTooltip;
        break missingId;
      }

      return new PartFloatingTooltipBinding((CardView) rootView, btnTooltipClose, tooltipLayout,
          txtTooltip);
    }
    // Example: with btnTooltipClose found but txtTooltip absent, id holds R.id.txtTooltip, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
