/*
 * Binds the list layout to typed references: a ConstraintLayout root with a RecyclerView, a
 * swipe-refresh layout, an error message with a retry button, and a nested container, icon, title,
 * description, call-to-action button and two guidelines. Both inflate overloads end in bind, which
 * finds the eleven children by ID one at a time and throws on the first one missing, naming it.
 * The resulting fields are final and all point into the single tree passed to bind.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

/**
 * A view binding class can be used to reference the views in a layout XML file. It associates views
 * in the layout by ID with fields in the binding class. This allows views to be accessed without
 * needing to call `findViewById()`.
 */
public final class FragmentListBinding implements ViewBinding {
  /**
   * Top of the tree returned by getRoot; bind casts it, so the layout must start with a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's children by ID, a separate view from rootView
   * despite having the same type.
   */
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

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns the references only; bind is the path that checks each one is present before calling
   * this.
   */
  public FragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyViewContainer, @NonNull MaterialButton emptyViewCtaButton,
      @NonNull TextView emptyViewDescription, @NonNull Guideline emptyViewGuidelineLeft,
      @NonNull Guideline emptyViewGuidelineRight, @NonNull ImageView emptyViewIcon,
      @NonNull TextView emptyViewTitle, @NonNull TextView errorMsg,
      @NonNull RecyclerView recyclerView, @NonNull Button retryButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewCtaButton = emptyViewCtaButton;
    this.emptyViewDescription = emptyViewDescription;
    this.emptyViewGuidelineLeft = emptyViewGuidelineLeft;
    this.emptyViewGuidelineRight = emptyViewGuidelineRight;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTitle = emptyViewTitle;
    this.errorMsg = errorMsg;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the parent only supplies layout
    // parameters; attaching follows explicitly and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Records the ID currently sought; after a break it identifies the missing view for the error
    // message.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and falling through
    // to the error path below.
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

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached once all eleven lookups returned a view; the root cast fails with
      // ClassCastException on any other root type.
      return new FragmentListBinding((ConstraintLayout) rootView, emptyViewContainer,
          emptyViewCtaButton, emptyViewDescription, emptyViewGuidelineLeft,
          emptyViewGuidelineRight, emptyViewIcon, emptyViewTitle, errorMsg, recyclerView,
          retryButton, swipeRefreshLayout);
    }
    // Example: with swipeRefreshLayout absent but the other ten present, the checks run through to
    // the last one, id holds R.id.swipeRefreshLayout, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
