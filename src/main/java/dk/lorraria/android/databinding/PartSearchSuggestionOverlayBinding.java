/*
 * Binds part_search_suggestion_overlay: a ConstraintLayout root containing a ProgressBar, a header
 * TextView and a RecyclerView for suggestions. The root is exposed again as
 * searchSuggestionOverlay. Both inflate overloads end in bind, which looks up the three children
 * in a fixed order. The first missing child makes bind throw, and later children are not checked.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class PartSearchSuggestionOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final TextView searchSuggestionHeaderText;

  @NonNull
  public final RecyclerView searchSuggestionList;

  /**
   * Holds the same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout searchSuggestionOverlay;

  public PartSearchSuggestionOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar searchProgress, @NonNull TextView searchSuggestionHeaderText,
      @NonNull RecyclerView searchSuggestionList,
      @NonNull ConstraintLayout searchSuggestionOverlay) {
    this.rootView = rootView;
    this.searchProgress = searchProgress;
    this.searchSuggestionHeaderText = searchSuggestionHeaderText;
    this.searchSuggestionList = searchSuggestionList;
    this.searchSuggestionOverlay = searchSuggestionOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartSearchSuggestionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the overlay comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartSearchSuggestionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the overlay. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.part_search_suggestion_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartSearchSuggestionOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if the progress bar is absent, the error names search_progress whatever
      // else is missing.
      ProgressBar searchProgress = ViewBindings.findChildViewById(rootView, R.id.search_progress);
      if (searchProgress == null) {
        id = R.id.search_progress;
        break missingId;
      }

      // Example: with search_progress present but this header absent, id becomes
      // search_suggestion_header_text, and search_suggestion_list is never looked up.
      TextView searchSuggestionHeaderText = ViewBindings.findChildViewById(rootView, R.id.search_suggestion_header_text);
      if (searchSuggestionHeaderText == null) {
        id = R.id.search_suggestion_header_text;
        break missingId;
      }

      // Last lookup; reached only when the progress bar and the header were both found.
      RecyclerView searchSuggestionList = ViewBindings.findChildViewById(rootView, R.id.search_suggestion_list);
      if (searchSuggestionList == null) {
        id = R.id.search_suggestion_list;
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      ConstraintLayout searchSuggestionOverlay = (ConstraintLayout) rootView;

      return new PartSearchSuggestionOverlayBinding((ConstraintLayout) rootView, searchProgress,
          searchSuggestionHeaderText, searchSuggestionList, searchSuggestionOverlay);
    }
    // Converts whichever id the failed check stored into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
