/*
 * Holds typed references to the views of the fragment_shipping_request layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind directly on a root that is already inflated.
 * bind resolves every required child by id and then does one of two things: it returns a binding
 * whose fields are all set, or it throws. A returned instance therefore never holds a null field.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentShippingRequestBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind; bind throws ClassCastException if that
   * view is not a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final TextView headerDelivery;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerPrice;

  @NonNull
  public final LinearLayout shippingDeliveryOptionsGroup;

  @NonNull
  public final LinearLayout shippingDeliveryTypeGroup;

  @NonNull
  public final TextView shippingHeaderText;

  @NonNull
  public final Button shippingSendAddressButton;

  @NonNull
  public final LinearLayout shippingSenderFieldGroup;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was
   * actually found.
   */
  public FragmentShippingRequestBinding(@NonNull ConstraintLayout rootView, @NonNull View header,
      @NonNull TextView headerDelivery, @NonNull ImageView headerImage,
      @NonNull TextView headerPrice, @NonNull LinearLayout shippingDeliveryOptionsGroup,
      @NonNull LinearLayout shippingDeliveryTypeGroup, @NonNull TextView shippingHeaderText,
      @NonNull Button shippingSendAddressButton, @NonNull LinearLayout shippingSenderFieldGroup) {
    this.rootView = rootView;
    this.header = header;
    this.headerDelivery = headerDelivery;
    this.headerImage = headerImage;
    this.headerPrice = headerPrice;
    this.shippingDeliveryOptionsGroup = shippingDeliveryOptionsGroup;
    this.shippingDeliveryTypeGroup = shippingDeliveryTypeGroup;
    this.shippingHeaderText = shippingHeaderText;
    this.shippingSendAddressButton = shippingSendAddressButton;
    this.shippingSenderFieldGroup = shippingSenderFieldGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout params and
    // returns the layout root itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_shipping_request, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingRequestBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in declaration order, so only the first missing view is reported; if header is
      // found but headerDelivery is not, the block exits with id equal to R.id.headerDelivery and
      // the remaining seven lookups never run.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerDelivery;
      TextView headerDelivery = ViewBindings.findChildViewById(rootView, id);
      if (headerDelivery == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerPrice;
      TextView headerPrice = ViewBindings.findChildViewById(rootView, id);
      if (headerPrice == null) {
        break missingId;
      }

      id = R.id.shipping_delivery_options_group;
      LinearLayout shippingDeliveryOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingDeliveryOptionsGroup == null) {
        break missingId;
      }

      id = R.id.shipping_delivery_type_group;
      LinearLayout shippingDeliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingDeliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.shipping_header_text;
      TextView shippingHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (shippingHeaderText == null) {
        break missingId;
      }

      id = R.id.shipping_send_address_button;
      Button shippingSendAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingSendAddressButton == null) {
        break missingId;
      }

      id = R.id.shipping_sender_field_group;
      LinearLayout shippingSenderFieldGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingSenderFieldGroup == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FragmentShippingRequestBinding((ConstraintLayout) rootView, header,
          headerDelivery, headerImage, headerPrice, shippingDeliveryOptionsGroup,
          shippingDeliveryTypeGroup, shippingHeaderText, shippingSendAddressButton,
          shippingSenderFieldGroup);
    }
    // Turns the failing id into its full resource name, of the form package:type/entry, so the
    // message points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
