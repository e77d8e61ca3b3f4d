/*
 * Shows a read-only details page. newInstance copies a bundle DTO's details into a Serializable
 * Details object kept in the fragment arguments. onViewCreated reads that object back and fills
 * the toolbar title, the header, one inflated row per item, the footer and the button. The button
 * callback is not in the arguments: it goes through the delegate field, which only newInstance
 * assigns.
 */
package dk.lorraria.android.ui.fields

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dk.lorraria.android.R
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentDetailsBinding
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.SyiBundleDto2
import java.io.Serializable
import tracking.TrackingPair

class DetailsFragment : Fragment(R.layout.fragment_details) {

    val viewBinding by viewBinding(FragmentDetailsBinding::bind)

    /**
     * Receives the button click; while it is null, tapping the button does nothing.
     */
    internal var delegate: Delegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments, or a value of another type, give null here. Every text below then
        // becomes null, and the header stays hidden.
        val details = arguments?.getSerializable(ARG_DETAILS) as? Details

        EcgTracker.trackScreenView(TrackingPair.of("BundleDetails", details?.pageTitle))

        activity?.findViewById<Toolbar?>(R.id.toolbar)?.title = details?.pageTitle

        // The header shows only when there is at least one item. With no details or an empty list
        // it is GONE, even if header text exists.
        viewBinding.detailsHeader.visibility = if (!details?.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        viewBinding.detailsHeaderText.text = details?.header

        details?.items?.forEach {
            // Each row is inflated without a parent and then appended to the item group, in list
            // order.
            val itemView = View.inflate(view.context, R.layout.part_bundle_details_item, null)
            val fieldTitle = itemView.findViewById<TextView>(R.id.field_title)
            val fieldDescription = itemView.findViewById<TextView>(R.id.field_description)

            fieldTitle.text = it.title
            fieldDescription.text = it.description

            viewBinding.detailsItemGroup.addView(itemView)
        }

        viewBinding.detailsFooterTitle.text = details?.footerTitle
        viewBinding.detailsFooterText.text = details?.footerText

        viewBinding.detailsButton.text = details?.buttonText
        viewBinding.detailsButton.setOnClickListener {
            delegate?.onButtonClick()
        }
    }

    interface Delegate {
        fun onButtonClick()
    }

    class DetailItem(
        val title: String? = "",
        val description: String? = ""
    ) : Serializable

    /**
     * Defaults apply only when an argument is omitted. newInstance passes nullable DTO values
     * straight through, so every string except buttonText can still be null.
     */
    class Details(
        val pageTitle: String? = "",
        val header: String? = "",
        val items: MutableList<DetailItem> = mutableListOf(),
        val footerTitle: String? = "",
        val footerText: String? = "",
        val buttonText: String = ""
    ) : Serializable

    companion object {
        const val ARG_DETAILS = "details"
        fun newInstance(bundle: SyiBundleDto2, buttonText: String, delegate: Delegate): DetailsFragment {
            val fragment = DetailsFragment()

            fragment.arguments = bundleOf().apply {
                val details = Details(
                    pageTitle = bundle.details?.pageTitle,
                    header = bundle.details?.text,
                    footerTitle = bundle.details?.footerTitle,
                    footerText = bundle.details?.footerText,
                    buttonText = buttonText
                )
                // component1 and component2 of each DTO item become title and description, in that
                // order. The list is filled after construction, starting from the default empty
                // mutable list.
                bundle.details?.items?.forEach { item ->
                    details.items.add(DetailItem(item.component1(), item.component2()))
                }

                putSerializable(ARG_DETAILS, details)
            }

            // Kept on the instance rather than in the arguments Bundle.
            fragment.delegate = delegate

            return fragment
        }
    }

}
