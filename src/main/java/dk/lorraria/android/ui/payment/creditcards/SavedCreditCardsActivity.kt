/*
 * Hosts SavedCreditCardFragment with the payment request JSON and flow name from the launching
 * Intent. When the payment activity started with request code 2 returns RESULT_OK, it passes that
 * result back to its own caller.
 */
package dk.lorraria.android.ui.payment.creditcards

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import dagger.android.AndroidInjection

import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.payment.flexwin.PaymentDibsFlexWinFlow

class SavedCreditCardsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as AndroidInjection expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default)

        val toolbarTitle = getString(R.string.title_choose_saved_credit_card)

        setupToolbar(toolbarTitle)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            // Missing extras become empty strings rather than null.
            val paymentRequestData = intent.getStringExtra(PaymentDibsFlexWinFlow.PAYMENT_REQUEST_DATA) ?: ""
            val paymentFlow = intent.getStringExtra(PaymentDibsFlexWinFlow.PAYMENT_FLOW) ?: ""
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, SavedCreditCardFragment.newInstance(paymentRequestData, paymentFlow))
            transaction.commit()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mIsFragmentTransactionSafe = true
        // Any other request code or a cancelled result leaves this activity open.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
