/*
 * Encodes the grant state of every CustomVendor as Base64 JSON. The result is a map of vendorId to
 * customVendorAllowed().
 */
package com.oblera.smdprivacy.consent

import com.google.gson.Gson

import dk.dallatec.androidutil.encoding.Base64

import model.LinkConfirmAction

fun ConsentManager.consentCustomString(): String {
    val linkAction = LinkConfirmAction()
    linkAction.a = mutableMapOf()

    CustomVendor.values().forEach { customVendorId ->
        linkAction.a[customVendorId.vendorId] = customVendorAllowed(customVendorId)
    }

    // Serialized as UTF-8. The function returns an empty string if the encoder gives null.
    val json = Gson().toJson(linkAction)
    // flag 2: no line wrapping
    return Base64.encodeToString(json.toByteArray(Charsets.UTF_8), 2) ?: ""
}
