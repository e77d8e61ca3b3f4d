/*
 * Gives callers typed fields for the fragment_welcome_terms layout: a root, left and right
 * guidelines, an image, and title and description texts. Callers get an instance from inflate,
 * which builds the tree and forwards it to bind, or from bind on an existing tree. bind finds the
 * five children by id in a fixed order and throws a NullPointerException naming the first one
 * missing, so a returned instance never holds an unresolved view.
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

public final class FragmentWelcomeTermsBinding implements ViewBinding {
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
     * Copies the views into the final fields unchecked; the lookups in bind are what guarantee
     * each one exists.
     */
    public FragmentWelcomeTermsBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentWelcomeTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself. The parent, passed
        // for layout params, must be non-null when attachToParent is true because addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_welcome_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeTermsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so whichever break fires, it holds the id that came
        // back null; guidelineLeft is checked first and wins when several are missing.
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

            // The ConstraintLayout cast runs only after every child is found, so a missing view is
            // reported ahead of a wrong root type.
            return new FragmentWelcomeTermsBinding((ConstraintLayout) rootView, guidelineLeft,
                    guidelineRight, imgWelcome, txtWelcomeDescription, txtWelcomeTitle);
        }
        // Reached only through a break; getResourceName converts the failing id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
