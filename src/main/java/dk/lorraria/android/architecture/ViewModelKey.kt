/*
 * Map key annotation that lets Dagger binding methods file ViewModel providers under their KClass
 * for ViewModelFactory.
 */
package dk.lorraria.android.architecture

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(value = AnnotationRetention.RUNTIME)
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
