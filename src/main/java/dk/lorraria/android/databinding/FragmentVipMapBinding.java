/*
 * Gives callers typed fields for the root of the fragment_vip_map layout and the one frame it
 * contains. inflate builds the tree and passes it to bind, which finds the frame by id or throws a
 * NullPointerException naming it.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentVipMapBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout vipMapContainer;

    public FragmentVipMapBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout vipMapContainer) {
        this.rootView = rootView;
        this.vipMapContainer = vipMapContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attaching is done separately
        // below; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vip_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, the throw below can only ever name vip_map_container.
            id = R.id.vip_map_container;
            FrameLayout vipMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (vipMapContainer == null) {
                break missingId;
            }

            // The cast happens after the lookup, so a root that is not a LinearLayout fails with a
            // ClassCastException only once the frame was found.
            return new FragmentVipMapBinding((LinearLayout) rootView, vipMapContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
