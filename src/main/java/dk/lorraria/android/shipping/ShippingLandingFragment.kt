/*
 * Shows a shipping landing page for a listing: a title and description, a grid of provider logo
 * buttons, and for the selected provider its description, selling points and a price table.
 * Fragment arguments feed an activity-scoped ShippingLandingViewModel in onCreate, and
 * onViewCreated attaches observers to its LiveData streams before calling onLoad. Each
 * landing-page update rebuilds the provider rows, selling points and price table from scratch.
 * Other streams set the action button text, show error dialogs or navigate to the buyer request
 * screen, the purchase graph or login. Button clicks are handed to ActionClickListener and
 * ProviderSelectListener along with this fragment.
 */
package dk.lorraria.android.shipping

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TableRow
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingLandingPageProviderDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingLandingpageBinding
import dk.lorraria.android.databinding.PartShippingLandingUspItemBinding
import dk.lorraria.android.databinding.RowShippingLandingButtonsBinding
import dk.lorraria.android.extensions.dpToPx
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.dallatec.androidutil.tracking.EcgTracker

import app.shipping.callbacks.ActionClickListener
import app.shipping.callbacks.ProviderSelectListener

import javax.inject.Inject

class ShippingLandingFragment : Fragment(R.layout.fragment_shipping_landingpage) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loginRedirector: LoginRedirector

    /**
     * Bundle keys for the fragment's arguments; LISTING_ID, LISTING_TITLE and LISTING_OWNER_NAME
     * are also used to pass a listing on to the buyer request destination.
     */
    companion object {
        private const val SHOW_BUY_BUTTON = "showBuyButton"
        private const val LISTING_ID = "listingId"
        private const val LISTING_TITLE = "listingTitle"
        private const val LISTING_OWNER_NAME = "listingOwnerName"
        private const val START_PURCHASE_FLOW = "startPurchaseFlow"
    }

    private val viewBinding by viewBinding(FragmentShippingLandingpageBinding::bind)
    /**
     * Scoped to the host activity, so fragments in the same activity share one instance. The
     * factory is injected, so this must not be read before onCreate has run injection.
     */
    internal val viewModel: ShippingLandingViewModel by activityViewModels { viewModelFactory }
    private var showBuyButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything touches viewModel, because the lazy delegate reads the
        // lateinit factory and would throw if it were still unset.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // there are no arguments at all. For START_PURCHASE_FLOW below, both paths give false.
        showBuyButton = arguments?.getBoolean(SHOW_BUY_BUTTON) ?: true
        viewModel.init(
            arguments?.getString(LISTING_ID),
            arguments?.getString(LISTING_TITLE),
            arguments?.getString(LISTING_OWNER_NAME),
            arguments?.getBoolean(START_PURCHASE_FLOW) ?: false
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbarOnActivity(
            getString(R.string.title_shipping_landingpage)
        )

        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        viewBinding.buttonShippingLanding.visibility = if (showBuyButton) View.VISIBLE else View.GONE
        viewBinding.buttonShippingLanding.setOnClickListener(
            ActionClickListener(this, 0)
        )

        EcgTracker.trackScreenView("ShippingLandingPage")

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver { (message, code) ->
                activity?.showErrorDialog(message, code)
            }
        )

        // Every update clears and refills the views it touches, so repeated emissions do not stack
        // duplicate rows.
        viewModel.updateLandingPageData.observe(viewLifecycleOwner, {
            viewBinding.title.text = it.dto.title
            viewBinding.description.text = it.dto.description

            activity?.also { context ->
                viewBinding.providerButtonLayout.removeAllViews()

                // Provider buttons are laid out two per row
                val rows = it.dto.providers.chunked(2)
                // With three providers, chunked gives [[a, b], [c]]. The second row binds only
                // btnProvider1, and btnProvider2 keeps whatever visibility the row layout inflates
                // it with, since only bindProviderButton makes a button visible.
                rows.forEach { row ->
                    val rowBinding = RowShippingLandingButtonsBinding.inflate(layoutInflater, viewBinding.providerButtonLayout, false)

                    row.getOrNull(0)?.also { dto ->
                        bindProviderButton(rowBinding.btnProvider1, dto, it.selectedProviderId)
                    }

                    row.getOrNull(1)?.also { dto ->
                        bindProviderButton(rowBinding.btnProvider2, dto, it.selectedProviderId)
                    }

                    viewBinding.providerButtonLayout.addView(rowBinding.root)
                }

                // When selectedProviderId is null or matches no provider, this block is skipped.
                // The description, usps and price table then keep whatever the previous update put
                // there.
                val dto = it.dto.providers.firstOrNull { p -> p.providerId == it.selectedProviderId }
                dto?.also { landingPageProvider ->
                    viewBinding.providerDescription.text = landingPageProvider.description

                    viewBinding.providerUsps.removeAllViews()
                    landingPageProvider.usps.forEach { usp ->
                        val uspBinding = PartShippingLandingUspItemBinding.inflate(layoutInflater, viewBinding.providerButtonLayout, false)
                        uspBinding.uspHeader.text = usp.title
                        uspBinding.uspText.text = usp.description

                        usp.linkUrl?.also { linkUrl ->
                            uspBinding.uspLink.also { link ->
                                link.visibility = View.VISIBLE
                                // A usp with a URL but no link title shows the raw URL as its link
                                // text; a usp without a URL leaves the link view as inflated.
                                link.text = usp.linkTitle ?: linkUrl
                                link.setOnClickListener {
                                    // Opens the URL with an implicit view intent, started from the
                                    // clicked view's context.
                                    it.context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                        setData(Uri.parse(linkUrl))
                                    })
                                }
                            }
                        }

                        viewBinding.providerUsps.addView(uspBinding.root)
                    }

                    // Cleared and built once per update, so the table holds the selected
                    // provider's header and price rows however many usps it has, none included.
                    viewBinding.providerPriceTable.removeAllViews()
                    // Header row: one white 12sp cell per title, drawn on the table header
                    // background.
                    TableRow(context).apply {
                        background = ContextCompat.getDrawable(context, R.drawable.background_table_header)
                        layoutParams = TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT,
                            TableRow.LayoutParams.WRAP_CONTENT
                        )

                        for (price in landingPageProvider.prices.titles) {
                            addView(createPriceCell(context, price, 12f, R.color.white))
                        }
                    }.also { row -> viewBinding.providerPriceTable.addView(row) }

                    // Each price entry becomes one row of three 14sp cells, in the order weight,
                    // drop point price, delivery price.
                    for (price in landingPageProvider.prices.prices) {
                        TableRow(context).apply {
                            addView(createPriceCell(context, price.weight, 14f, R.color.dba_grey_1))
                            addView(createPriceCell(context, price.dropPointPrice, 14f, R.color.dba_grey_1))
                            addView(createPriceCell(context, price.deliveryPrice, 14f, R.color.dba_grey_1))
                        }.also { row -> viewBinding.providerPriceTable.addView(row) }
                    }
                }
            }
        })

        viewModel.updateButtonText.observe(
            viewLifecycleOwner,
            EventObserver { text ->
                viewBinding.buttonShippingLanding.text = text
            }
        )
        // The destructured triple is passed on under the same keys this fragment reads its own
        // arguments from.
        viewModel.navigateToShippingBuyerRequest.observe(
            viewLifecycleOwner,
            EventObserver { (listingId, listingTitle, listingOwnerName) ->
                findNavController().navigateSafe(
                    R.id.shippingRequestFragment,
                    bundleOf(
                        LISTING_ID to listingId,
                        LISTING_TITLE to listingTitle,
                        LISTING_OWNER_NAME to listingOwnerName
                    )
                )
            }
        )
        viewModel.navigateToShippingWizard.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateSafe(R.id.nav_graph_shipping_purchase)
            }
        )
        viewModel.navigateToLogin.observe(
            viewLifecycleOwner,
            EventObserver {
                loginRedirector.navigateToLogin(
                    ShippingLandingNavigateToLogin(this)
                )
            }
        )
        // Called last, after every observer is attached, so the first results of loading find
        // their handlers already in place.
        viewModel.onLoad()
    }

    /**
     * Starts an asynchronous Coil load of the provider logo straight into the button. It then
     * marks the button selected only when its providerId equals the current selection, so a null
     * selection leaves the buttons unselected.
     */
    private fun bindProviderButton(button: AppCompatImageButton, dto: ShippingLandingPageProviderDto, selectedProviderId: String?) {
        val imageLoader = Coil.imageLoader(button.context);
        val request = ImageRequest.Builder(button.context)
            .data(dto.logoImageUrl)
            .target(button)
            .build()
        imageLoader.enqueue(request)

        button.visibility = View.VISIBLE
        button.isSelected = dto.providerId == selectedProviderId
        button.setOnClickListener(
            ProviderSelectListener(this, dto)
        )
    }

    /**
     * Builds one equal-width table cell. MATCH_PARENT width with weight 1 lets the cells in a row
     * split the width evenly. The text is centred horizontally, with 8 dp of padding, converted to
     * pixels by dpToPx, above and below.
     */
    private fun createPriceCell(context: FragmentActivity, text: String, size: Float, @ColorRes color: Int): TextView {
        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT,
            1f
        )

        return TextView(context).also {
            it.text = text
            it.textSize = size
            it.layoutParams = params
            it.gravity = Gravity.CENTER_HORIZONTAL
            it.setTextColor(ContextCompat.getColor(context, color))
            it.setPadding(0, 8.dpToPx, 0, 8.dpToPx)
        }
    }
}
