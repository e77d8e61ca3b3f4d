/*
 * Hosts the paid-ad confirmation navigation graph, links its toolbar to the nav controller, and
 * feeds the shared view model from intent extras. onCreate injects dependencies, inflates the
 * layout, then parses two JSON extras into payment and confirmation DTOs and hands them to the
 * view model with a tracking name. Up navigation steps back through the graph and closes the
 * activity once nothing is left to pop. setupToolbar makes the same toolbar the action bar, with a
 * title and an up arrow.
 */
package dk.lorraria.android.syi

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import dagger.android.AndroidInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.api.model.payment.PaymentInfoDto
import dk.lorraria.android.databinding.ActivityNavhostSyiPaymentBinding
import io.swagger.client.model.SyiConfirmationDto
import javax.inject.Inject

class SyiConfirmationActivity : AppCompatActivity() {

    @Inject
    lateinit var jsonHelper: JsonHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNavhostSyiPaymentBinding.inflate(layoutInflater) }
    private val viewModel: SyiConfirmationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection must come first, because jsonHelper and the view model's factory are lateinit
        // and are used below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.syiPaymentNavHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.syiConfirmationToolbar.apply {
            setupWithNavController(navController)
        }

        val paymentInfoJson = intent.getStringExtra("PaymentInfoDto")
        val paymentInfo: PaymentInfoDto? = jsonHelper.fromJson(paymentInfoJson, PaymentInfoDto::class.java)
        val confirmationJson = intent.getStringExtra("SyiConfirmationDto")
        val confirmationDto: SyiConfirmationDto? = jsonHelper.fromJson(confirmationJson, SyiConfirmationDto::class.java)

        // If either parse gives null, the view model receives no data; a missing tracking name
        // falls back to PostAdPaid.
        if (paymentInfo != null && confirmationDto != null) {
            viewModel.setData(paymentInfo, confirmationDto, intent.getStringExtra("paymentTrackingName") ?: "PostAdPaid")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.syiPaymentNavHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        return navController.navigateUp().also {
            // False means the graph has no earlier destination, so the activity finishes instead.
            if (!it) {
                this@SyiConfirmationActivity.finish()
            }
        }
    }

    fun setupToolbar(title: String?) {
        setSupportActionBar(binding.syiConfirmationToolbar)
        supportActionBar?.also {
            it.title = title
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.show()
        }
    }
}
