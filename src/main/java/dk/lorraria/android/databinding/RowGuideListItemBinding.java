/*
 * Wraps an inflated guide list row made of a bullet text view and an item text view inside a
 * ConstraintLayout root. inflate loads R.layout.row_guide_list_item, and bind resolves both text
 * views by id, throwing with the resource name of the first one it cannot find.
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

import dk.lorraria.android.R;

public final class RowGuideListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guideItemBullet;

  @NonNull
  public final TextView guideItemText;

  public RowGuideListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideItemBullet, @NonNull TextView guideItemText) {
    this.rootView = rootView;
    this.guideItemBullet = guideItemBullet;
    this.guideItemText = guideItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGuideListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGuideListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_guide_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGuideListItemBinding bind(@NonNull View rootView) {
    int id;
    // The bullet is looked up first, so a layout missing both text views reports guideItemBullet.
    missingId: {
      id = R.id.guideItemBullet;
      TextView guideItemBullet = ViewBindings.findChildViewById(rootView, id);
      if (guideItemBullet == null) {
        break missingId;
      }

      id = R.id.guideItemText;
      TextView guideItemText = ViewBindings.findChildViewById(rootView, id);
      if (guideItemText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new RowGuideListItemBinding((ConstraintLayout) rootView, guideItemBullet,
          guideItemText);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
