/*
 * Registers AcceptEulaFragment with dagger.android. A subcomponent injects the fragment's fields,
 * and its factory goes into the multibound map of injector factories keyed by class, which is
 * where an AndroidInjector lookup for that fragment finds it.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.startup.AcceptEulaFragment;

@Module(subcomponents = ActivityModule_ContributeAcceptEulaFragment$app_storeRelease.AcceptEulaFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeAcceptEulaFragment$app_storeRelease {
    /**
     * The private constructor keeps this module uninstantiated, since it only carries binding
     * declarations.
     */
    private ActivityModule_ContributeAcceptEulaFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(AcceptEulaFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AcceptEulaFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AcceptEulaFragmentSubcomponent extends AndroidInjector<AcceptEulaFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AcceptEulaFragment> {}
    }
}
