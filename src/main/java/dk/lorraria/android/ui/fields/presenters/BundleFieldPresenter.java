/*
 * Presents one selectable bundle as a radio-button row. The constructor reads both the plain and
 * the insertion-fee price texts from the bundle. attach() then colours the row, and it only binds
 * the radio state, listeners and price when the bundle is enabled. A disabled bundle gets a
 * greyed, inert row. Bundle ids 0 and 2 get extra visibility handling, and changes pushed from the
 * model are ignored.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.SearchAgentClickListener;
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.LandingClickListener;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

import io.swagger.client.model.SyiBundleDto2;
import io.swagger.client.model.SyiPrice;

import listeners.LinkConfirmAction;

/**
 * Stateful field presenter wrapping a {@link SyiBundleDto2}
 *
 */
public class BundleFieldPresenter extends BaseBooleanFieldPresenter {

    @NonNull
    public final SyiBundleDto2 bundle;
    public String priceText = null;
    public String insertionFeePriceText = null;

    public BundleFieldPresenter(@NonNull final View view,
                                @NonNull final SyiBundleDto2 bundle) {
        super(view);
        this.bundle = bundle;

        // The two prices are read independently, so either text may be null while the other is
        // set.
        final SyiPrice bundlePrice = bundle.getPrice();
        if (bundlePrice != null) {
            priceText = bundlePrice.getText();
        }

        final SyiPrice bundlePriceWithInsertionFee = bundle.getPriceWithInsertionFee();
        if (bundlePriceWithInsertionFee != null) {
            insertionFeePriceText = bundlePriceWithInsertionFee.getText();
        }
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        final RadioButton radioButton = getView().findViewById(R.id.bundle_radio_button);
        final View bundleRow = getView().findViewById(R.id.bundle_row);
        final TextView bundlePriceView = getView().findViewById(R.id.bundle_price);
        final View bundleDetails = getView().findViewById(R.id.bundle_details);
        final TextView titleView = getView().findViewById(R.id.field_title);
        final TextView descriptionView = getView().findViewById(R.id.field_description);

        // The colour must be a comma-separated "r,g,b" string, e.g. "255,200,0" gives
        // Color.rgb(255, 200, 0). A value with fewer than three parts, or with a part that is not
        // an integer, throws from split indexing or parseInt.
        final String backgroundColorString = bundle.getBackgroundColor();
        if (backgroundColorString != null) {
            final String[] bgColor = backgroundColorString.split(",");
            int color = Color.rgb(
                    Integer.parseInt(bgColor[0]),
                    Integer.parseInt(bgColor[1]),
                    Integer.parseInt(bgColor[2])
            );
            getView().setBackgroundColor(color);
        }

        // A null enabled flag counts as disabled, so only an explicit true takes this branch.
        if(bundle.getEnabled() != null && bundle.getEnabled() ) {
            // Bind values and listeners
            radioButton.setChecked(isChecked());
            // The checked state is set before the listener is attached, so the initial sync does
            // not go through LinkConfirmAction.
            radioButton.setOnCheckedChangeListener(new LinkConfirmAction(this));

            // The insertion-fee price is used only when the model requires it and the bundle
            // supplies it. Otherwise the plain price is shown, e.g. required but missing falls
            // back to priceText.
            boolean insertionFeeIncluded = getFieldModel().isInsertionFeePricingRequired() && insertionFeePriceText != null;
            bundlePriceView.setText(insertionFeeIncluded
                    ? insertionFeePriceText
                    : priceText);

            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.dba_grey_1));
            descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.dba_grey_2));
            bundlePriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.dba_blue_1));
            bundleRow.setOnClickListener(new SearchAgentClickListener(radioButton, 2));
            bundleDetails.setOnClickListener(new LandingClickListener(this, 2));
            // Only bundle id 2 reveals the ribbon; the id is null-checked before unboxing.
            if(bundle.getBundleId() != null && bundle.getBundleId() == 2){
                final ImageView bundlePopularRibbon = getView().findViewById(R.id.bundle_popular_ribbon);
                bundlePopularRibbon.setVisibility(View.VISIBLE);
            }

            // Bundle 0 only shows the details button when a price applies
            if(bundle.getBundleId() != null && bundle.getBundleId() == 0 ) {
                SyiPrice price = bundle.getPrice();
                // Details stay visible when the insertion-fee price applies or the plain price
                // value is above zero. A zero or missing price with no fee makes the button
                // INVISIBLE, which keeps its space in the layout.
                if (insertionFeeIncluded || (price != null && price.getValue() > 0)) {
                    bundleDetails.setVisibility(View.VISIBLE);
                } else {
                    bundleDetails.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // The disabled branch binds no listeners and sets no price text, so the row cannot
            // change the field.
            radioButton.setEnabled(false);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.dba_grey_3));
            bundleDetails.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setFocus() {
        final CheckBox checkBox = getView().findViewById(R.id.validation_checkbox);
        checkBox.requestFocus();
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }

}
