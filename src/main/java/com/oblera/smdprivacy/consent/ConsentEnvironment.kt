/*
 * Maps each consent environment to the matching Sourcepoint campaign environment name.
 */
package com.oblera.smdprivacy.consent

import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv

enum class ConsentEnvironment(internal val value: String) {
    Stage(CampaignsEnv.STAGE.name),
    Public(CampaignsEnv.PUBLIC.name),
}
