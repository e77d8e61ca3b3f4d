/*
 * Wraps the shipping-purchase person layout in typed references to its root ScrollView, a heading
 * TextView and six TextInputLayout and TextInputEditText pairs, so callers reach the form fields
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind, or a caller hands an already inflated view straight to bind. bind resolves each required
 * child once, in a fixed order, and calls the constructor only after all of them are found, so a
 * binding built by bind never holds a null field. The fields are final and keep the views found at
 * bind time.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.lorraria.android.R;

public final class FragmentShippingPurchasePersonBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the passed view to ScrollView,
   * so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText editTxtAddress;

  @NonNull
  public final TextInputEditText editTxtCity;

  @NonNull
  public final TextInputEditText editTxtEmail;

  @NonNull
  public final TextInputEditText editTxtMobilePhone;

  @NonNull
  public final TextInputEditText editTxtName;

  @NonNull
  public final TextInputEditText editTxtZipCode;

  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutMobilePhone;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures each one is non-null
   * and was found under the same root.
   */
  public FragmentShippingPurchasePersonBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTxtAddress, @NonNull TextInputEditText editTxtCity,
      @NonNull TextInputEditText editTxtEmail, @NonNull TextInputEditText editTxtMobilePhone,
      @NonNull TextInputEditText editTxtName, @NonNull TextInputEditText editTxtZipCode,
      @NonNull TextInputLayout inputLayoutAddress, @NonNull TextInputLayout inputLayoutCity,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutMobilePhone,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutZipCode,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.editTxtAddress = editTxtAddress;
    this.editTxtCity = editTxtCity;
    this.editTxtEmail = editTxtEmail;
    this.editTxtMobilePhone = editTxtMobilePhone;
    this.editTxtName = editTxtName;
    this.editTxtZipCode = editTxtZipCode;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutMobilePhone = inputLayoutMobilePhone;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned detached.
   */
  @NonNull
  public static FragmentShippingPurchasePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingPurchasePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout parameters
    // and returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_shipping_purchase_person, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up thirteen child views by id and builds the binding from them, or throws
   * NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static FragmentShippingPurchasePersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id at exactly the id not found; if
      // editTxtAddress is found but editTxtCity is not, the message names editTxtCity and the
      // remaining eleven ids are never searched.
      id = R.id.editTxtAddress;
      TextInputEditText editTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTxtAddress == null) {
        break missingId;
      }

      id = R.id.editTxtCity;
      TextInputEditText editTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (editTxtCity == null) {
        break missingId;
      }

      id = R.id.editTxtEmail;
      TextInputEditText editTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmail == null) {
        break missingId;
      }

      id = R.id.editTxtMobilePhone;
      TextInputEditText editTxtMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (editTxtMobilePhone == null) {
        break missingId;
      }

      id = R.id.editTxtName;
      TextInputEditText editTxtName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtName == null) {
        break missingId;
      }

      id = R.id.editTxtZipCode;
      TextInputEditText editTxtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editTxtZipCode == null) {
        break missingId;
      }

      id = R.id.inputLayoutAddress;
      TextInputLayout inputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.inputLayoutCity;
      TextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutMobilePhone;
      TextInputLayout inputLayoutMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobilePhone == null) {
        break missingId;
      }

      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.inputLayoutZipCode;
      TextInputLayout inputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentShippingPurchasePersonBinding((ScrollView) rootView, editTxtAddress,
          editTxtCity, editTxtEmail, editTxtMobilePhone, editTxtName, editTxtZipCode,
          inputLayoutAddress, inputLayoutCity, inputLayoutEmail, inputLayoutMobilePhone,
          inputLayoutName, inputLayoutZipCode, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
