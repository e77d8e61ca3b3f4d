/*
 * Binds the fragment_qna_posts layout. The layout has a list with pull-to-refresh and a text view,
 * a message input with send and share-address controls, a horizontally scrolling row of canned
 * messages and a blocked-message text. inflate creates the tree, and bind looks up its nine
 * children in a fixed order. bind returns an instance only when every child exists; otherwise it
 * throws with the name of the first missing id. All fields are final and point into one inflated
 * tree.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentQnaPostsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain LinearLayout; bind adds no children to it.
   */
  @NonNull
  public final LinearLayout cannedMessagesContainer;

  @NonNull
  public final HorizontalScrollView cannedMessagesScrollview;

  @NonNull
  public final TextView qnaBlockedMessage;

  @NonNull
  public final EditText qnaMessageInput;

  @NonNull
  public final Button qnaMessageSendButton;

  @NonNull
  public final ImageView qnaShareAddressButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtEmptyView;

  public FragmentQnaPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cannedMessagesContainer,
      @NonNull HorizontalScrollView cannedMessagesScrollview, @NonNull TextView qnaBlockedMessage,
      @NonNull EditText qnaMessageInput, @NonNull Button qnaMessageSendButton,
      @NonNull ImageView qnaShareAddressButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtEmptyView) {
    this.rootView = rootView;
    this.cannedMessagesContainer = cannedMessagesContainer;
    this.cannedMessagesScrollview = cannedMessagesScrollview;
    this.qnaBlockedMessage = qnaBlockedMessage;
    this.qnaMessageInput = qnaMessageInput;
    this.qnaMessageSendButton = qnaMessageSendButton;
    this.qnaShareAddressButton = qnaShareAddressButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmptyView = txtEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnaPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, since the root is then added with
   * addView. Otherwise the parent only lends layout params to the inflated root.
   */
  @NonNull
  public static FragmentQnaPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qna_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides what is reported. For example, if both qna_message_input and
   * recyclerView are missing, the break happens at qna_message_input because it comes first.
   * recyclerView is never searched, and the exception names only qna_message_input.
   */
  @NonNull
  public static FragmentQnaPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.canned_messages_container;
      LinearLayout cannedMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cannedMessagesContainer == null) {
        break missingId;
      }

      id = R.id.canned_messages_scrollview;
      HorizontalScrollView cannedMessagesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (cannedMessagesScrollview == null) {
        break missingId;
      }

      id = R.id.qna_blocked_message;
      TextView qnaBlockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (qnaBlockedMessage == null) {
        break missingId;
      }

      id = R.id.qna_message_input;
      EditText qnaMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (qnaMessageInput == null) {
        break missingId;
      }

      id = R.id.qna_message_send_button;
      Button qnaMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (qnaMessageSendButton == null) {
        break missingId;
      }

      id = R.id.qna_share_address_button;
      ImageView qnaShareAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (qnaShareAddressButton == null) {
        break missingId;
      }

      // These last three ids are also used by the conversations layout. R.id values are shared
      // across layouts, and each bind searches only below its own root, so the two bindings never
      // pick up each other's views.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentQnaPostsBinding((ConstraintLayout) rootView, cannedMessagesContainer,
          cannedMessagesScrollview, qnaBlockedMessage, qnaMessageInput, qnaMessageSendButton,
          qnaShareAddressButton, recyclerView, swipeRefreshLayout, txtEmptyView);
    }
    // id holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
