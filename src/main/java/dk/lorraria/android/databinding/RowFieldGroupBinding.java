/*
 * Binds the row_field_group layout, a LinearLayout root holding a header RelativeLayout with a
 * name text and a toggle-state image, plus a LinearLayout for items. inflate builds the layout and
 * passes its root to bind, which finds the four children by id in a fixed order. The object is
 * built only when all four are found; otherwise bind throws, naming the first missing id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowFieldGroupBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, so getRoot returns that type rather than RelativeLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout validationViewGroupHeader;

  @NonNull
  public final TextView validationViewGroupHeaderName;

  @NonNull
  public final LinearLayout validationViewGroupItems;

  @NonNull
  public final ImageView validationViewGroupToggleState;

  /**
   * Assigns the views without checks; bind verifies each one before calling this.
   */
  public RowFieldGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout validationViewGroupHeader,
      @NonNull TextView validationViewGroupHeaderName,
      @NonNull LinearLayout validationViewGroupItems,
      @NonNull ImageView validationViewGroupToggleState) {
    this.rootView = rootView;
    this.validationViewGroupHeader = validationViewGroupHeader;
    this.validationViewGroupHeaderName = validationViewGroupHeaderName;
    this.validationViewGroupItems = validationViewGroupItems;
    this.validationViewGroupToggleState = validationViewGroupToggleState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFieldGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFieldGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout root with layout params suited to
    // that parent; it is attached below only on request, and a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.row_field_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFieldGroupBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id still naming that view, so the return runs only
    // when all four children exist; the header is checked first, so it is reported ahead of any
    // later missing view.
    missingId: {
      id = R.id.validation_view_group_header;
      RelativeLayout validationViewGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (validationViewGroupHeader == null) {
        break missingId;
      }

      id = R.id.validation_view_group_header_name;
      TextView validationViewGroupHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (validationViewGroupHeaderName == null) {
        break missingId;
      }

      id = R.id.validation_view_group_items;
      LinearLayout validationViewGroupItems = ViewBindings.findChildViewById(rootView, id);
      if (validationViewGroupItems == null) {
        break missingId;
      }

      id = R.id.validation_view_group_toggle_state;
      ImageView validationViewGroupToggleState = ViewBindings.findChildViewById(rootView, id);
      if (validationViewGroupToggleState == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type passed to bind throws
      // ClassCastException.
      return new RowFieldGroupBinding((LinearLayout) rootView, validationViewGroupHeader,
          validationViewGroupHeaderName, validationViewGroupItems, validationViewGroupToggleState);
    }
    // The id is turned into its package:type/name resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
