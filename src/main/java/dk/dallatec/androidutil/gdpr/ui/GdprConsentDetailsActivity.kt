/*
 * Builds a GDPR consent screen from a vendor list and returns the user's choices to the calling
 * activity. The companion's show stores a handler and company name in GdprHandlerConfig, and
 * onCreate reads them back to fetch the list. When the list arrives it is kept in vendorList, and
 * initialize lays out the headline, sections, purposes with their vendors, features and accept
 * buttons. Purpose switches and vendor adapter callbacks write new id sets back into vendorList
 * through the handler. Accepting sends those sets to getConsent, saves the result locally, puts it
 * in the result intent and finishes.
 */
package dk.dallatec.androidutil.gdpr.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.R
import dk.dallatec.androidutil.extensions.openUrlInBrowser
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.GdprLocalData
import dk.dallatec.androidutil.gdpr.model.SimpleHyperLink
import dk.dallatec.androidutil.gdpr.model.Vendor
import dk.dallatec.androidutil.gdpr.model.VendorListForUser
import dk.dallatec.androidutil.gdpr.service.GdprCallback
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.ui.RequestAndResponseCodes

internal class GdprConsentDetailsActivity  : AppCompatActivity(), VendorSelectionChangeListener {
    /**
     * Assigned only in the vendor-list onResponse, just before initialize, so every view and
     * listener that reads it exists only after it has been set.
     */
    lateinit var vendorList: VendorListForUser
    /**
     * Holds only adapters for purposes that have at least one vendor; onVendorSelectionChanged
     * pushes the new vendor id set to each of them.
     */
    private val vendorListAdapters = mutableListOf<GdprConsentDetailsAdapter>()
    /**
     * Gets one RecyclerView per purpose, including hidden ones for purposes without vendors, so it
     * can hold more entries than vendorListAdapters.
     */
    private val vendorRecyclerViewList = mutableListOf<RecyclerView>()

    companion object {
        // The handler and company are stored globally before the activity starts, because onCreate
        // reads them from GdprHandlerConfig rather than from the intent; the caller receives the
        // result under GDPR_CONSENT_DETAILS_RESULT.
        fun show(activity: Activity, handler: GdprHandler, company: String) {
            GdprHandlerConfig.setupGdprHandler(handler, company)
            val intent = Intent(activity, GdprConsentDetailsActivity::class.java)
            activity.startActivityForResult(intent, RequestAndResponseCodes.GDPR_CONSENT_DETAILS_RESULT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gdpr_consent_details)
        setupToolbar()

        EcgTracker.trackScreenView("ConsentPageLink")

        val gdprCallback = object : GdprCallback<VendorListForUser> {
            override fun onResponse(data: VendorListForUser?) {
                // A null list is ignored, so nothing is laid out and the progress wheel is not
                // hidden.
                data?.let {
                    hideProgressWheel()
                    vendorList = it
                    initialize()
                }
            }

            override fun onFailure(t: Throwable) {
                hideProgressWheel()
                showError()
            }
        }
        val gdprHandler = GdprHandlerConfig.gdprHandler
        val companyName = GdprHandlerConfig.companyName
        if (gdprHandler != null && companyName != null) {
            // When a consent is already saved locally, the list is fetched for that consent;
            // otherwise the default list is requested.
            val prevConsent = gdprHandler.getLocalData()?.consent

            prevConsent?.let {
                showProgressWheel()
                gdprHandler.getVendorList(prevConsent, companyName, gdprCallback)
            } ?: run {
                showProgressWheel()
                gdprHandler.getDefaultVendorList(true, companyName, gdprCallback)
            }
        } else {
            // Without a handler or company the screen keeps only its toolbar, and nothing is
            // fetched.
            Log.error("GdprConsentDetailsActivity: GdprHandler not initialized")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the RecyclerView references are dropped here; vendorListAdapters is not cleared.
        vendorRecyclerViewList.clear()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.gdpr_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            title = getString(R.string.gdpr_providers_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            show()
        }
    }

    /**
     * Views are appended to one container, so this call order is the on-screen order: headline,
     * sections, an accept button, purposes, features, then a second accept button. Both buttons
     * call acceptConsents.
     */
    private fun initialize() {
        addHeadline()
        addSections(findViewById(R.id.gdpr_container)!!)
        addAcceptButton(findViewById(R.id.gdpr_container)!!)
        addPurposes(findViewById(R.id.gdpr_container)!!)
        addFeatures(findViewById(R.id.gdpr_container)!!)
        addAcceptButton(findViewById(R.id.gdpr_container)!!)
    }

    private fun addHeadline() {
        findViewById<TextView>(R.id.gdpr_providers_page_headline)!!.text =
                vendorList.pageText.pageHeadline
    }

    private fun addSections(placeholder: LinearLayout) {

        for (pageSection in vendorList.pageText.pageSections) {
            val sectionView = layoutInflater.inflate(R.layout.list_item_gdpr_section, placeholder, false)
            val headline = sectionView.findViewById<TextView>(R.id.gdpr_section_headline)
            val sectionText = sectionView.findViewById<TextView>(R.id.gdpr_section_text)
            headline!!.text = pageSection.headline
            sectionText!!.text = pageSection.text

            val sectionLinksViewContainer = sectionView.findViewById<LinearLayout>(R.id
                    .gdpr_section_links_placeholder)

            // The section is attached before its links are added; the links go into the section's
            // own placeholder, not into the outer container.
            placeholder.addView(sectionView)
            addLinks(pageSection.links, sectionLinksViewContainer!!)
        }
    }

    @SuppressLint("InflateParams")
    private fun addPurposes(placeholder: LinearLayout) {
        // Without a handler no purpose is shown, although the rest of the page is still built.
        val gdprHandler = GdprHandlerConfig.gdprHandler ?: return
        for (purpose in vendorList.purposes) {
            val purposeView = layoutInflater.inflate(R.layout.list_item_gdpr_purpose_vendor, placeholder, false)
            val purposeSelected = gdprHandler.isPurposeSelected(purpose,
                    vendorList.selectedPurposeIds)

            val vendors = gdprHandler.vendorsForPurposeId(purpose.id, vendorList.vendors)

            purposeView.findViewById<TextView>(R.id.gdpr_provider_consent_text)!!.text = purpose.name
            purposeView.findViewById<TextView>(R.id.gdpr_purpose_description)!!.text =
                    purpose.description

            val consentSwitchButton = purposeView.findViewById<Switch>(R.id.gdpr_provider_consent_switch)
            // The initial state is set before the change listener is attached further down, so it
            // does not trigger selectingPurpose.
            consentSwitchButton!!.isChecked = purposeSelected
            // default
            var adapter: GdprConsentDetailsAdapter? = null

            // Added before the empty check, so a purpose without vendors still contributes a
            // hidden list whose adapter stays null.
            vendorRecyclerViewList.add(purposeView.findViewById(R.id.gdpr_vendors_listview)!!)

            if (vendors.isEmpty()) {
                // With no vendors, both the expand/collapse header and the list are hidden, and
                // the switch then only changes purpose ids.
                purposeView.findViewById<LinearLayout>(R.id.gdpr_group_container)!!.visibility = View.GONE
                purposeView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)!!.visibility = View.GONE
            } else {
                adapter = GdprConsentDetailsAdapter(this,
                        vendors,
                        vendorList.features,
                        vendorList.selectedVendorIds,
                        gdprHandler,
                        this,
                        purpose, purposeSelected)
                vendorListAdapters.add(adapter)

                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                purposeView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)!!.apply {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                    addItemDecoration(DividerItemDecoration
                            (this@GdprConsentDetailsActivity, layoutManager.orientation))
                }

                val expandedGroupName =
                        purposeView.findViewById<TextView>(R.id.gdpr_group_name)
                val expandCollapseImage = purposeView.findViewById<ImageView>(R.id.gdpr_group_expand_collapse)
                val vendorListView = purposeView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)

                // default
                setExpandedState(true, expandedGroupName!!, expandCollapseImage!!, vendorListView!!)

                purposeView.findViewById<LinearLayout>(R.id.gdpr_group_container)!!.setOnClickListener {
                    // The current state is read from the list's visibility instead of a stored
                    // flag, so each tap flips whatever is shown.
                    val isExpanded =
                            purposeView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)!!.visibility == View.VISIBLE
                    setExpandedState(!isExpanded,
                            purposeView.findViewById<TextView>(R.id.gdpr_group_name)!!,
                            purposeView.findViewById<ImageView>(R.id.gdpr_group_expand_collapse)!!,
                            purposeView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)!!)
                }
            }

            purposeView.findViewById<Switch>(R.id.gdpr_provider_consent_switch)!!
                    .setOnCheckedChangeListener { _, selected ->
                        vendorList.selectedPurposeIds =
                                gdprHandler.selectingPurpose(purpose.id,
                                        selected,
                                        vendorList.selectedPurposeIds)
                        adapter?.showVendors(selected)

                        // The refresh is posted to the list's message queue, so it runs after this
                        // switch callback returns.
                        purposeView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)!!.post {
                            adapter?.notifyDataSetChanged() //updating recyclerview
                        }
                    }

            addLinks(purpose.links,
                    purposeView.findViewById(R.id.gdpr_purpose_links_placeholder)!!)

            placeholder.addView(purposeView)
        }
    }

    private fun addFeatures(placeholder: LinearLayout) {
        val featuresContainer = layoutInflater.inflate(R.layout.list_item_gdpr_features, placeholder,
                false)

        // Every feature goes into the inner placeholder of one shared container, and that
        // container is added to the page once, after the loop.
        for (feature in vendorList.features) {
            val featureView = layoutInflater.inflate(R.layout.list_item_gdpr_feature, placeholder, false)
            featureView.findViewById<TextView>(R.id.gdpr_feature_name)!!.text = feature.name
            featureView.findViewById<TextView>(R.id.gdpr_feature_description)!!.text =
                    feature.description
            featuresContainer.findViewById<LinearLayout>(R.id.gdpr_features_placeholder)!!.addView(featureView)
        }
        placeholder.addView(featuresContainer)
    }

    /**
     * View.findViewById returns the view itself when its id matches, so the lookups below act on
     * the views passed in whenever those carry the expected ids. The same highlight colour is
     * applied in both states.
     */
    fun setExpandedState(isGroupExpanded: Boolean,
                                 tvExpandedGroup: TextView,
                                 expandCollapseImageView: ImageView,
                                 vendorListView: RecyclerView) {
        if (isGroupExpanded) {
            tvExpandedGroup.setText(R.string.gdpr_expanded_vendor_group_text)
            expandCollapseImageView.findViewById<ImageView>(R.id.gdpr_group_expand_collapse)!!.setImageResource(R.drawable.ic_collapse)
            vendorListView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)!!.visibility = View.VISIBLE
        } else {
            tvExpandedGroup.setText(R.string.gdpr_collapsed_vendor_group_text)
            expandCollapseImageView.findViewById<ImageView>(R.id.gdpr_group_expand_collapse)!!.setImageResource(R.drawable.ic_expand)
            vendorListView.findViewById<RecyclerView>(R.id.gdpr_vendors_listview)!!.visibility = View.GONE
        }

        val expandColor = ContextCompat.getColor(this,
                R.color.gdpr_switch_on)
        tvExpandedGroup.setTextColor(expandColor)
        expandCollapseImageView.setColorFilter(expandColor)
    }

    private fun addLinks(links: List<SimpleHyperLink>, placeholder: ViewGroup) {
        for (link in links) {
            val linkView = layoutInflater.inflate(R.layout.gdpr_link_button, placeholder,
                    false) as Button
            linkView.text = link.title
            linkView.setOnClickListener {
                openUrlInBrowser(link.url)
            }
            placeholder.addView(linkView)
        }
    }

    private fun addAcceptButton(placeholder: LinearLayout) {
        val acceptButton = layoutInflater.inflate(R.layout.gdpr_accept_button, placeholder, false)
        acceptButton.setOnClickListener {
            acceptConsents()
        }
        placeholder.addView(acceptButton)
    }

    private fun acceptConsents() {
        // With no handler configured, the tap does nothing and no wheel is shown.
        val gdprHandler = GdprHandlerConfig.gdprHandler ?: return
        showProgressWheel()

        gdprHandler.getConsent(vendorList.selectedPurposeIds, vendorList.selectedVendorIds,
                object : GdprCallback<ConsentStringResponse> {
                    override fun onResponse(data: ConsentStringResponse?) {
                        if (data == null) {
                            // A null response shows the error toast while the progress wheel stays
                            // visible.
                            showError()
                        } else {
                            // The consent type is worked out from the full vendor and purpose
                            // lists together with the current selections; it is then tracked and
                            // saved next to the response.
                            val consent = gdprHandler.determineConsentType(vendorList.vendors,
                                    vendorList.purposes,
                                    vendorList.selectedVendorIds,
                                    vendorList.selectedPurposeIds)
                            EcgTracker.trackUserEvent("ConsentPage",
                                    "ExplicitConsent",
                                    consent.trackingValue)
                            gdprHandler.saveLocalData(GdprLocalData(data, consent))
                            val returnIntent = Intent()
                            // putExtra accepts the response object here, so ConsentStringResponse
                            // must be Parcelable or Serializable for the intent to carry it.
                            returnIntent.putExtra("CONSENT_DETAILS_RESULT", data)
                            setResult(Activity.RESULT_OK, returnIntent)
                            hideProgressWheel()
                            finish()
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        hideProgressWheel()
                        showError()
                    }
                })
    }

    fun showError() {
        Log.error(Exception("Error occurred when trying to save consents"))
        Toast.makeText(this, R.string.gpdr_save_consent_error, Toast.LENGTH_LONG).show()
    }

    /**
     * One vendor's change is passed to every adapter, so a vendor listed under several purposes
     * shows the same state everywhere. Every list is then refreshed, including hidden ones whose
     * adapter is null.
     */
    override fun onVendorSelectionChanged(vendor: Vendor, isSelected: Boolean) {
        val gdprHandler = GdprHandlerConfig.gdprHandler ?: return
        vendorList.selectedVendorIds =
                gdprHandler.selectingVendor(vendor.id,
                        isSelected,
                        vendorList.selectedVendorIds)
        for (adapter in vendorListAdapters) {
            adapter.updateSelectedVendorIds(vendorList.selectedVendorIds)
        }
        // update the views when consentList is changed
        for ((_, view) in vendorRecyclerViewList.withIndex()) {
            view.post {
                view.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, including the home/up arrow, closes the screen. No result is set on this
        // path, so the caller gets RESULT_CANCELED.
        finish()
        return super.onOptionsItemSelected(item)
    }

    private fun showProgressWheel() {
        // The overlay layout and the bar are both shown here; hideProgressWheel hides the same two
        // views.
        val progressStatusLayout = findViewById<LinearLayout>(R.id.gdpr_progressStatusLayout)
        progressStatusLayout!!.visibility = View.VISIBLE
        (findViewById<ProgressBar>(R.id.gdpr_progress))!!.visibility = View.VISIBLE
    }

    fun hideProgressWheel() {
        (findViewById<ProgressBar>(R.id.gdpr_progress))!!.visibility = View.GONE
        val progressStatusLayout = findViewById<LinearLayout>(R.id.gdpr_progressStatusLayout)
        progressStatusLayout!!.visibility = View.GONE
    }
}
