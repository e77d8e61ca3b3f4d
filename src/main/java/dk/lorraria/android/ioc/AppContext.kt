/*
 * Runtime-retained marker annotation with no members or target restrictions.
 */
package dk.lorraria.android.ioc

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class AppContext
