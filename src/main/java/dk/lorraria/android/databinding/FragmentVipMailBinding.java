/*
 * Gives callers typed fields for the root and three text inputs of the fragment_vip_mail layout.
 * inflate builds the tree from the layout and hands it to bind, and bind can also be called on an
 * existing tree. bind checks each input by id in order and throws, naming the first one missing,
 * so a returned instance has every field set.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentVipMailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText vipMailMessageInput;

    @NonNull
    public final EditText vipMailSenderEmailInput;

    @NonNull
    public final EditText vipMailSenderNameInput;

    public FragmentVipMailBinding(@NonNull LinearLayout rootView,
            @NonNull EditText vipMailMessageInput, @NonNull EditText vipMailSenderEmailInput,
            @NonNull EditText vipMailSenderNameInput) {
        this.rootView = rootView;
        this.vipMailMessageInput = vipMailMessageInput;
        this.vipMailSenderEmailInput = vipMailSenderEmailInput;
        this.vipMailSenderNameInput = vipMailSenderNameInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipMailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root, not the parent, is returned; parent is still
        // passed for layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vip_mail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipMailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break reports exactly the input that was missing; the
        // message input is checked first.
        int id;
        missingId: {
            id = R.id.vip_mail_message_input;
            EditText vipMailMessageInput = ViewBindings.findChildViewById(rootView, id);
            if (vipMailMessageInput == null) {
                break missingId;
            }

            id = R.id.vip_mail_sender_email_input;
            EditText vipMailSenderEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (vipMailSenderEmailInput == null) {
                break missingId;
            }

            id = R.id.vip_mail_sender_name_input;
            EditText vipMailSenderNameInput = ViewBindings.findChildViewById(rootView, id);
            if (vipMailSenderNameInput == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a missing input is
            // reported before a root of the wrong type causes a ClassCastException.
            return new FragmentVipMailBinding((LinearLayout) rootView, vipMailMessageInput,
                    vipMailSenderEmailInput, vipMailSenderNameInput);
        }
        // Reached only through a break; converts the stored id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
