/*
 * Wraps an inflated row_search_suggestion_predictive layout so callers reach its hits, name and
 * placement text views through fields. The inflate overloads inflate the layout and hand the root
 * to bind, which looks each child up by id and builds the binding. bind also works on a row
 * inflated elsewhere.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

/**
 * Holds the views of row_search_suggestion_predictive. Every field is set once in the constructor and is never null.
 */
public final class RowSearchSuggestionPredictiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hits;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView placement;

  public RowSearchSuggestionPredictiveBinding(@NonNull LinearLayout rootView, @NonNull TextView hits, @NonNull TextView name, @NonNull TextView placement) {
    this.rootView = rootView;
    this.hits = hits;
    this.name = name;
    this.placement = placement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchSuggestionPredictiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchSuggestionPredictiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent. attachToParent
    // decides the attach below, and when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.row_search_suggestion_predictive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchSuggestionPredictiveBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order hits, name, placement. The first one not found ends the
    // block with its id still in id, so only that one is reported.
    missingId: {
      id = R.id.hits;
      TextView hits = ViewBindings.findChildViewById(rootView, id);
      if (hits == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.placement;
      TextView placement = ViewBindings.findChildViewById(rootView, id);
      if (placement == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowSearchSuggestionPredictiveBinding((LinearLayout) rootView, hits, name, placement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
