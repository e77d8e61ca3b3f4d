/*
 * Wraps the fragment_syi_menu layout, a ConstraintLayout root holding an empty-state container
 * with an icon, title, description, call-to-action button and two guidelines, and exposes each of
 * those views as a final field. The inflate overloads build the view tree and pass it to bind,
 * which finds every child by id and builds the holder. A caller therefore gets either a fully
 * populated binding or an exception. The fields are set once in the constructor and never change.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

public final class FragmentSyiMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final MaterialButton emptyViewCtaButton;

  @NonNull
  public final TextView emptyViewDescription;

  @NonNull
  public final Guideline emptyViewGuidelineLeft;

  @NonNull
  public final Guideline emptyViewGuidelineRight;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TextView emptyViewTitle;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none of them is
   * null.
   */
  public FragmentSyiMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyViewContainer, @NonNull MaterialButton emptyViewCtaButton,
      @NonNull TextView emptyViewDescription, @NonNull Guideline emptyViewGuidelineLeft,
      @NonNull Guideline emptyViewGuidelineRight, @NonNull ImageView emptyViewIcon,
      @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewCtaButton = emptyViewCtaButton;
    this.emptyViewDescription = emptyViewDescription;
    this.emptyViewGuidelineLeft = emptyViewGuidelineLeft;
    this.emptyViewGuidelineRight = emptyViewGuidelineRight;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout's own root rather than the parent, which bind needs;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_syi_menu, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyiMenuBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, and id always holds the last one tried, so the first absent
    // child is the one reported; for example, if the container and button are found but the
    // description is not, the break leaves id as R.id.emptyViewDescription.
    missingId: {
      id = R.id.emptyViewContainer;
      ConstraintLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewCtaButton;
      MaterialButton emptyViewCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewCtaButton == null) {
        break missingId;
      }

      id = R.id.emptyViewDescription;
      TextView emptyViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDescription == null) {
        break missingId;
      }

      id = R.id.emptyViewGuidelineLeft;
      Guideline emptyViewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.emptyViewGuidelineRight;
      Guideline emptyViewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGuidelineRight == null) {
        break missingId;
      }

      id = R.id.emptyViewIcon;
      ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.emptyViewTitle;
      TextView emptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every child was already found.
      return new FragmentSyiMenuBinding((ConstraintLayout) rootView, emptyViewContainer,
          emptyViewCtaButton, emptyViewDescription, emptyViewGuidelineLeft,
          emptyViewGuidelineRight, emptyViewIcon, emptyViewTitle);
    }
    // Reached only through a break; the missing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
