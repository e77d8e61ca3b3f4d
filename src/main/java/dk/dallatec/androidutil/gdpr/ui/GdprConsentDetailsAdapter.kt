/*
 * Binds one row per vendor in a RecyclerView for the single purpose passed in. Each row shows the
 * vendor name, which opens its policy URL when tapped. It then shows either a switch whose state
 * comes from gdprHandler.isVendorSelected over selectedVendorIds, or a fixed legitimate-interest
 * note. Toggling a switch only reports the vendor and its new state to vendorSelectedListener; the
 * adapter never edits selectedVendorIds itself. The owner passes the new list back through
 * updateSelectedVendorIds, and switch visibility through showVendors. A features line lists the
 * names of the features the vendor references.
 */
package dk.dallatec.androidutil.gdpr.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.dallatec.androidutil.R
import dk.dallatec.androidutil.extensions.openUrlInBrowser
import dk.dallatec.androidutil.gdpr.model.Feature
import dk.dallatec.androidutil.gdpr.model.Purpose
import dk.dallatec.androidutil.gdpr.model.Vendor
import android.widget.Switch
import android.widget.TextView

class GdprConsentDetailsAdapter(
    private val context: Context,
    private val vendors: List<Vendor>,
    private val features: List<Feature>,
    private var selectedVendorIds: List<Int>,
    private val gdprHandler: GdprHandler,
    private val vendorSelectedListener: VendorSelectionChangeListener,
    private val purpose: Purpose,
    private var showVendorSwitches: Boolean
): RecyclerView.Adapter<GdprConsentDetailsAdapter.VendorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_gdpr_vendor_header, parent, false)
        return VendorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return vendors.size
    }

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        val currentVendor = vendors[position]
        holder.itemView.apply {
            val gdpr_vendor_name = findViewById<TextView>(R.id.gdpr_vendor_name)!!
            val gdpr_vendor_switch = findViewById<Switch>(R.id.gdpr_vendor_switch)!!
            val gdpr_vendor_description = findViewById<TextView>(R.id.gdpr_vendor_description)!!
            val gdpr_vendor_features = findViewById<TextView>(R.id.gdpr_vendor_features)!!
            gdpr_vendor_name.apply {
                text = currentVendor.name
                setOnClickListener { this@GdprConsentDetailsAdapter.context.openUrlInBrowser(currentVendor.policyUrl) }
            }
            // A vendor that lists this purpose among its legitimate-interest purposes gets no
            // switch, because the user cannot opt in to it; the row shows fixed text instead.
            val canOnlyTurnOff = currentVendor.legIntPurposeIds.contains(purpose.id)
            // The old listener is removed before isChecked is set, so a recycled row does not
            // report the previous vendor, or this programmatic check, as a user toggle.
            gdpr_vendor_switch.setOnCheckedChangeListener(null)
            if (canOnlyTurnOff) {
                gdpr_vendor_switch.visibility = View.GONE
                gdpr_vendor_description.visibility = View.VISIBLE
                gdpr_vendor_description.setText(R.string.gpdr_leg_int)
            } else {
                gdpr_vendor_description.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the space the switch takes up while switches
                // are hidden.
                gdpr_vendor_switch.visibility = if (showVendorSwitches) View.VISIBLE else View.INVISIBLE
                gdpr_vendor_switch.isChecked = gdprHandler.isVendorSelected(currentVendor, selectedVendorIds)
                gdpr_vendor_switch.setOnCheckedChangeListener { _, isChecked ->
                    vendorSelectedListener.onVendorSelectionChanged(currentVendor, isChecked)
                }
            }

            // A null or empty featureIds hides the line, so a recycled row does not keep another
            // vendor's features.
            if (currentVendor.featureIds.isNullOrEmpty()) {
                gdpr_vendor_features.visibility = View.GONE
            } else {
                // Names follow the order of the features list, not of featureIds, and ids with no
                // matching feature are dropped; features [1 "A", 2 "B"] with featureIds [2, 1, 9]
                // give "A | B", which is put into R.string.vendor_feature.
                val featureNames = features.filter { currentVendor.featureIds.contains(it.id) }.map { it.name }
                val features = this@GdprConsentDetailsAdapter.context.getString(R.string.vendor_feature, featureNames.joinToString(" | "))
                gdpr_vendor_features.visibility = View.VISIBLE
                gdpr_vendor_features.text = features
            }
        }
    }

    class VendorViewHolder(view: View): RecyclerView.ViewHolder(view)

    /**
     * Neither this method nor showVendors notifies the adapter, so rows that are already bound
     * keep their state until they are bound again.
     */
    fun updateSelectedVendorIds(newSelectedVendorIds: List<Int>) {
        selectedVendorIds = newSelectedVendorIds
    }

    fun showVendors(checked: Boolean) {
        showVendorSwitches = checked
    }
}
