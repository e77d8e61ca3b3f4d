/*
 * Turns a numeric section id into an Android drawable resource id, and falls back to a fixed
 * placeholder drawable when the id has no entry.
 */
package dk.lorraria.android.taxonomy

import androidx.annotation.DrawableRes
import dk.lorraria.android.R

object TaxonomyImages {

    /**
     * The lookup is a plain map get, so any id missing from the table, including zero or negative
     * ids, returns the placeholder instead of null; for example, 25 gives ic_vertical_camping and
     * 6 gives verticals_icon_noimage.
     */
    @DrawableRes
    fun getImageIdForSection(
        sectionId: Int,
    ): Int =
        imageIdsBySection[sectionId] ?: R.drawable.verticals_icon_noimage

    /**
     * The keys are section ids and must stay unique, because mapOf keeps the last value for a
     * repeated key and a duplicate line would silently replace the earlier drawable.
     */
    private val imageIdsBySection = mapOf(
        1 to R.drawable.ic_vertical_biler,
        25 to R.drawable.ic_vertical_camping,
        46 to R.drawable.ic_vertical_biltilbehor,
        8 to R.drawable.ic_vertical_motorcykler_tilbehor,
        30 to R.drawable.ic_vertical_scootere_knallerter,
        3 to R.drawable.ic_vertical_boliger,
        21 to R.drawable.ic_vertical_have_byg,
        26 to R.drawable.ic_vertical_til_boligen,
        4 to R.drawable.ic_vertical_sport_fritid,
        11 to R.drawable.ic_vertical_baade,
        20 to R.drawable.ic_vertical_cykler,
        36 to R.drawable.ic_vertical_hobby,
        2 to R.drawable.ic_vertical_computere_spillekonsoller,
        31 to R.drawable.ic_vertical_mobil_telefoni,
        10 to R.drawable.ic_vertical_billede_lyd,
        23 to R.drawable.ic_vertical_musikinstrumenter,
        19 to R.drawable.ic_vertical_dyr,
        5 to R.drawable.ic_vertical_til_born,
        37 to R.drawable.ic_vertical_toj_mode,
        16 to R.drawable.ic_vertical_boger_blade,
        13 to R.drawable.ic_vertical_ferie,
        40 to R.drawable.ic_vertical_billetter,
        7 to R.drawable.ic_vertical_erhverv,
        39 to R.drawable.ic_vertical_job,
        14 to R.drawable.ic_vertical_diverse,
    )
}
