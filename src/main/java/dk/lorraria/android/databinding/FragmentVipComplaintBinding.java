/*
 * Wraps the view tree of the fragment_vip_complaint layout and gives callers typed fields for its
 * root and eight named views, so they need no repeated lookups. Callers either call inflate, which
 * builds the tree from the layout and passes it to bind, or call bind directly on a tree they
 * already have. bind looks up each required child by id in a fixed order and stops at the first
 * one absent, throwing with that view's resource name. All fields are final and set once, so an
 * instance stays tied to one tree.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentVipComplaintBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; in instances made by bind it is the same object as
     * complaintContent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout complaintContent;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    public final Button vipComplaintConfirm;

    @NonNull
    public final LinearLayout vipComplaintFields;

    /**
     * Stores the given views without checking them; bind is the path that verifies each one exists
     * before calling here.
     */
    public FragmentVipComplaintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout complaintContent, @NonNull View divider,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull TextView txtHeader, @NonNull Button vipComplaintConfirm,
            @NonNull LinearLayout vipComplaintFields) {
        this.rootView = rootView;
        this.complaintContent = complaintContent;
        this.divider = divider;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.txtHeader = txtHeader;
        this.vipComplaintConfirm = vipComplaintConfirm;
        this.vipComplaintFields = vipComplaintFields;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are resolved against it, but inflates
        // unattached so the call returns the layout root rather than the parent; attaching is then
        // done by hand below. parent must be non-null when attachToParent is true, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_vip_complaint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipComplaintBinding bind(@NonNull View rootView) {
        // The root itself serves as the complaint content view and is taken by cast rather than
        // looked up, because findChildViewById searches only below the root. A root that is not a
        // ConstraintLayout fails here with a ClassCastException before any lookup runs.
        ConstraintLayout complaintContent = (ConstraintLayout) rootView;

        // id holds the id of the lookup in progress, so when a break leaves the block it still
        // names the view that was not found.
        int id;
        // Each break jumps past the return to the throw below. Lookups run in this order, so with
        // both divider and txtHeader absent the message names divider.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.txtHeader;
            TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader == null) {
                break missingId;
            }

            id = R.id.vip_complaint_confirm;
            Button vipComplaintConfirm = ViewBindings.findChildViewById(rootView, id);
            if (vipComplaintConfirm == null) {
                break missingId;
            }

            id = R.id.vip_complaint_fields;
            LinearLayout vipComplaintFields = ViewBindings.findChildViewById(rootView, id);
            if (vipComplaintFields == null) {
                break missingId;
            }

            return new FragmentVipComplaintBinding((ConstraintLayout) rootView, complaintContent,
                    divider, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, txtHeader,
                    vipComplaintConfirm, vipComplaintFields);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
