/*
 * Base presenter for a boolean field tied to a product: the constructor reads the product's price
 * text once, and attach() writes the product headline and that price into the row's views after
 * the parent binding has run. Subclasses build their own controls on top of this binding, and
 * model-change notices are ignored here.
 */
package dk.lorraria.android.ui.fields.presenters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import dk.lorraria.android.R;
import dk.lorraria.android.fields.FieldModel;

import io.swagger.client.model.SyiPrice;
import io.swagger.client.model.SyiProductDisplay;
import io.swagger.client.model.SyiProductDto2;

/**
 * Stateful presenter for fields backed by {@link SyiProductDto2}
 *
 */
abstract public class BaseProductFieldPresenter extends BaseBooleanFieldPresenter {

    public final SyiProductDto2 product;
    public String priceText;
    public String insertionFeePriceText;

    public BaseProductFieldPresenter(@NonNull final View view,
                                     @NonNull final SyiProductDto2 product) {
        super(view);
        this.product = product;
        SyiPrice productPrice = this.product.getPrice();
        // With no price object, both texts stay null and the price view later shows empty text.
        if (productPrice != null) {
            this.priceText = productPrice.getText();
            // The insertion-fee text starts out equal to the plain price text, so both branches in
            // attach() show the same string unless a caller reassigns one of these public fields.
            this.insertionFeePriceText = priceText;
        }
    }

    @CallSuper
    @Override
    public void attach() {
        super.attach();

        SyiProductDisplay productDisplay = product.getDisplay();
        // The headline is written only when display data exists; otherwise the view keeps whatever
        // the layout holds.
        if (productDisplay != null) {
            final TextView productHeadlineView = getView().findViewById(R.id.product_headline);
            productHeadlineView.setText(productDisplay.getHeadline());
        }

        boolean isInsertionFeePricingRequired = getFieldModel().isInsertionFeePricingRequired();
        final TextView productPriceView = getView().findViewById(R.id.product_price);
        if (isInsertionFeePricingRequired) {
            productPriceView.setText(insertionFeePriceText);
        } else {
            productPriceView.setText(priceText);
        }
    }

    @Override
    public void onFieldModelChanged(@NonNull final FieldModel field) {
        // Intentional noop
    }
}
