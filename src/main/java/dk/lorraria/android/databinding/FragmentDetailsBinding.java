/*
 * Gives typed access to the child views of the fragment_details layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and end in bind, and callers can also
 * call bind on a root inflated elsewhere. bind looks up six children by ID in a fixed order and
 * calls the constructor only after all six are found, so an instance never exists with a child
 * missing.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView detailsFooterText;

  @NonNull
  public final TextView detailsFooterTitle;

  @NonNull
  public final LinearLayout detailsHeader;

  @NonNull
  public final TextView detailsHeaderText;

  @NonNull
  public final LinearLayout detailsItemGroup;

  /**
   * Stores the arguments unchecked; bind is the path that null-checks each view before calling
   * here.
   */
  public FragmentDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button detailsButton,
      @NonNull TextView detailsFooterText, @NonNull TextView detailsFooterTitle,
      @NonNull LinearLayout detailsHeader, @NonNull TextView detailsHeaderText,
      @NonNull LinearLayout detailsItemGroup) {
    this.rootView = rootView;
    this.detailsButton = detailsButton;
    this.detailsFooterText = detailsFooterText;
    this.detailsFooterTitle = detailsFooterTitle;
    this.detailsHeader = detailsHeader;
    this.detailsHeaderText = detailsHeaderText;
    this.detailsItemGroup = detailsItemGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters for the root. Inflating with false, even
    // when attaching is requested, makes the call return the layout's own root, which bind needs;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // For example, if details_header is absent, the three earlier lookups succeed. id holds
    // R.id.details_header when the break fires, and that name goes into the message.
    missingId: {
      id = R.id.details_button;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.details_footer_text;
      TextView detailsFooterText = ViewBindings.findChildViewById(rootView, id);
      if (detailsFooterText == null) {
        break missingId;
      }

      id = R.id.details_footer_title;
      TextView detailsFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsFooterTitle == null) {
        break missingId;
      }

      id = R.id.details_header;
      LinearLayout detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.details_header_text;
      TextView detailsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderText == null) {
        break missingId;
      }

      id = R.id.details_item_group;
      LinearLayout detailsItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemGroup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentDetailsBinding((RelativeLayout) rootView, detailsButton, detailsFooterText,
          detailsFooterTitle, detailsHeader, detailsHeaderText, detailsItemGroup);
    }
    // getResourceName turns the int ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
