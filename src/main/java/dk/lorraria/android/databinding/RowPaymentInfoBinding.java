/*
 * Gives typed access to the views of the row_payment_info layout: a divider view and four text
 * views with title, description, price and monthly-expense ids, inside a ConstraintLayout root.
 * inflate creates the layout and passes it to bind. bind resolves each of the five children by id
 * in a fixed order, throws a NullPointerException naming the first one absent, and otherwise
 * builds the binding around the cast root.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class RowPaymentInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so any view type with the paymentDivider id is accepted.
     */
    @NonNull
    public final View paymentDivider;

    @NonNull
    public final TextView txtPaymentDesc;

    @NonNull
    public final TextView txtPaymentMonthlyExpense;

    @NonNull
    public final TextView txtPaymentPrice;

    @NonNull
    public final TextView txtPaymentTitle;

    /**
     * Only assigns the fields; the constructor validates nothing.
     */
    public RowPaymentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View paymentDivider,
            @NonNull TextView txtPaymentDesc, @NonNull TextView txtPaymentMonthlyExpense,
            @NonNull TextView txtPaymentPrice, @NonNull TextView txtPaymentTitle) {
        this.rootView = rootView;
        this.paymentDivider = paymentDivider;
        this.txtPaymentDesc = txtPaymentDesc;
        this.txtPaymentMonthlyExpense = txtPaymentMonthlyExpense;
        this.txtPaymentPrice = txtPaymentPrice;
        this.txtPaymentTitle = txtPaymentTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout params are dropped and the view is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens below, and only when
        // asked. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPaymentInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The divider is looked up first and txtPaymentTitle last, so when several ids are
            // missing the divider is the one reported.
            id = R.id.paymentDivider;
            View paymentDivider = ViewBindings.findChildViewById(rootView, id);
            if (paymentDivider == null) {
                break missingId;
            }

            id = R.id.txtPaymentDesc;
            TextView txtPaymentDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentDesc == null) {
                break missingId;
            }

            id = R.id.txtPaymentMonthlyExpense;
            TextView txtPaymentMonthlyExpense = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentMonthlyExpense == null) {
                break missingId;
            }

            id = R.id.txtPaymentPrice;
            TextView txtPaymentPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentPrice == null) {
                break missingId;
            }

            id = R.id.txtPaymentTitle;
            TextView txtPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentTitle == null) {
                break missingId;
            }

            // All five children were found; the cast fails with ClassCastException if the root is
            // not a ConstraintLayout.
            return new RowPaymentInfoBinding((ConstraintLayout) rootView, paymentDivider, txtPaymentDesc,
                    txtPaymentMonthlyExpense, txtPaymentPrice, txtPaymentTitle);
        }
        // Example: if only txtPaymentPrice is absent, the three lookups before it succeed and id
        // holds R.id.txtPaymentPrice. The exception message then ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
