/*
 * Describes how an SYI flow starts: its state (new, edit or repost) and which ids it loads from.
 * The factories set either an external id with isUseExternalId true, or an SYI id and product id
 * with isUseExternalId false. The class is Serializable, so all of its field types must stay
 * serializable.
 */
package dk.lorraria.android.ui.syi

import java.io.Serializable

data class SyiConfiguration(
    var externalId: String? = null,
    var syiId: String? = null,
    var productId: String? = null,
    var syiState: SyiModel.State? = null,
    var isUseExternalId: Boolean = false
) : Serializable {
    companion object {
        /**
         * Sets only the NEW state. The ids stay null and isUseExternalId keeps its default of
         * false.
         */
        fun newConfiguration(): SyiConfiguration =
            SyiConfiguration(syiState = SyiModel.State.NEW)

        /**
         * This edit and the repost below differ only in state. Both key the listing by external
         * id.
         */
        fun editConfigurationForExternalId(externalId: String) =
            SyiConfiguration(
                externalId = externalId,
                syiState = SyiModel.State.EDIT
            ).apply {
                this.isUseExternalId = true
            }

        fun repostConfigurationForExternalId(listingExternalId: String) =
            SyiConfiguration(
                externalId = listingExternalId,
                syiState = SyiModel.State.REPOST
            ).apply {
                this.isUseExternalId = true
            }

        /**
         * Uses the EDIT state but identifies the listing by SYI id and product id instead of an
         * external id.
         */
        fun syiBumpUpConfiguration(syiId: String, productId: String) =
            SyiConfiguration(
                syiState = SyiModel.State.EDIT,
                syiId = syiId,
                productId = productId
            ).apply {
                this.isUseExternalId = false
            }
    }
}
