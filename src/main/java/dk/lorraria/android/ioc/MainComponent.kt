/*
 * Root singleton Dagger graph built from the listed modules; the injector subcomponents that
 * ActivityModule contributes are its children and can use its singleton bindings.
 */
package dk.lorraria.android.ioc

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.ioc.modules.ActivityModule
import dk.lorraria.android.ioc.modules.DbaModule
import dk.lorraria.android.ioc.modules.FormatterModule
import dk.lorraria.android.ioc.modules.ViewModelModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
    AndroidSupportInjectionModule::class,
    FormatterModule::class,
    DbaModule::class,
    ActivityModule::class,
    ViewModelModule::class,
    FlavorModule::class])
interface MainComponent {

    /**
     * The only direct injection method; other classes are injected through the injectors
     * contributed in ActivityModule.
     */
    fun inject(dbaApplication: DbaApplication): Unit
}
