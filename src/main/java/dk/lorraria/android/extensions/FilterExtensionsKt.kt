/*
 * Builds the filter and sorting rows of a search results screen and copies the user's filter
 * choices into search parameters. The create functions inflate a row binding and fill it through
 * the matching update function. Each row's tag is set to the label it shows, and clicks go to the
 * caller's callback. transform passes each filter option to updateGlobalFilter. That function
 * adds, updates or removes entries in the parameters' filters list, matched by filter key, and
 * then recurses into nested options. Finally transform sets sort from the selected sorting.
 */
package dk.lorraria.android.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import dk.lorraria.android.R
import dk.lorraria.android.api.model.shared.GeoLocation
import dk.lorraria.android.api.model.srp.SrpFilterDto
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpNavigatorType
import dk.lorraria.android.api.model.srp.SrpParentFilterDto
import dk.lorraria.android.api.model.srp.SrpSearchParametersDto
import dk.lorraria.android.api.model.srp.SrpSortingDto
import dk.lorraria.android.databinding.RowFilterBinding
import dk.lorraria.android.databinding.RowFilterBooleanBinding

fun Activity.createBooleanFilterView(
    root: ViewGroup,
    filter: SrpFilterOptionDto,
    onClicked: (RowFilterBooleanBinding) -> Unit,
) {
    val v = RowFilterBooleanBinding.inflate(layoutInflater, root, false).apply { updateBooleanFilterView(this, filter) }
    // The switch and the whole row both pass the same binding back, so the caller can flip state
    // and redraw it with updateBooleanFilterView.
    v.filterSwitch.setOnClickListener { onClicked(v) }
    v.root.setOnClickListener { onClicked(v) }
    root.addView(v.root)
}

fun Activity.createFilterView(
    root: ViewGroup,
    filter: SrpFilterOptionDto,
    onClicked: () -> Unit,
) {
    val v = RowFilterBinding.inflate(layoutInflater, root, false).apply { updateFilterView(this, filter) }
    root.addView(v.root)
    v.root.setOnClickListener { onClicked() }
}

fun Activity.createSortingView(
    root: ViewGroup,
    title: String,
    sortings: List<SrpSortingDto>,
    onClicked: () -> Unit,
) {
    val v = RowFilterBinding.inflate(layoutInflater, root, false).apply {
        name.text = title
        // When no sorting is selected, the value text is left empty.
        value.text = sortings.firstOrNull { it.isSelected }?.name ?: ""
        this.root.tag = title
    }
    root.addView(v.root)
    v.root.setOnClickListener { onClicked() }
}

fun SrpSearchParametersDto.transform(filterOptions: List<SrpFilterOptionDto>, sortings: List<SrpSortingDto>?) =
    apply {
        filterOptions.forEach { filter -> updateGlobalFilter(filter) }
        // Sort becomes an empty string when sortings is null or none is selected.
        sort = sortings?.firstOrNull { it.isSelected }?.key ?: ""
    }

fun updateBooleanFilterView(
    view: RowFilterBooleanBinding,
    filter: SrpFilterOptionDto,
) {
    // Only the first value drives the row. With an empty values list, the name falls back to
    // filter.title and the switch stays unchecked.
    val v = filter.values.getOrNull(0)
    view.name.text = v?.name ?: filter.title
    view.filterSwitch.isChecked = v?.isSelected == true
    // The abundance label is hidden, with empty text, when the value has no hit count.
    view.filterAbundance.isVisible = (v?.hits != null)
    view.filterAbundance.text = v?.hits?.formatAsAbundance() ?: ""
    view.root.tag = v?.name ?: filter.title
}


@SuppressLint("SetTextI18n")
fun Activity.updateFilterView(
    view: RowFilterBinding,
    filter: SrpFilterOptionDto,
) {
    view.name.text = filter.title

    when (filter.type) {
        SrpNavigatorType.Range -> {
            val selectedRange = filter.selectedRanges?.getOrNull(0)
            view.value.text =
                if (selectedRange?.from != null || selectedRange?.to != null) {
                    val from =
                        selectedRange.from
                            ?.formatAsNumber(filter.rangeUnit, filter.rangeFormatting)
                            ?: ""
                    val to =
                        selectedRange.to
                            ?.formatAsNumber(filter.rangeUnit, filter.rangeFormatting)
                            ?: ""
                    "$from - $to"
                } else {
                    ""
                }
        }
        SrpNavigatorType.Location -> {
            // The radius text is shown only when both a geo location and a radius are set.
            // Otherwise the row lists the selected values of the nested options.
            if (filter.selectedGeoLocation == null || filter.selectedRadius == null) {
                val nestedOptions = filter.nestedFilterOptions
                if (!nestedOptions.isNullOrEmpty()) {
                    view.value.text =
                        nestedOptions
                            .flatMap { it.values }
                            .filter { it.isSelected }
                            .joinToString { v -> v.selectedName ?: v.name }
                } else {
                    view.value.text = ""
                }
            } else {
                view.value.text = getString(R.string.filter_selected_location, filter.selectedRadius ?: 0)
            }
        }
        else -> {
            // Each selected value shows selectedName when present, otherwise name, joined with
            // joinToString's default ", ".
            view.value.text =
                filter.values.filter { it.isSelected }.joinToString { v -> v.selectedName ?: v.name }
        }
    }
    view.root.tag = filter.title
}

fun SrpSearchParametersDto.updateGeoLocation(
    location: LatLng?,
    selectedRadius: Int?,
) {
    // A null location clears geoLocation, and the radius is stored as given.
    geoLocation = location?.let { GeoLocation(it.latitude, it.longitude) }
    radius = selectedRadius
}

fun SrpSearchParametersDto.updateGlobalFilter(filterOption: SrpFilterOptionDto) {
    // The parent key and value are copied into a new SrpParentFilterDto, which is stored on
    // whichever entry this option adds or updates.
    val parent = filterOption.parent?.let { SrpParentFilterDto(it.key, it.value) }
    when (filterOption.type) {
        SrpNavigatorType.Range -> {
            val selectedRanges = filterOption.selectedRanges
            if (!selectedRanges.isNullOrEmpty()) {
                // Only the first entry with a matching key is updated in place. If there is none,
                // a new entry is appended.
                filters.firstOrNull { it.key == filterOption.key }?.apply {
                    this.ranges = filterOption.selectedRanges
                    this.parent = parent
                } ?: filters.add(SrpFilterDto(key = filterOption.key, scope = filterOption.scope, parent = parent, ranges = filterOption.selectedRanges))
            } else {
                // Null or empty ranges remove every entry with this key.
                filters.removeAll { it.key == filterOption.key }
            }
        }
        SrpNavigatorType.Location -> {
            // Both fields are overwritten, so an option with no selection clears the location and
            // radius.
            geoLocation = filterOption.selectedGeoLocation
            radius = filterOption.selectedRadius
        }
        SrpNavigatorType.Boolean, SrpNavigatorType.SingleSelection -> {
            // A selected default value counts as no choice. For example, values [A selected and
            // default, B] give null, so the entry is removed.
            val value = filterOption.values.firstOrNull { it.isSelected && !it.isDefault }?.value
            if (value != null) {
                val valueDto = filters.firstOrNull { it.key == filterOption.key }
                if (valueDto != null) {
                    valueDto.value = value
                    valueDto.parent = parent
                } else {
                    filters.add(SrpFilterDto(key = filterOption.key, scope = filterOption.scope, parent = parent, value = value))
                }
            } else {
                filters.removeAll { it.key == filterOption.key }
            }
        }
        SrpNavigatorType.MultiSelection -> {
            // The value of every selected option is sent, in list order.
            val values = filterOption.values.filter { it.isSelected }.map { it.value }.toList()
            if (values.isNotEmpty()) {
                val filterDto = filters.firstOrNull { it.key == filterOption.key }
                if (filterDto != null) {
                    filterDto.values = values
                    filterDto.parent = parent
                } else {
                    filters.add(SrpFilterDto(key = filterOption.key, scope = filterOption.scope, parent = parent, values = values))
                }
            } else {
                filters.removeAll { it.key == filterOption.key }
            }
        }
        SrpNavigatorType.Taxonomy -> {
            // Taxonomy is set only when a selected value carries one. It is never cleared here.
            filterOption.values.firstOrNull { it.isSelected }?.taxonomy?.let {
                taxonomy = it
            }
        }
        else -> {}
    }
    // Nested options are applied after their parent and write their own entries into the same
    // filters list.
    filterOption.nestedFilterOptions?.forEach { n ->
        updateGlobalFilter(n)
    }
}
