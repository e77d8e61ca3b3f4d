/*
 * Wraps a message row whose LinearLayout root is exposed both as rootView and as messageSection,
 * together with the text, time and type image views found inside it. inflate loads
 * R.layout.row_message. bind casts the root, then resolves the three children by id, throwing with
 * the resource name of the first missing one.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageSection;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView messageTypeImage;

  public RowMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout messageSection,
      @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull ImageView messageTypeImage) {
    this.rootView = rootView;
    this.messageSection = messageSection;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageTypeImage = messageTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below attaches the row and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root to LinearLayout before any child lookup. A root of another type therefore
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static RowMessageBinding bind(@NonNull View rootView) {
    // The root layout doubles as the message section.
    LinearLayout messageSection = (LinearLayout) rootView;

    int id;
    // Lookups run in the order message_text, message_time, message_type_image. When only the time
    // view is absent, id ends as R.id.message_time and the exception names it.
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_type_image;
      ImageView messageTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (messageTypeImage == null) {
        break missingId;
      }

      // messageSection and the cast rootView are the same LinearLayout instance.
      return new RowMessageBinding((LinearLayout) rootView, messageSection, messageText, messageTime,
          messageTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
