package dk.lorraria.android.ui.payment.flexwin

import android.os.Bundle

import dagger.android.AndroidInjection

import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow.PAYMENT_FLOW
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow.PAYMENT_REQUEST_DATA

/**
 * Payment activity for the DIBS payment-window (flexwin).
 * This activity takes a paymentRequestJson. It presents it as a webpage using the payment-windows and intercepts url events containing
 * accept/cancel. The accept event is further processed and results in a payment-accept.
 * Create and start using intent including paymentRequestJson and request code for results.
 * Receives result code to indicate success or cancellation and a paymentRequestId on success for further action.
 */
class PaymentDibsFlexWinPaymentActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)

        setupToolbar("")

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Missing extras become empty strings because newInstance takes non-null values.
            val paymentRequestJson = intent.getStringExtra(PAYMENT_REQUEST_DATA) ?: ""
            val paymentFlow = intent.getStringExtra(PAYMENT_FLOW) ?: ""

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, PaymentDibsFlexWinPaymentFragment.newInstance(paymentRequestJson, paymentFlow))
            transaction.commit()
        }
    }
}
