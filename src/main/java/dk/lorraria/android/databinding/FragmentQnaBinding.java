/*
 * Binds the views of the fragment_qna layout: a container for a conversation fragment, listing
 * details (image, title, price, location), a divider, a Compose banner and a constraint Group.
 * inflate creates the tree and passes its root to bind. bind finds each child by id in a fixed
 * order. It either returns a fully filled instance or throws for the first missing id. The
 * references are final, so each instance serves one inflated tree.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentQnaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A container that a fragment can be placed into. bind only locates it and attaches no fragment.
   */
  @NonNull
  public final FragmentContainerView conversationFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden as one.
   */
  @NonNull
  public final Group listingGroup;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView qnaPrice;

  @NonNull
  public final TextView qnaTitle;

  /**
   * Hosts Jetpack Compose content. It shows nothing until content is set on it.
   */
  @NonNull
  public final ComposeView shippingBanner;

  @NonNull
  public final ImageView vipImageLocation;

  public FragmentQnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView conversationFragment, @NonNull View divider,
      @NonNull ImageView image, @NonNull Group listingGroup, @NonNull TextView location,
      @NonNull TextView qnaPrice, @NonNull TextView qnaTitle, @NonNull ComposeView shippingBanner,
      @NonNull ImageView vipImageLocation) {
    this.rootView = rootView;
    this.conversationFragment = conversationFragment;
    this.divider = divider;
    this.image = image;
    this.listingGroup = listingGroup;
    this.location = location;
    this.qnaPrice = qnaPrice;
    this.qnaTitle = qnaTitle;
    this.shippingBanner = shippingBanner;
    this.vipImageLocation = vipImageLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while the root stays unattached. The parent must be non-null
   * when attachToParent is true, because the root is then added with addView.
   */
  @NonNull
  public static FragmentQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so after a break it names the missing view. For example, if
   * location is found but qna_price is absent, id is R.id.qna_price and the exception message
   * carries that resource name.
   */
  @NonNull
  public static FragmentQnaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversationFragment;
      FragmentContainerView conversationFragment = ViewBindings.findChildViewById(rootView, id);
      if (conversationFragment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listingGroup;
      Group listingGroup = ViewBindings.findChildViewById(rootView, id);
      if (listingGroup == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.qna_price;
      TextView qnaPrice = ViewBindings.findChildViewById(rootView, id);
      if (qnaPrice == null) {
        break missingId;
      }

      id = R.id.qna_title;
      TextView qnaTitle = ViewBindings.findChildViewById(rootView, id);
      if (qnaTitle == null) {
        break missingId;
      }

      id = R.id.shippingBanner;
      ComposeView shippingBanner = ViewBindings.findChildViewById(rootView, id);
      if (shippingBanner == null) {
        break missingId;
      }

      id = R.id.vip_image_location;
      ImageView vipImageLocation = ViewBindings.findChildViewById(rootView, id);
      if (vipImageLocation == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentQnaBinding((ConstraintLayout) rootView, conversationFragment, divider,
          image, listingGroup, location, qnaPrice, qnaTitle, shippingBanner, vipImageLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
