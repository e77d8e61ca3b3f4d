/*
 * Builds the rows for editing one search filter's values inside a section view and keeps them in
 * step with the FilterValue objects, with an optional map for a location-and-radius value.
 * updateWithViewsForFilter clears the section and adds a header, then gives each value a checkbox
 * row, a price-range row, or the map section. Every listener writes into its value, calls
 * Filter.selectValue, notifies the OnChangeListener and then asks the shared UpdateItemList to
 * refresh all rows from the values' selection state. The map, marker, circle, last location and
 * radius are kept in fields; setupMap resets them, and showLocationMarker and showRadius redraw
 * them.
 */
package dk.lorraria.android.ui.util

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dk.lorraria.android.R
import dk.lorraria.android.filters.Filter
import dk.lorraria.android.filters.FilterValue
import dk.lorraria.android.filters.LocationRadiusFilterValue
import dk.lorraria.android.filters.PriceRangeFilterValue
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.util.MapLocation
import dk.dallatec.androidutil.PermissionHelper
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Holds the Activity and FragmentManager only weakly; each method that needs one returns early,
 * adding nothing, once it has been collected.
 */
class SearchFilterViewValueHelper(private val context: WeakReference<Activity?>, private val fragmentManager: WeakReference<FragmentManager?>, private val hitsFormatter: NumberFormatter, private val locationService: LocationService) {
    /**
     * Map bound by the latest setupMap; resetMap sets it to null, after which marker and circle
     * adds through map?. do nothing.
     */
    private var map: GoogleMap? = null
    private var mLocationMarker: Marker? = null
    private var mRadiusCircle: Circle? = null
    /**
     * Position of the dropped marker; while null the radius circle is centred on the device's
     * current location instead.
     */
    private var mLocation: LatLng? = null
    /**
     * Last radius in metres given to showRadius; zero or negative means no circle. It is kept so
     * showLocationMarker can redraw the circle around a moved marker.
     */
    private var mRadius = 0f
    /**
     * Receives every change a user makes through these views, after the FilterValue and Filter
     * have been updated.
     */
    interface OnChangeListener {
        fun onChangeFilterValue(filter: Filter?, value: FilterValue?)
    }

    internal class UpdateItemList : ArrayList<UpdateItem>() {
        internal var isUpdating = false
            private set
        /**
         * The isUpdating flag stops a refresh from feeding back into itself: an item sets
         * check.isChecked, the checkbox fires onCheckedChanged, and that listener sees isUpdating
         * is true and returns instead of calling selectValue and update again.
         */
        internal fun update() {
            if (!isUpdating) {
                isUpdating = true
                for (item in this) item.update()
                isUpdating = false
            }
        }
    }

    internal interface UpdateItem {
        fun update()
    }

    /**
     * Rebuilds the section on each call: it removes all earlier rows and hides the map section and
     * its container. With a null filter the section is left empty and hidden.
     */
    fun updateWithViewsForFilter(filter: Filter?, section: View, listener: OnChangeListener) {
        val layout = section.findViewById<LinearLayout>(R.id.search_filter_value_container)
        val mapSection = section.findViewById<View>(R.id.search_filter_map_section)
        val mapContainer = mapSection.findViewById<View>(R.id.search_filter_map_container)
        layout.removeAllViews()
        mapSection.visibility = View.GONE
        mapContainer.visibility = View.GONE
        if (filter != null) {
            val name = filter.name
            addViewsForFilter(filter, addHeaderView(name, layout), mapSection, layout, listener)
        }
    }

    /**
     * pixel is 1dp converted to pixels, so every row after the first gets a 1dp top gap; at
     * density 2.0 that is 2px. A location-radius value adds no row: it renames the header and
     * reveals the map section. All rows share one UpdateItemList, so a change to any value
     * refreshes every checkbox.
     */
    private fun addViewsForFilter(filter: Filter, header: TextView?, mapSection: View, container: LinearLayout, listener: OnChangeListener) {
        val activity = context.get() ?: return
        val items = UpdateItemList()
        val resources = container.resources
        val displayMetrics = resources.displayMetrics
        val pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics).toInt()
        var first = true
        for (value in filter.values) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, if (first) 0 else pixel, 0, 0)
            if (value is PriceRangeFilterValue) {
                val view = createViewForPriceRangeFilterValue(filter, value, container, items, listener)
                container.addView(view, params)
            } else if (value is LocationRadiusFilterValue) {
                header?.text = activity.resources.getString(R.string.search_filter_location_header)
                mapSection.visibility = View.VISIBLE
                val mapContainer = mapSection.findViewById<View>(R.id.search_filter_map_container)
                mapContainer.visibility = View.VISIBLE
                setupMapSectionForLocationRadiusFilterValue(filter, value, mapSection, items, listener)
            } else {
                val view = createViewForDefaultFilterValue(filter, value, container, items, listener)
                container.addView(view, params)
            }
            first = false
        }
    }

    /**
     * Inflates with the container as parent so layout params apply, then attaches the view
     * explicitly. Returns null when the Activity is gone, and callers then skip the header text
     * change.
     */
    private fun addHeaderView(text: String, container: LinearLayout): TextView? {
        var activity = context.get() ?: return null
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.row_search_filter_header, container, false) as TextView
        view.text = text
        container.addView(view)
        return view
    }

    /**
     * A negative hit count hides the count with INVISIBLE rather than GONE, so the hits view still
     * takes its layout space.
     */
    private fun createViewForDefaultFilterValue(filter: Filter, value: FilterValue, container: LinearLayout, items: UpdateItemList, listener: OnChangeListener): View? {
        var activity = context.get() ?: return null
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.row_search_filter_value, container, false)
        val check = view.findViewById<CheckBox>(R.id.checkbox)
        val name = view.findViewById<TextView>(R.id.name)
        val hits = view.findViewById<TextView>(R.id.hits)
        name.text = value.getName(view.context)
        if (value.hits >= 0) {
            hits.text = hitsFormatter.format(value.hits)
            hits.visibility = View.VISIBLE
        } else hits.visibility = View.INVISIBLE
        items.add(createItemForViewWithCheckBox(check, filter, value, items, listener))
        return view
    }

    private fun createViewForPriceRangeFilterValue(filter: Filter, value: PriceRangeFilterValue, container: LinearLayout, items: UpdateItemList, listener: OnChangeListener): View? {
        var activity = context.get() ?: return null
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.row_search_filter_price_value, container, false)
        val check = view.findViewById<CheckBox>(R.id.checkbox)
        val editFrom = view.findViewById<EditText>(R.id.edit_from)
        val editTo = view.findViewById<EditText>(R.id.edit_to)
        editFrom.setText(value.from)
        // Puts the cursor after the restored text in both fields.
        editFrom.setSelection(value.from.length)
        editTo.setText(value.to)
        editTo.setSelection(value.to.length)
        EditHandler.addTo(editFrom, object : EditHandler.ChangeListener {
            override fun onChanged(s: String) {
                // Text with non-digits is stored as empty. The value's selection then follows
                // value.hasRange().
                value.from = if (TextUtils.isDigitsOnly(s)) s else ""
                filter.selectValue(value, value.hasRange())
                listener.onChangeFilterValue(filter, value)
                items.update()
                // parseInt treats an empty "from" as 0 and an empty "to" as Int.MAX_VALUE, so an
                // open end never shows an error. With from "500" and to "200", 500 > 200, and
                // editFrom shows an error that names 200.
                if (parseInt(value.from, 0) > parseInt(value.to, Int.MAX_VALUE)) {
                    editFrom.error = activity.getString(R.string.search_please_enter_lower_number, value.to)
                    editTo.error = null
                } else {
                    editFrom.error = null
                }
            }
        })
        EditHandler.addTo(editTo, object : EditHandler.ChangeListener {
            override fun onChanged(s: String) {
                value.to = if (TextUtils.isDigitsOnly(s)) s else ""
                filter.selectValue(value, value.hasRange())
                listener.onChangeFilterValue(filter, value)
                items.update()
                // Same check seen from the upper field: with to "200" and from "500", editTo shows
                // an error that names 500 and the lower field's error is cleared.
                if (parseInt(value.to, Int.MAX_VALUE) < parseInt(value.from, 0)) {
                    editTo.error = activity.getString(R.string.search_please_enter_higher_number, value.from)
                    editFrom.error = null
                } else {
                    editTo.error = null
                }
            }
        })
        // When the lower field loses focus with from above to, to is raised to match. From "500"
        // and to "200" become "500" and "500", and the value is then selected again and the
        // listener notified.
        editFrom.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                if (parseInt(value.from, 0) > parseInt(value.to, Int.MAX_VALUE)) {
                    value.to = value.from
                    editTo.setText(value.to)
                    filter.selectValue(value, value.hasRange())
                    listener.onChangeFilterValue(filter, value)
                    items.update()
                }
            }
        }
        // When the upper field loses focus below from, from is lowered to match. To "100" and from
        // "300" become "100" and "100".
        editTo.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                if (parseInt(value.to, Int.MAX_VALUE) < parseInt(value.from, 0)) {
                    value.from = value.to
                    editFrom.setText(value.from)
                    filter.selectValue(value, value.hasRange())
                    listener.onChangeFilterValue(filter, value)
                    items.update()
                }
            }
        }
        items.add(createItemForViewWithCheckBox(check, filter, value, items, listener))
        return view
    }

    /**
     * Returns defaultValue for anything toInt rejects, including an empty string and digit strings
     * too large for Int, such as "99999999999".
     */
    private fun parseInt(input: String, defaultValue: Int): Int {
        var result = defaultValue
        try {
            result = input.toInt()
        } catch (ignored: NumberFormatException) {
        }
        return result
    }

    /**
     * The initial checked state is set before the listener is attached, so it fires no change. The
     * listener is notified only when selectValue returns true, but items.update always runs, so
     * the box is set back to value.isSelected whenever the filter did not take the change.
     */
    private fun createItemForViewWithCheckBox(check: CompoundButton, filter: Filter, value: FilterValue, items: UpdateItemList, listener: OnChangeListener): UpdateItem {
        check.isChecked = value.isSelected
        check.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (!items.isUpdating) {
                    if (filter.selectValue(value, isChecked)) {
                        listener.onChangeFilterValue(filter, value)
                    }
                    items.update()
                }
            }
        })
        return object : UpdateItem {
            override fun update() {
                check.isChecked = value.isSelected
            }
        }
    }

    /**
     * The map section views are reused across calls, so the old checkbox listener and EditHandler
     * are removed first. Restoring the radius text then triggers no stale handlers.
     */
    private fun setupMapSectionForLocationRadiusFilterValue(filter: Filter, value: LocationRadiusFilterValue, mapSection: View, items: UpdateItemList, listener: OnChangeListener) {
        val manager = fragmentManager.get() ?: return
        val check = mapSection.findViewById<CheckBox>(R.id.search_filter_location_checkbox)
        val radius = mapSection.findViewById<EditText>(R.id.search_filter_location_edit_radius)
        val mapContainer = mapSection.findViewById<View>(R.id.search_filter_map_container)
        check.setOnCheckedChangeListener(null)
        EditHandler.removeFrom(radius)
        // A positive radius restores the text and a checked, enabled box. Otherwise the field is
        // cleared and the box disabled, so the box can be toggled only while a radius is active.
        if (value.radiusInKm > 0) {
            radius.setText(value.radiusInKm.toString())
            check.isChecked = true
            check.isEnabled = true
        } else {
            radius.setText("")
            check.isChecked = false
            check.isEnabled = false
        }
        EditHandler.addTo(radius, object : EditHandler.ChangeListener {
            override fun onChanged(s: String) {
                if (!items.isUpdating) {
                    // Only non-empty digit text that fits an Int counts as a radius. "25" sets 25
                    // km and selects the value; "" or an oversized number sets 0 and deselects it.
                    if (s.isNotEmpty() && TextUtils.isDigitsOnly(s) && s.toIntOrNull() != null) {
                        value.radiusInKm = s.toInt()
                        filter.selectValue(value, true)
                        check.isEnabled = true
                    } else {
                        value.radiusInKm = 0
                        filter.selectValue(value, false)
                        check.isEnabled = false
                    }
                    listener.onChangeFilterValue(filter, value)
                    items.update()
                }
            }
        })
        // Any toggle of the box made outside a refresh clears the radius and deselects the value.
        // The refresh then empties the radius field and removes the circle.
        check.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (!items.isUpdating) {
                    value.radiusInKm = 0
                    filter.selectValue(value, false)
                    check.isEnabled = false
                    listener.onChangeFilterValue(filter, value)
                    items.update()
                }
            }
        })

        // add update item for map section
        items.add(object : UpdateItem {
            // The refresh clears the radius text when the value is deselected; the EditHandler
            // ignores that change because isUpdating is true. It then matches the box to the
            // selection and redraws or removes the circle.
            override fun update() {
                if (!value.isSelected) {
                    radius.setText("")
                }
                check.isChecked = value.isSelected
                check.isEnabled = value.isSelected
                onSelectionChanged(value)
            }
        })
        // Reuses a map fragment already in the container or inserts a new one. getMapAsync
        // delivers the map later, and setupMap then binds it.
        try {
            var fragment = manager.findFragmentById(mapContainer.id) as SupportMapFragment?
            if (fragment == null) {
                fragment = MapHelper.createAndInsertDefaultMapFragment(manager, mapContainer.id, false)
            }
            fragment!!.getMapAsync { googleMap: GoogleMap -> setupMap(googleMap, mapContainer, value, filter, listener) }
        } catch (ignored: IllegalStateException) {
        }
    }

    private fun setupMap(googleMap: GoogleMap, container: View, value: LocationRadiusFilterValue, filter: Filter, listener: OnChangeListener) {
        val activity = context.get() ?: return
        // Clearing first removes the previous map's listeners and overlays, so a second setup does
        // not stack markers, circles or callbacks.
        resetMap() // clear map before every setup!
        map = googleMap
        // The my-location layer and its button are turned on only when location permission is
        // held; the compass is shown either way.
        if (PermissionHelper.hasLocationPermission(activity)) {
            googleMap.isMyLocationEnabled = true
            val uiSettings = googleMap.uiSettings
            uiSettings.isMyLocationButtonEnabled = true
        }
        val uiSettings = googleMap.uiSettings
        uiSettings.isCompassEnabled = true
        googleMap.setOnMyLocationButtonClickListener(object : GoogleMap.OnMyLocationButtonClickListener {
            override fun onMyLocationButtonClick(): Boolean {
                return onResetToMyLocation(container, value, filter, listener)
            }
        })
        googleMap.setOnMapLongClickListener(object : GoogleMap.OnMapLongClickListener {
            override fun onMapLongClick(lng: LatLng) {
                onDropMarker(lng, value, filter, listener)
            }
        })
        // Frames the default region without animation, then restores any saved centre and radius.
        // For example, 5 km becomes a 5000 m circle.
        showBounds(googleMap, container, MapHelper.makeMapBounds(locationService.defaultRegion), false, null)
        val center = value.center
        if (center != null) {
            showLocationMarker(LatLng(center.latitude, center.longitude))
        }
        if (value.radiusInKm > 0) {
            showRadius((value.radiusInKm * 1000).toFloat())
        }
    }

    /**
     * Clears the marker, circle and location fields before clearing the map, so later redraws
     * create new overlays instead of moving removed ones.
     */
    private fun resetMap() {
        mRadiusCircle = null
        mLocation = null
        mLocationMarker = null
        map?.setOnMyLocationButtonClickListener(null)
        map?.setOnMapLongClickListener(null)
        map?.setOnMapClickListener(null)
        map?.clear()
        map = null
    }

    private fun onSelectionChanged(value: LocationRadiusFilterValue) {
        // A deselected value passes -1, which removes the circle; a selected one passes its radius
        // in metres.
        showRadius(if (value.isSelected) (value.radiusInKm * 1000).toFloat() else -1f)
    }

    /**
     * Removing the marker makes the circle fall back to the current location. The camera animates
     * back to the default region and the centre is cleared. Returning true consumes the click, so
     * the map does not also run its default camera move.
     */
    private fun onResetToMyLocation(container: View, value: LocationRadiusFilterValue, filter: Filter, listener: OnChangeListener): Boolean {
        showLocationMarker(null)
        val bounds = MapHelper.makeMapBounds(locationService.defaultRegion)
        map?.let {
            showBounds(it, container, bounds, true, null)
        }
        value.center = null
        listener.onChangeFilterValue(filter, value)
        return true
    }

    /**
     * Records the pressed point as the centre. The listener is told only when a radius is active;
     * otherwise the new centre is just stored.
     */
    private fun onDropMarker(location: LatLng, value: LocationRadiusFilterValue, filter: Filter, listener: OnChangeListener) {
        showLocationMarker(location)
        value.center = MapLocation(location.latitude, location.longitude)
        if (value.radiusInKm > 0) {
            listener.onChangeFilterValue(filter, value)
        }
    }

    /**
     * Creates the marker on first use and later only moves it; null removes it. It ends by calling
     * showRadius(mRadius), so the circle follows the new centre or falls back to the current
     * location.
     */
    private fun showLocationMarker(position: LatLng?) {
        mLocation = position
        if (position != null) {
            if (mLocationMarker == null) {
                val markerOptions = MarkerOptions()
                markerOptions.position(position)
                markerOptions.icon(getIconBitmap(MapHelper.MarkerIcon.LOCATION))
                mLocationMarker = map?.addMarker(markerOptions)
            } else {
                mLocationMarker!!.position = position
            }
        } else {
            mLocationMarker?.remove()
            mLocationMarker = null
        }
        showRadius(mRadius)
    }

    /**
     * Centres on the marker, else on the current location. If neither is known, no circle is drawn
     * but mRadius is still kept, so a later showLocationMarker can draw it. The radius is passed
     * to the circle in metres.
     */
    private fun showRadius(radius: Float) {
        mRadius = radius
        if (radius > 0) {
            // get center
            var position = mLocation
            if (position == null) {
                val location = locationService.getCurrentLocation()
                position = if (location != null) latLng(location) else null
            }
            if (position != null) {
                if (mRadiusCircle == null) {
                    val circleOptions = CircleOptions()
                    circleOptions.center(position)
                    circleOptions.radius(radius.toDouble())
                    circleOptions.fillColor(0x40404040)
                    circleOptions.strokeColor(0x40000000)
                    circleOptions.strokeWidth(4f)
                    mRadiusCircle = map?.addCircle(circleOptions)
                } else {
                    // The existing circle is moved and resized in place, not recreated.
                    mRadiusCircle!!.center = position
                    mRadiusCircle?.radius = radius.toDouble()
                }
            }
        } else {
            mRadiusCircle?.remove()
            mRadiusCircle = null
        }
    }

}
