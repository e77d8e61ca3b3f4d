/*
 * Wraps a menu row with a badge count text, an image button and a title text inside a
 * ConstraintLayout root. inflate loads R.layout.row_menu_item, and bind resolves the three
 * children by id in badge, image, title order. bind throws with the resource name of the first
 * absent child; otherwise it returns a binding with every field set.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView menuBadgeCount;

  @NonNull
  public final ImageButton menuImage;

  @NonNull
  public final TextView menuTitleText;

  public RowMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuBadgeCount, @NonNull ImageButton menuImage,
      @NonNull TextView menuTitleText) {
    this.rootView = rootView;
    this.menuBadgeCount = menuBadgeCount;
    this.menuImage = menuImage;
    this.menuTitleText = menuTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so setting attachToParent to true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.row_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id identifies the view that was
    // not found. For example, it holds menuImage when the badge exists but the image button does
    // not.
    missingId: {
      id = R.id.menuBadgeCount;
      TextView menuBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeCount == null) {
        break missingId;
      }

      id = R.id.menuImage;
      ImageButton menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menuTitleText;
      TextView menuTitleText = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleText == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout fails here with ClassCastException.
      return new RowMenuItemBinding((ConstraintLayout) rootView, menuBadgeCount, menuImage,
          menuTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
