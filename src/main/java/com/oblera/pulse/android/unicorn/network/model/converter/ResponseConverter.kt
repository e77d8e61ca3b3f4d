/*
 * Turns a network response into its domain model; each subclass defines convert.
 */
package com.oblera.pulse.android.unicorn.network.model.converter

abstract class ResponseConverter<Response, Model> {
    abstract fun convert(response: Response): Model
}
