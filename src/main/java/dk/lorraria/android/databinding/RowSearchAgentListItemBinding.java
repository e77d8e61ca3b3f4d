/*
 * Inflates a search-agent row layout whose root is a MaterialCardView, or binds an already
 * inflated one, and keeps typed references to its children: three images, an email switch, a push
 * switch, and date and title text. Both inflate overloads end in bind. bind looks up each required
 * child once and builds an immutable holder, so callers read the public final fields instead of
 * repeating view lookups.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.lorraria.android.R;

public final class RowSearchAgentListItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgPush;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchPush;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that
   * verifies each child exists before calling this.
   */
  public RowSearchAgentListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgCategory, @NonNull ImageView imgEmail, @NonNull ImageView imgPush,
      @NonNull SwitchMaterial switchEmail, @NonNull SwitchMaterial switchPush,
      @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgEmail = imgEmail;
    this.imgPush = imgPush;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchAgentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the card's
    // layout_ attributes are not applied until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAgentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself rather than the parent, while parent still
    // supplies layout params. Attaching afterwards with addView keeps that return value. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_search_agent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAgentListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Children are checked in this order, so if both imgEmail and txtDate are absent, only
    // imgEmail is reported.
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgPush;
      ImageView imgPush = ViewBindings.findChildViewById(rootView, id);
      if (imgPush == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchMaterial switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchPush;
      SwitchMaterial switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException here, after all seven children were found.
      return new RowSearchAgentListItemBinding((MaterialCardView) rootView, imgCategory, imgEmail,
          imgPush, switchEmail, switchPush, txtDate, txtTitle);
    }
    // Reached only through a break, when id holds the missing child's id; it is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
