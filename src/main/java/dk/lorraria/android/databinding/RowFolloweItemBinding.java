/*
 * Wraps the row_followe_item layout, whose root is a MaterialCardView holding a section layout, a
 * circular image and two text views. The one-argument inflate forwards a null parent and no attach
 * to the three-argument form, which inflates the row and calls bind. bind finds the four children
 * in a fixed order and passes them to the constructor along with the cast root. A missing child
 * makes bind throw, so no field of a returned binding is left unset.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.lorraria.android.R;

public final class RowFolloweItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Unlike some sibling bindings, this section layout is a separate child found by id, not the
   * root cast again.
   */
  @NonNull
  public final ConstraintLayout followeeSection;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView title;

  public RowFolloweItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout followeeSection, @NonNull CircleImageView image,
      @NonNull TextView location, @NonNull TextView title) {
    this.rootView = rootView;
    this.followeeSection = followeeSection;
    this.image = image;
    this.location = location;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFolloweItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFolloweItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters, but the inflater never attaches the row;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.row_followe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFolloweItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order is followee_section, image, location, title; with the section and image present
      // but location and title absent, id stops at R.id.location and only location is reported.
      id = R.id.followee_section;
      ConstraintLayout followeeSection = ViewBindings.findChildViewById(rootView, id);
      if (followeeSection == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView without a check, so a root of any other type throws
      // ClassCastException after all four lookups succeed.
      return new RowFolloweItemBinding((MaterialCardView) rootView, followeeSection, image,
          location, title);
    }
    // id still names the failed lookup, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
