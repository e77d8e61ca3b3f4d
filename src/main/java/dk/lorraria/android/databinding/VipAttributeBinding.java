/*
 * Binds a table row layout holding two TextViews with the ids name and value, so code can fill an
 * attribute row through typed fields. inflate turns the layout into a view and hands it to bind,
 * which looks up both children, casts the root to TableRow and builds the binding. If either child
 * is missing, bind reports the absent id by its resource name instead of returning a partial
 * binding.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class VipAttributeBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  public VipAttributeBinding(@NonNull TableRow rootView, @NonNull TextView name,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.vip_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAttributeBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found when the block is left early
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, while the return
    // inside the block skips that path on success.
    missingId: {
      // Lookups run in order, so if both children are missing the error names name, the first one
      // checked.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new VipAttributeBinding((TableRow) rootView, name, value);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
