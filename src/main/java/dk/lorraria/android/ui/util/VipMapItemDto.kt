package dk.lorraria.android.ui.util

/**
 * subTitle and imageUrl may be null. A null or empty imageUrl leaves the image blank.
 */
data class VipMapItemDto(
        val title: String,
        val subTitle: String?,

        /**
         * Image url for lazy loading the image
         */
        val imageUrl: String?
)
