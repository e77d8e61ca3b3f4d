/*
 * Turns the response's sort options into a single filter under the key "sort", copying each
 * option's selected and default flags.
 */
package dk.lorraria.android.filters

import dk.lorraria.android.util.Value

import io.swagger.client.model.SortOption

class SortingFilter(sortOptions: List<SortOption>) : Filter(FILTER_KEY, FILTER_NAME, "", true, false, false) {

    init {
        sortOptions.forEach {
            values.add(FilterValue(
                    it.key,
                    it.name,
                    it.shortName,
                    -1,
                    Value.of(it.isSelected),
                    Value.of(it.isDefault)
            ))
        }
        // If the response marked no option as selected, the options flagged as default are
        // selected instead.
        if (this.selectionCount == 0) {
            // Default selection
            selectDefaultValues()
        }
    }

    override fun getQueryParts(context: FilterContext): Map<String, String> {
        val selectedValue = findFirstSelectedValue()

        val location = context.currentLocation

        // With a known location, only the first selected option's key is sent as sort; otherwise
        // the base Filter builds the query parts.
        return if (location != null)
            hashMapOf(key to selectedValue.key)
        else
            super.getQueryParts(context)
    }

    companion object {
        private const val serialVersionUID = -5705537424510852532L

        private const val FILTER_KEY = "sort"
        private const val FILTER_NAME = "Sortering"

        const val VALUE_NEAREST = "dist-asc"
    }
}
