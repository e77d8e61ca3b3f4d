// Stand-in for the Pulse tracker SDK's environment (see ../PulseTracker.kt): who tracks, in which stage,
// from which install.
package com.oblera.pulse.tracker.environment

import android.content.Context
import java.util.UUID

class PulseEnvironment private constructor(
    val providerId: String,
    val providerProductTag: String?,
    val deployStage: String?,
    val deployTag: String?,
    val installId: String,
) {
    class Builder(context: Context, private val providerId: String) {
        private val appContext = context.applicationContext ?: context
        private var productTag: String? = null
        private var stage: DeployStage? = null

        fun providerProductTag(productTag: String) = apply { this.productTag = productTag }

        fun deployStage(deployStage: DeployStage) = apply { stage = deployStage }

        fun build(): PulseEnvironment {
            val preferences = appContext.getSharedPreferences("pulse_environment", Context.MODE_PRIVATE)
            val installId = preferences.getString("install_id", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("install_id", it).apply() }
            return PulseEnvironment(providerId, productTag, stage?.value, null, installId)
        }
    }
}

enum class DeployStage(val value: String) {
    DEV("dev"),
    PRE("pre"),
    PRO("pro"),
}
