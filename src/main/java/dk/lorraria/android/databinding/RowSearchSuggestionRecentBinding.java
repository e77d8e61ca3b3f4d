/*
 * Wraps an inflated row_search_suggestion_recent layout so callers reach its hits and text views
 * through fields. The inflate overloads inflate the layout and pass the root to bind, which finds
 * each child by id and wraps them together with the LinearLayout root.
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
 * Holds the views of row_search_suggestion_recent. Every field is set once in the constructor and is never null.
 */
public final class RowSearchSuggestionRecentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hits;

  @NonNull
  public final TextView text;

  public RowSearchSuggestionRecentBinding(@NonNull LinearLayout rootView, @NonNull TextView hits, @NonNull TextView text) {
    this.rootView = rootView;
    this.hits = hits;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchSuggestionRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchSuggestionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets layout params from parent. attachToParent
    // decides the attach below, and when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.row_search_suggestion_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchSuggestionRecentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with its id still in id. getResourceName turns that id into a
    // name such as "<package>:id/text", which ends the thrown message when text is missing.
    missingId: {
      id = R.id.hits;
      TextView hits = ViewBindings.findChildViewById(rootView, id);
      if (hits == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RowSearchSuggestionRecentBinding((LinearLayout) rootView, hits, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
