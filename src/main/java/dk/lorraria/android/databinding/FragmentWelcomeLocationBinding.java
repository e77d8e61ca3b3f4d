/*
 * Gives callers typed fields for the fragment_welcome_location layout's root, two guidelines, an
 * image, and title and description texts. inflate builds the tree and passes it to bind, or bind
 * wraps a tree the caller already has. bind resolves each of the five children by id in order and
 * throws a NullPointerException naming the first one not found, so every returned instance has all
 * fields set.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentWelcomeLocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ImageView imgWelcome;

    @NonNull
    public final TextView txtWelcomeDescription;

    @NonNull
    public final TextView txtWelcomeTitle;

    /**
     * Assigns the views without checks; bind is the route that verifies them first.
     */
    public FragmentWelcomeLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull ImageView imgWelcome, @NonNull TextView txtWelcomeDescription,
            @NonNull TextView txtWelcomeTitle) {
        this.rootView = rootView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imgWelcome = imgWelcome;
        this.txtWelcomeDescription = txtWelcomeDescription;
        this.txtWelcomeTitle = txtWelcomeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root comes back instead of the parent. parent still
        // supplies layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_welcome_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeLocationBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a break leaves it naming the missing view. With
        // imgWelcome and txtWelcomeTitle both absent, imgWelcome is reported because it is checked
        // first.
        int id;
        missingId: {
            id = R.id.guidelineLeft;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.imgWelcome;
            ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
            if (imgWelcome == null) {
                break missingId;
            }

            id = R.id.txtWelcomeDescription;
            TextView txtWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcomeDescription == null) {
                break missingId;
            }

            id = R.id.txtWelcomeTitle;
            TextView txtWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWelcomeTitle == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a ConstraintLayout fails with a
            // ClassCastException only after all five children were found.
            return new FragmentWelcomeLocationBinding((ConstraintLayout) rootView, guidelineLeft,
                    guidelineRight, imgWelcome, txtWelcomeDescription, txtWelcomeTitle);
        }
        // Reached only by a break; the id is turned into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
