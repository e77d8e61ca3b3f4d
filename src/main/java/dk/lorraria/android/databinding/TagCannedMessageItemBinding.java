/*
 * Binds a layout whose root is a single Button and gives typed access to it. inflate turns the
 * layout resource into a view and passes it to bind, which rejects null and wraps the view, so
 * callers reach the button through getRoot or rootView.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.lorraria.android.R;

public final class TagCannedMessageItemBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  public TagCannedMessageItemBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCannedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCannedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the parent's layout parameters still apply
    // to root, while adding the view stays a separate, optional step.
    View root = inflater.inflate(R.layout.tag_canned_message_item, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCannedMessageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a Button.
    return new TagCannedMessageItemBinding((Button) rootView);
  }
}
