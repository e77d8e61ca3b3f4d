/*
 * Shows the shipping offers a buyer can choose from, with state held in a
 * ShippingPurchaseViewModel scoped to the activity. Each resume shows a progress indicator and
 * asks the view model to load offers. The updateOffers event then hides the progress, fills the
 * title and passes the selected provider id and the offer list to OffersAdapter. The adapter
 * highlights the row whose providerId matches that id, and the fragment's click lambda sends the
 * chosen offer back through onOfferSelected.
 */
package dk.lorraria.android.shipping

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.shipping.callbacks.OfferClickListener

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.google.android.material.card.MaterialCardView

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.api.model.shipping.ShippingOfferDto
import dk.lorraria.android.api.model.shipping.ShippingUspDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentShippingPurchaseOffersBinding
import dk.lorraria.android.databinding.PartShippingBulletItemBinding
import dk.lorraria.android.databinding.PartShippingUspItemBinding
import dk.lorraria.android.databinding.RowShippingOfferBinding
import dk.lorraria.android.extensions.fromHtml
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.util.RecyclerViewHelper

import javax.inject.Inject

class ShippingPurchaseOffersFragment : Fragment(R.layout.fragment_shipping_purchase_offers) {

    /**
     * Read lazily by the activityViewModels delegate, so it must be injected before viewModel is
     * first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var offersAdapter: OffersAdapter? = null

    internal val viewBinding by viewBinding(FragmentShippingPurchaseOffersBinding::bind)

    internal val viewModel: ShippingPurchaseViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is already set if any restore path
        // reaches viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs on every return to this screen, so the list is hidden and the offers are reloaded each
     * time, not only on first creation.
     */
    override fun onResume() {
        super.onResume()

        viewBinding.packageTypeProgress.showView(true)
        viewBinding.title.showView(false)
        viewBinding.shippingOffersRecyclerView.showView(false)

        viewModel.loadOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls on offersAdapter below make the update skip the list if the adapter has
        // not been created yet.
        viewModel.updateOffers.observe(viewLifecycleOwner, EventObserver { offersSelectionUi ->
            // got offers, populate list
            viewBinding.packageTypeProgress.showView(false)
            viewBinding.title.showView(true)
            viewBinding.title.text = offersSelectionUi.dto.title
            viewBinding.shippingOffersRecyclerView.showView(true)
            // The selection is set before the new data, so rows bound by setData already see the
            // current provider id.
            offersAdapter?.setProviderId(offersSelectionUi.selectedProviderId)
            offersAdapter?.setData(offersSelectionUi.dto.offers)
        })

        // The second lambda argument is ignored; only the offer is passed on.
        offersAdapter = OffersAdapter(viewBinding.shippingOffersRecyclerView) { offer, _ ->
            // on offer clicked, set selected offer
            viewModel.onOfferSelected(offer)
        }
        viewBinding.shippingOffersRecyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.shippingOffersRecyclerView.adapter = offersAdapter

    }

    class OffersAdapter(val recyclerView: RecyclerView, internal val onClick: (ShippingOfferDto, Int) -> Unit) :
            RecyclerView.Adapter<OffersAdapter.ViewHolder>() {

        /**
         * Maps a USP icon id to a drawable. For example, "labelless" gives the package label icon,
         * and any unknown id falls back to ic_usp_fragt.
         */
        private fun findIcon(dto: ShippingUspDto): Int = when (dto.iconId) {
            "insurance" -> R.drawable.ic_usp_insurance
            "labelless" -> R.drawable.ic_usp_package_label
            else -> R.drawable.ic_usp_fragt
        }

        /**
         * Owns the offer list; the item count, item lookup and data replacement all go through it.
         */
        private val helper = RecyclerViewHelper<ShippingOfferDto, ViewHolder>(this, ArrayList())

        /**
         * Only written while binding, when the matching row is bound; it is not reset when no row
         * matches.
         */
        internal var selectedPosition = RecyclerView.NO_POSITION
        internal var selectedProviderId: String? = null

        fun getItem(position: Int) = helper.getItem(position)

        override fun getItemCount(): Int = helper.getItemCount()

        fun setData(data: List<ShippingOfferDto>) = helper.setData(data)

        /**
         * Rebinds every row only when the id really changes, so a repeated event with the same id
         * costs nothing. A null id highlights no row unless an offer's providerId is also null.
         */
        fun setProviderId(providerId: String?) {
            if (providerId != this.selectedProviderId) {
                this.selectedProviderId = providerId
                notifyDataSetChanged()
            }

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // If the helper has no item at this position, the holder is left with whatever it
            // showed before.
            getItem(position)?.let { holder.bindItem(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.row_shipping_offer))

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // Holders are recycled, so every view state below is set in both branches instead of
            // only when it differs from the default.
            fun bindItem(item: ShippingOfferDto) = with(RowShippingOfferBinding.bind(itemView)) {

                itemView.setOnClickListener(OfferClickListener(item, this@OffersAdapter, item, this@ViewHolder))

                val isSelected = selectedProviderId == item.providerId
                if (isSelected) {
                    selectedPosition = absoluteAdapterPosition
                }

                (itemView as? MaterialCardView)?.apply {
                    if (isSelected) {
                        // The stroke is 2 for the selected row and 1 otherwise; this only applies
                        // when the row root is a MaterialCardView.
                        strokeWidth = 2
                        strokeColor = ContextCompat.getColor(context, R.color.dba_blue_2)
                    } else {
                        strokeWidth = 1
                        strokeColor = ContextCompat.getColor(context, R.color.dba_grey_4)
                    }
                }
                // The logo loads asynchronously. The listener shows the logo on success, or hides
                // it and shows the provider name on error. Until a result arrives, a recycled row
                // keeps its previous visibility.
                val loader = Coil.imageLoader(imgProvider.context)
                val builder = ImageRequest.Builder(imgProvider.context)
                    .data(item.logoImageUrl)
                    .target(imgProvider)
                builder.listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) = Unit

                    override fun onStart(request: ImageRequest) = Unit

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        imgProvider.visibility = View.GONE
                        txtProviderName.visibility = View.VISIBLE
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        imgProvider.visibility = View.VISIBLE
                        txtProviderName.visibility = View.GONE
                    }
                })
                loader.enqueue(builder.build())

                // The name is always filled so that it is ready as the fallback when the logo
                // fails.
                txtProviderName.text = item.title
                txtProviderPrice.text = item.displayPrice
                radioButtonProvider.isChecked = selectedProviderId == item.providerId
                // The radio button only mirrors the selection; taps go to the row's click
                // listener.
                radioButtonProvider.isClickable = false
                val inflater = itemView.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

                // Clearing first stops recycled rows from piling up USP views from earlier offers.
                providerUsps.removeAllViews()
                for (usp in item.usps) {
                    val uspBinding = PartShippingUspItemBinding.inflate(inflater, providerUsps, false)
                    uspBinding.uspImage.setImageResource(findIcon(usp))
                    uspBinding.uspText.text = usp.description
                    providerUsps.addView(uspBinding.root)
                }
                // Package details and bullets are filled for every row but only shown on the
                // selected one.
                imgPackageSize.showView(isSelected)
                txtPackageDescription.showView(isSelected)
                dividerBottom.showView(isSelected)
                providerBullets.showView(isSelected)

                imgPackageSize.loadWithPlaceHolder(item.packageImageUrl)
                // The lines are joined with HTML breaks and then parsed, so ["A", "B"] shows as
                // two lines.
                txtPackageDescription.text = item.packageSizeLines.joinToString("<br/>").fromHtml()
                providerBullets.removeAllViews()
                // A null bullets list leaves the container empty after the clear above.
                item.bullets?.forEach {
                    val uspBinding = PartShippingBulletItemBinding.inflate(inflater, providerUsps, false)
                    uspBinding.uspText.text = it
                    providerBullets.addView(uspBinding.root)
                }
            }
        }
    }
}
