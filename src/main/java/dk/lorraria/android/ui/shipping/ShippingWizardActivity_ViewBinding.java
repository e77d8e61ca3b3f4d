/*
 * Looks up the shipping wizard activity's views by resource id, stores them in the activity's
 * fields, and sets all of them back to null on unbind. The one-argument constructor searches from
 * the window's decor view, so it has to run after the activity has set its content view. Each
 * lookup is required, so a missing id or a view of the wrong type makes binding throw, with a
 * message that names the field. unbind may be called once per binding.
 */
package dk.lorraria.android.ui.shipping;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dk.lorraria.android.R;
import dk.dallatec.androidutil.ui.FixedViewPager;

import me.relex.circleindicator.CircleIndicator;

public class ShippingWizardActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it is null after unbind, which is how a second unbind
     * is detected.
     */
    private ShippingWizardActivity target;

    public ShippingWizardActivity_ViewBinding(ShippingWizardActivity target) {
        // Uses the whole window hierarchy as the search root, so views anywhere in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ShippingWizardActivity_ViewBinding(ShippingWizardActivity target, View source) {
        this.target = target;

        // This field and mPaymentInfoBlock are bound as plain View with no type check; the others
        // are checked against the given class.
        target.mShippingContent = Utils.findRequiredView(source, R.id.shipping_content, "field 'mShippingContent'");
        target.mShippingPriceValue = Utils.findRequiredViewAsType(source, R.id.shipping_price_value, "field 'mShippingPriceValue'", TextView.class);
        target.mDiscountText = Utils.findRequiredViewAsType(source, R.id.shipping_discount_text, "field 'mDiscountText'", TextView.class);
        target.mLabelReceiverText = Utils.findRequiredViewAsType(source, R.id.shipping_label_receiver, "field 'mLabelReceiverText'", TextView.class);
        target.mShippingHeaderText = Utils.findRequiredViewAsType(source, R.id.shipping_header_text, "field 'mShippingHeaderText'", TextView.class);
        target.mHelpText = Utils.findRequiredViewAsType(source, R.id.shipping_help_text, "field 'mHelpText'", TextView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.slider_wizard, "field 'mPager'", FixedViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.top_circle_indicator, "field 'mIndicator'", CircleIndicator.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.fab_next, "field 'mNextButton'", FloatingActionButton.class);
        target.mPaymentButton = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_button, "field 'mPaymentButton'", Button.class);
        target.mPaymentInfoBlock = Utils.findRequiredView(source, R.id.payment_info_block, "field 'mPaymentInfoBlock'");
    }

    @Override
    public void unbind() {
        ShippingWizardActivity target = this.target;
        // A second unbind throws instead of passing silently, which exposes double-release bugs in
        // the activity's lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are, so even a partly finished unbind counts
        // as done.
        this.target = null;

        target.mShippingContent = null;
        target.mShippingPriceValue = null;
        target.mDiscountText = null;
        target.mLabelReceiverText = null;
        target.mShippingHeaderText = null;
        target.mHelpText = null;
        target.mPager = null;
        target.mIndicator = null;
        target.mNextButton = null;
        target.mPaymentButton = null;
        target.mPaymentInfoBlock = null;
    }
}
