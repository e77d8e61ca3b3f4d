/*
 * Binds the views of the row_qna_seller layout to typed fields with the same shape as the row_qna
 * binding: labels, an avatar, a delete button, image and post containers, and a message text view
 * in a RelativeLayout root. inflate creates the layout and passes the root to bind. bind finds
 * nine children by id in a fixed order and throws a NullPointerException with the first missing
 * id's name. bind does not look up messageSection; it reuses the root, so messageSection and
 * rootView hold the same object.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.lorraria.android.R;
import dk.dallatec.androidutil.ui.FixedTextView;

public final class RowQnaSellerBinding implements ViewBinding {
    /**
     * getRoot returns this object; for bindings built by bind it is also messageSection.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView actionLabel;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView avatarLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final RelativeLayout imageContainer;

    /**
     * Not a separate child: bind stores the root here, so setting visibility or padding through it
     * acts on the whole row.
     */
    @NonNull
    public final RelativeLayout messageSection;

    @NonNull
    public final FixedTextView messageText;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final RelativeLayout postContainer;

    /**
     * Plain field assignment; a caller using this constructor directly gets no validation.
     */
    public RowQnaSellerBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionLabel,
            @NonNull CircleImageView avatarImage, @NonNull TextView avatarLabel, @NonNull TextView dateLabel,
            @NonNull ImageButton deleteButton, @NonNull RelativeLayout imageContainer,
            @NonNull RelativeLayout messageSection, @NonNull FixedTextView messageText,
            @NonNull TextView nameLabel, @NonNull RelativeLayout postContainer) {
        this.rootView = rootView;
        this.actionLabel = actionLabel;
        this.avatarImage = avatarImage;
        this.avatarLabel = avatarLabel;
        this.dateLabel = dateLabel;
        this.deleteButton = deleteButton;
        this.imageContainer = imageContainer;
        this.messageSection = messageSection;
        this.messageText = messageText;
        this.nameLabel = nameLabel;
        this.postContainer = postContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowQnaSellerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and the root's XML layout params are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowQnaSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params at this point, and the addView below runs only for
        // a true attachToParent. A null parent in that case throws.
        View root = inflater.inflate(R.layout.row_qna_seller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowQnaSellerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first absent id in this sequence is the one reported, starting with
            // action_label.
            id = R.id.action_label;
            TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
            if (actionLabel == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.avatar_label;
            TextView avatarLabel = ViewBindings.findChildViewById(rootView, id);
            if (avatarLabel == null) {
                break missingId;
            }

            id = R.id.date_label;
            TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.delete_button;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.image_container;
            RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            // Taken straight from the root without changing id, so the layout needs no
            // message_section child. A root that is not a RelativeLayout throws ClassCastException
            // here, before message_text, name_label and postContainer are checked.
            RelativeLayout messageSection = (RelativeLayout) rootView;

            id = R.id.message_text;
            FixedTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.name_label;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.postContainer;
            RelativeLayout postContainer = ViewBindings.findChildViewById(rootView, id);
            if (postContainer == null) {
                break missingId;
            }

            // Every lookup succeeded; the root is passed both as the binding's root and as
            // messageSection.
            return new RowQnaSellerBinding((RelativeLayout) rootView, actionLabel, avatarImage, avatarLabel, dateLabel,
                    deleteButton, imageContainer, messageSection, messageText, nameLabel, postContainer);
        }
        // Example: with image_container missing, the five lookups before it succeed and id stays
        // R.id.image_container. The remaining lookups are skipped, and the thrown message ends
        // with image_container's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
