/*
 * Shows the review step of a shipping purchase. Each resume hides the content behind a progress
 * indicator and asks the activity-scoped view model to load the review. The updateReview event,
 * observed from onViewCreated, then fills in the recipient, sender, delivery, package and terms
 * sections. Terms rows are rebuilt on every update: each row takes its checked state from the view
 * model's termsChecked by index and reports toggles back through onTermsClicked.
 */
package dk.lorraria.android.shipping

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.load
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingReviewDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchaseReviewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchaseTermsRowBinding
import dk.lorraria.android.extensions.fromHtml
import dk.lorraria.android.extensions.makeTextClickable
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setTextHTML
import javax.inject.Inject

class ShippingPurchaseReviewFragment : Fragment(R.layout.fragment_shipping_purchase_review) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentShippingPurchaseReviewBinding::bind)
    /**
     * Shared with other fragments of the same activity; the factory must be injected before first
     * access, which onCreate ensures.
     */
    internal val viewModel by activityViewModels<ShippingPurchaseViewModel> { viewModelFactory }

    // Set when a link inside the terms text has been followed
    internal var linkClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything can read
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Every resume, including the return from the terms web view, resets to the loading
            // state and reloads the review.
            reviewProgress.isVisible = true
            title.isVisible = false
            reviewData.isVisible = false
            termsList.isVisible = false
        }
        viewModel.onLoadReview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.updateReview.observe(viewLifecycleOwner, EventObserver {
            updateUi(it)
        })
    }

    internal fun openUrl(url: String) {
        findNavController().navigateSafe(
            R.id.webViewFragment,
            bundleOf("url" to url, "title" to getString(R.string.title_terms))
        )
    }

    private fun updateUi(event: ShippingReviewDto) {
        binding.apply {
            reviewProgress.isVisible = false
            title.isVisible = true
            reviewData.isVisible = true
            termsList.isVisible = true

            title.text = event.title
            recipientTitle.text = event.recipientTitle
            recipientLines.text = event.recipientLines.joinToString("\n")
            senderTitle.text = event.senderTitle
            senderLines.text = event.senderLines.joinToString("\n")

            deliveryTitle.text = event.deliveryTitle
            deliveryLogo.load(event.deliveryLogoImageUrl)
            deliveryPriceLabel.text = event.deliveryPriceLabel
            deliveryPrice.text = event.deliveryDisplayPrice
            deliveryDescription.text = event.deliveryDescription.fromHtml()
            packageTitle.text = event.packageSizeTitle
            // Package lines are joined with a break tag because they are parsed as HTML, while
            // address lines use newlines as plain text.
            packageDescription.text = event.packageSizeLines.joinToString("<br/>").fromHtml()

            val viewGroup = termsList
            val termsAndConditionsArray = event.termsAndConditionsArray
            // Clearing first keeps rows from piling up, since the review reloads on each resume.
            viewGroup.removeAllViews()
            for ((i, text) in termsAndConditionsArray.withIndex()) {
                layoutInflater.inflate(R.layout.fragment_shipping_purchase_terms_row, viewGroup, false)
                    .let { view ->
                        val binding = FragmentShippingPurchaseTermsRowBinding.bind(view)

                        // Missing flags default to unchecked; with 3 terms and 2 stored flags, the
                        // third row starts off.
                        val checked = viewModel.termsChecked.getOrElse(i) { false }
                        binding.terms.setTextHTML(text.fromHtml(), true) { url ->
                            linkClicked = true
                            openUrl(url)
                        }
                        // Tapping the text is wired to toggle the row's switch.
                        binding.terms.makeTextClickable { binding.termsToggle.toggle() }
                        binding.termsToggle.apply {
                            // The state is set before the listener is attached, so restoring it
                            // does not call onTermsClicked.
                            isChecked = checked
                            setOnCheckedChangeListener { _, _ -> viewModel.onTermsClicked(i) }
                        }
                        viewGroup.addView(view)
                    }
            }
        }
    }
}
