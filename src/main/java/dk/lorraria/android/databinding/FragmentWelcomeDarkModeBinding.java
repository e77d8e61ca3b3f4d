/*
 * Gives callers typed fields for the fragment_welcome_dark_mode layout: a root, a dark-theme
 * button, two guidelines, an image, and title and description texts. inflate builds the tree from
 * the layout and hands it to bind, and bind can also wrap an existing tree. bind resolves the six
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * Apart from the button, its set of views matches the location and terms welcome bindings.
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

import com.google.android.material.button.MaterialButton;

import dk.lorraria.android.R;

public final class FragmentWelcomeDarkModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSetDarkTheme;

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
     * Stores the views as given; only bind checks beforehand that each one exists.
     */
    public FragmentWelcomeDarkModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSetDarkTheme, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull ImageView imgWelcome,
            @NonNull TextView txtWelcomeDescription, @NonNull TextView txtWelcomeTitle) {
        this.rootView = rootView;
        this.btnSetDarkTheme = btnSetDarkTheme;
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
    public static FragmentWelcomeDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeDarkModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned. parent supplies layout params and
        // must be non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_welcome_dark_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeDarkModeBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still names the view that failed.
        int id;
        missingId: {
            // The button is looked up first, so if it and any other view are missing, the message
            // names the button.
            id = R.id.btnSetDarkTheme;
            MaterialButton btnSetDarkTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnSetDarkTheme == null) {
                break missingId;
            }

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

            // Casting the root after all six lookups means a missing child is reported before a
            // root of the wrong type raises a ClassCastException.
            return new FragmentWelcomeDarkModeBinding((ConstraintLayout) rootView, btnSetDarkTheme,
                    guidelineLeft, guidelineRight, imgWelcome, txtWelcomeDescription,
                    txtWelcomeTitle);
        }
        // Reached only by a break; getResourceName turns the stored id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
