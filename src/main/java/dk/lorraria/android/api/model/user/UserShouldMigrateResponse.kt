/*
 * Gson-mapped migration status: canMigrate defaults to false, and mustMigrateBefore holds an
 * optional deadline as a java.util.Date, null when absent.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class UserShouldMigrateResponse(
        @SerializedName("canMigrate")
        val canMigrate: Boolean = false,

        @SerializedName("mustMigrateBefore")
        val mustMigrateBefore: Date? = null
) : Serializable
