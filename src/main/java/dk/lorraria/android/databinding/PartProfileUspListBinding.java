/*
 * Binds part_profile_usp_list: a root LinearLayout with a separate child LinearLayout,
 * profile_usp_list. Unlike the list item binding, where profileUspList is the root itself, here
 * the inner list is found among the root's children. bind fails when that child is absent.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PartProfileUspListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A different view from rootView: it is found by id inside the root, not taken from the root.
   */
  @NonNull
  public final LinearLayout profileUspList;

  public PartProfileUspListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileUspList) {
    this.rootView = rootView;
    this.profileUspList = profileUspList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartProfileUspListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartProfileUspListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, and addView there needs a non-null parent.
    View root = inflater.inflate(R.layout.part_profile_usp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartProfileUspListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If it returns null, the labeled block is exited with id set for the error
      // message.
      LinearLayout profileUspList = ViewBindings.findChildViewById(rootView, R.id.profile_usp_list);
      if (profileUspList == null) {
        id = R.id.profile_usp_list;
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after the child has
      // been found.
      return new PartProfileUspListBinding((LinearLayout) rootView, profileUspList);
    }
    // Example: a layout without profile_usp_list throws NullPointerException whose message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
