/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package dk.lorraria.android.ioc.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
