/*
 * Binds the popup_view layout, a LinearLayout root with a close ImageView, an inner LinearLayout
 * group and a nested popup_text view. bind finds each child by ID and wraps the nested text view
 * in its own PopupTextBinding, so callers reach that TextView through popupText.rootView. Any
 * missing ID stops bind with a NullPointerException that names it.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PopupViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView popupCloseImage;

  /**
   * This field is a binding rather than a view: bind wraps the view found under R.id.popup_text
   * with PopupTextBinding.bind, which casts it to TextView.
   */
  @NonNull
  public final PopupTextBinding popupText;

  @NonNull
  public final LinearLayout popupTextGroup;

  /**
   * Holds the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LinearLayout popupView;

  public PopupViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView popupCloseImage,
      @NonNull PopupTextBinding popupText, @NonNull LinearLayout popupTextGroup,
      @NonNull LinearLayout popupView) {
    this.rootView = rootView;
    this.popupCloseImage = popupCloseImage;
    this.popupText = popupText;
    this.popupTextGroup = popupTextGroup;
    this.popupView = popupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_close_image;
      ImageView popupCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseImage == null) {
        break missingId;
      }

      id = R.id.popup_text;
      // Looked up as a plain View because PopupTextBinding.bind does the cast; the null check
      // below means that bind never receives null.
      View popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }
      // If the view exists but is not a TextView, the cast inside PopupTextBinding.bind throws
      // ClassCastException rather than the missing-ID error.
      PopupTextBinding binding_popupText = PopupTextBinding.bind(popupText);

      id = R.id.popup_text_group;
      LinearLayout popupTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (popupTextGroup == null) {
        break missingId;
      }

      // The root itself fills popupView, so no lookup is made for it and it can never trigger the
      // missing-ID error.
      LinearLayout popupView = (LinearLayout) rootView;

      return new PopupViewBinding((LinearLayout) rootView, popupCloseImage, binding_popupText,
          popupTextGroup, popupView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
