/*
 * Gives callers typed fields for the fragment_welcome layout's root, a ViewPager2 pager, its
 * circle indicator and a next button. inflate builds the tree and passes it to bind, or bind takes
 * an existing tree. bind finds the three children by id in order and throws, naming the first one
 * absent, so every returned instance has all fields set.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dk.lorraria.android.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 sliderIndicator;

    @NonNull
    public final Button welcomeNextButton;

    @NonNull
    public final ViewPager2 welcomeScreenPager;

    /**
     * The parameter order differs from the field order, with the button before the root; callers
     * must pass arguments in this order, as bind does.
     */
    public FragmentWelcomeBinding(@NonNull Button welcomeNextButton,
            @NonNull ConstraintLayout rootView, @NonNull ViewPager2 welcomeScreenPager,
            @NonNull CircleIndicator3 sliderIndicator) {
        this.rootView = rootView;
        this.sliderIndicator = sliderIndicator;
        this.welcomeNextButton = welcomeNextButton;
        this.welcomeScreenPager = welcomeScreenPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the layout root. The parent still supplies
        // layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the message after a break names the missing child;
        // sliderIndicator is checked first, so it is the one reported when several are missing.
        int id;
        missingId: {
            id = R.id.sliderIndicator;
            CircleIndicator3 sliderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (sliderIndicator == null) {
                break missingId;
            }

            id = R.id.welcomeNextButton;
            Button welcomeNextButton = ViewBindings.findChildViewById(rootView, id);
            if (welcomeNextButton == null) {
                break missingId;
            }

            id = R.id.welcomeScreenPager;
            ViewPager2 welcomeScreenPager = ViewBindings.findChildViewById(rootView, id);
            if (welcomeScreenPager == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the field order, and the root is cast
            // only after all three lookups succeed.
            return new FragmentWelcomeBinding(welcomeNextButton, (ConstraintLayout) rootView,
                    welcomeScreenPager, sliderIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
