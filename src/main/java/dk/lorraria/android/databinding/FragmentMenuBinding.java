/*
 * Holds typed references to the views of the fragment_menu layout: the login header, the profile
 * header, the buttons, the item list and the layout helpers. The two inflate overloads build the
 * view tree and pass its root to bind. bind can also be called on a tree that was inflated
 * elsewhere. bind looks up each required child in a fixed order and creates an instance only when
 * all of them are found; otherwise it throws an exception naming the first missing id. All fields
 * are final, so an instance belongs to exactly one view tree.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.lorraria.android.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The top of the tree and the value getRoot returns. bind gets it by casting the view it was
   * given, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines and barriers are ConstraintLayout helpers that position other views. They are bound
   * like any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineLeftLogin;

  @NonNull
  public final Guideline guideLineRightLogin;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineTopLogin;

  @NonNull
  public final Barrier imgBarrier;

  @NonNull
  public final ConstraintLayout loginHeader;

  @NonNull
  public final TextView loginHeaderText;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout menuConstraintLayout;

  @NonNull
  public final MaterialButton menuCreateUser;

  @NonNull
  public final ConstraintLayout menuHeaderUser;

  @NonNull
  public final RecyclerView menuItemsRecyclerView;

  @NonNull
  public final MaterialButton menuLogin;

  @NonNull
  public final View profileDivider;

  @NonNull
  public final ImageView profileHeaderDbaPlus;

  @NonNull
  public final CircleImageView profileUserImage;

  @NonNull
  public final TextView profileUsermail;

  @NonNull
  public final TextView profileUsername;

  @NonNull
  public final TextView profileUserphone;

  @NonNull
  public final ImageView profileValidatedImage;

  @NonNull
  public final TextView profileValidatedText;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Stores the arguments without checking them. Building an instance directly skips the null
   * checks that bind performs.
   */
  public FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLineLeft,
      @NonNull Guideline guideLineLeftLogin, @NonNull Guideline guideLineRightLogin,
      @NonNull Guideline guideLineTop, @NonNull Guideline guideLineTopLogin,
      @NonNull Barrier imgBarrier, @NonNull ConstraintLayout loginHeader,
      @NonNull TextView loginHeaderText, @NonNull ConstraintLayout menuConstraintLayout,
      @NonNull MaterialButton menuCreateUser, @NonNull ConstraintLayout menuHeaderUser,
      @NonNull RecyclerView menuItemsRecyclerView, @NonNull MaterialButton menuLogin,
      @NonNull View profileDivider, @NonNull ImageView profileHeaderDbaPlus,
      @NonNull CircleImageView profileUserImage, @NonNull TextView profileUsermail,
      @NonNull TextView profileUsername, @NonNull TextView profileUserphone,
      @NonNull ImageView profileValidatedImage, @NonNull TextView profileValidatedText,
      @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.guideLineLeft = guideLineLeft;
    this.guideLineLeftLogin = guideLineLeftLogin;
    this.guideLineRightLogin = guideLineRightLogin;
    this.guideLineTop = guideLineTop;
    this.guideLineTopLogin = guideLineTopLogin;
    this.imgBarrier = imgBarrier;
    this.loginHeader = loginHeader;
    this.loginHeaderText = loginHeaderText;
    this.menuConstraintLayout = menuConstraintLayout;
    this.menuCreateUser = menuCreateUser;
    this.menuHeaderUser = menuHeaderUser;
    this.menuItemsRecyclerView = menuItemsRecyclerView;
    this.menuLogin = menuLogin;
    this.profileDivider = profileDivider;
    this.profileHeaderDbaPlus = profileHeaderDbaPlus;
    this.profileUserImage = profileUserImage;
    this.profileUsermail = profileUsermail;
    this.profileUsername = profileUsername;
    this.profileUserphone = profileUserphone;
    this.profileValidatedImage = profileValidatedImage;
    this.profileValidatedText = profileValidatedText;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the root is otherwise added
   * with parent.addView.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still lets the inflater build layout params from it. Passing false makes
    // inflate return the layout's own root rather than parent, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in the shared id variable, so a break leaves id naming the
   * first view that was not found. For example, if guideLineTop is absent, the three guideline
   * lookups before it succeed. id is then set to R.id.guideLineTop, that lookup returns null and
   * the break skips every later lookup. The exception then names guideLineTop alone.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks to the error path after
    // it, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.guideLineLeft;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R.id.guideLineLeftLogin;
      Guideline guideLineLeftLogin = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeftLogin == null) {
        break missingId;
      }

      id = R.id.guideLineRightLogin;
      Guideline guideLineRightLogin = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRightLogin == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.guideLineTopLogin;
      Guideline guideLineTopLogin = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTopLogin == null) {
        break missingId;
      }

      id = R.id.imgBarrier;
      Barrier imgBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgBarrier == null) {
        break missingId;
      }

      id = R.id.loginHeader;
      ConstraintLayout loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.login_header_text;
      TextView loginHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderText == null) {
        break missingId;
      }

      // There is no lookup for the root's own view: the root is reused directly, so this reference
      // is always the same object as rootView.
      ConstraintLayout menuConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.menuCreateUser;
      MaterialButton menuCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateUser == null) {
        break missingId;
      }

      id = R.id.menuHeaderUser;
      ConstraintLayout menuHeaderUser = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderUser == null) {
        break missingId;
      }

      id = R.id.menuItemsRecyclerView;
      RecyclerView menuItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuLogin;
      MaterialButton menuLogin = ViewBindings.findChildViewById(rootView, id);
      if (menuLogin == null) {
        break missingId;
      }

      id = R.id.profile_divider;
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.profile_header_dba_plus;
      ImageView profileHeaderDbaPlus = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderDbaPlus == null) {
        break missingId;
      }

      id = R.id.profile_user_image;
      CircleImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImage == null) {
        break missingId;
      }

      id = R.id.profile_usermail;
      TextView profileUsermail = ViewBindings.findChildViewById(rootView, id);
      if (profileUsermail == null) {
        break missingId;
      }

      id = R.id.profile_username;
      TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      id = R.id.profile_userphone;
      TextView profileUserphone = ViewBindings.findChildViewById(rootView, id);
      if (profileUserphone == null) {
        break missingId;
      }

      id = R.id.profile_validated_image;
      ImageView profileValidatedImage = ViewBindings.findChildViewById(rootView, id);
      if (profileValidatedImage == null) {
        break missingId;
      }

      id = R.id.profile_validated_text;
      TextView profileValidatedText = ViewBindings.findChildViewById(rootView, id);
      if (profileValidatedText == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, guideLineLeft, guideLineLeftLogin,
          guideLineRightLogin, guideLineTop, guideLineTopLogin, imgBarrier, loginHeader,
          loginHeaderText, menuConstraintLayout, menuCreateUser, menuHeaderUser, menuItemsRecyclerView,
          menuLogin, profileDivider, profileHeaderDbaPlus, profileUserImage, profileUsermail,
          profileUsername, profileUserphone, profileValidatedImage, profileValidatedText, topBarrier);
    }
    // Reached only through a break, when id holds the missing view's id. getResourceName turns
    // that integer into the full name in package:type/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
