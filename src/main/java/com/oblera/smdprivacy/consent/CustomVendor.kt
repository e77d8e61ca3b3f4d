/*
 * Binds each supported custom vendor to its fixed consent vendor id.
 */
package com.oblera.smdprivacy.consent

enum class CustomVendor(val vendorId: String) {
    Facebook("5e716fc09a0b5040d575080f"),
    GoogleAnalytics("5e542b3a4cd8884eb41b5a72"),
    Raptor("622619b3d123e906a91ba068"),
}
