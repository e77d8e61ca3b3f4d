/*
 * Gives typed access to the views of the row_qna_conversation layout inside a CardView root: an
 * arrow icon, a circular avatar, a delete button, an image block, name and message text views, a
 * message section and a report-user button. inflate builds the layout and passes it to bind. bind
 * looks up all eight children by id, stops at the first absent one and throws a
 * NullPointerException naming it, and otherwise casts the root to CardView. Here, unlike the
 * row_qna bindings, message_section is a separate child found by its id.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.lorraria.android.R;

public final class RowQnaConversationBinding implements ViewBinding {
    /**
     * The card that bind received; getRoot returns it.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView arrowRightIcon;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final LinearLayout imageBlock;

    @NonNull
    public final TextView message;

    /**
     * Filled from a lookup by id under the root, not from the root itself.
     */
    @NonNull
    public final RelativeLayout messageSection;

    @NonNull
    public final TextView name;

    @NonNull
    public final MaterialButton reportUserButton;

    /**
     * Keeps the references as given, with no checks of its own.
     */
    public RowQnaConversationBinding(@NonNull CardView rootView, @NonNull ImageView arrowRightIcon,
            @NonNull CircleImageView avatarImage, @NonNull ImageButton deleteButton,
            @NonNull LinearLayout imageBlock, @NonNull TextView message,
            @NonNull RelativeLayout messageSection, @NonNull TextView name,
            @NonNull MaterialButton reportUserButton) {
        this.rootView = rootView;
        this.arrowRightIcon = arrowRightIcon;
        this.avatarImage = avatarImage;
        this.deleteButton = deleteButton;
        this.imageBlock = imageBlock;
        this.message = message;
        this.messageSection = messageSection;
        this.name = name;
        this.reportUserButton = reportUserButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowQnaConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are ignored and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowQnaConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view afterwards only when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.row_qna_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowQnaConversationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // arrowRightIcon is checked first and report_user_button last; that order sets which
            // missing id appears in the error.
            id = R.id.arrowRightIcon;
            ImageView arrowRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightIcon == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.delete_button;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.imageBlock;
            LinearLayout imageBlock = ViewBindings.findChildViewById(rootView, id);
            if (imageBlock == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Since this is a real lookup, a layout without a message_section child fails here and
            // the error names that id.
            id = R.id.message_section;
            RelativeLayout messageSection = ViewBindings.findChildViewById(rootView, id);
            if (messageSection == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.report_user_button;
            MaterialButton reportUserButton = ViewBindings.findChildViewById(rootView, id);
            if (reportUserButton == null) {
                break missingId;
            }

            // All eight views were found; a root that is not a CardView throws ClassCastException.
            return new RowQnaConversationBinding((CardView) rootView, arrowRightIcon, avatarImage, deleteButton,
                    imageBlock, message, messageSection, name, reportUserButton);
        }
        // Example: if only report_user_button is missing, the seven lookups before it pass, id
        // ends at R.id.report_user_button, and the message carries its package:type/entry name
        // from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
