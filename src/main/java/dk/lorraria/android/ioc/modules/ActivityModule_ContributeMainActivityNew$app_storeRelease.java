/*
 * Registers MainActivity with dagger.android by declaring a subcomponent that injects the activity
 * and binding its factory into the class-keyed map that AndroidInjector lookups read when the
 * activity requests injection.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.activity.MainActivity;

@Module(subcomponents = ActivityModule_ContributeMainActivityNew$app_storeRelease.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivityNew$app_storeRelease {
    /**
     * The private constructor exists only to prevent instances of the abstract module.
     */
    private ActivityModule_ContributeMainActivityNew$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
