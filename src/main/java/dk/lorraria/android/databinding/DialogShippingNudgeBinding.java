/*
 * Wraps the shipping-nudge dialog layout, whose LinearLayout root must contain one required
 * CheckBox; inflate builds the layout and passes it to bind, which finds the checkbox or throws
 * naming its id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class DialogShippingNudgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxDontShowAgain;

  public DialogShippingNudgeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxDontShowAgain) {
    this.rootView = rootView;
    this.checkboxDontShowAgain = checkboxDontShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShippingNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShippingNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; parent only supplies layout params, and
    // a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_shipping_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShippingNudgeBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.checkbox_dont_show_again;
      CheckBox checkboxDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDontShowAgain == null) {
        break missingId;
      }

      // The cast makes bind throw ClassCastException if the root passed in is not a LinearLayout.
      return new DialogShippingNudgeBinding((LinearLayout) rootView, checkboxDontShowAgain);
    }
    // Reached only when the checkbox lookup returned null, so the message always names
    // checkbox_dont_show_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
