/*
 * Holds typed references to the views of the row_my_listings_item layout, so callers can reach its
 * share button, count image, price, state, thumbnail, title and visit-count views without repeated
 * id lookups. Either inflate overload creates the layout and hands the root to bind. Callers that
 * already have an inflated view can call bind directly. bind looks up each of the seven required
 * children by id and, if any is absent, throws a NullPointerException naming it. Any binding built
 * by bind therefore holds all of its views, and its root must be a MaterialCardView.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dk.lorraria.android.R;
import dk.lorraria.android.ui.util.DynamicHeightImageView;

public final class RowMyListingsItemBinding implements ViewBinding {
    /**
     * The inflated card that bind received; getRoot returns this object.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageButton icShareListing;

    @NonNull
    public final ImageView listingCountImage;

    @NonNull
    public final TextView listingPrice;

    @NonNull
    public final TextView listingState;

    @NonNull
    public final DynamicHeightImageView listingThumbnail;

    @NonNull
    public final TextView listingTitle;

    @NonNull
    public final TextView listingVisitCount;

    /**
     * Stores the given views as they are and checks nothing, so the null checks come only from
     * bind.
     */
    public RowMyListingsItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton icShareListing,
            @NonNull ImageView listingCountImage, @NonNull TextView listingPrice, @NonNull TextView listingState,
            @NonNull DynamicHeightImageView listingThumbnail, @NonNull TextView listingTitle,
            @NonNull TextView listingVisitCount) {
        this.rootView = rootView;
        this.icShareListing = icShareListing;
        this.listingCountImage = listingCountImage;
        this.listingPrice = listingPrice;
        this.listingState = listingState;
        this.listingThumbnail = listingThumbnail;
        this.listingTitle = listingTitle;
        this.listingVisitCount = listingVisitCount;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyListingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied, and the result
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMyListingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so a non-null parent can still
        // supply layout params, then adds the view by hand. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.row_my_listings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding gets the same root view that was inflated, not a copy.
        return bind(root);
    }

    @NonNull
    public static RowMyListingsItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when several views are
            // missing: ic_share_listing is checked first and listing_visit_count last.
            id = R.id.ic_share_listing;
            ImageButton icShareListing = ViewBindings.findChildViewById(rootView, id);
            if (icShareListing == null) {
                break missingId;
            }

            id = R.id.listing_count_image;
            ImageView listingCountImage = ViewBindings.findChildViewById(rootView, id);
            if (listingCountImage == null) {
                break missingId;
            }

            id = R.id.listing_price;
            TextView listingPrice = ViewBindings.findChildViewById(rootView, id);
            if (listingPrice == null) {
                break missingId;
            }

            id = R.id.listing_state;
            TextView listingState = ViewBindings.findChildViewById(rootView, id);
            if (listingState == null) {
                break missingId;
            }

            id = R.id.listing_thumbnail;
            DynamicHeightImageView listingThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (listingThumbnail == null) {
                break missingId;
            }

            id = R.id.listing_title;
            TextView listingTitle = ViewBindings.findChildViewById(rootView, id);
            if (listingTitle == null) {
                break missingId;
            }

            id = R.id.listing_visit_count;
            TextView listingVisitCount = ViewBindings.findChildViewById(rootView, id);
            if (listingVisitCount == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast throws ClassCastException
            // if the root is not a MaterialCardView.
            return new RowMyListingsItemBinding((MaterialCardView) rootView, icShareListing, listingCountImage, listingPrice, listingState, listingThumbnail,
                    listingTitle, listingVisitCount);
        }
        // If only listing_price is absent, the first two lookups succeed and id is left at
        // R.id.listing_price. The message then ends with that id's full name, in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
