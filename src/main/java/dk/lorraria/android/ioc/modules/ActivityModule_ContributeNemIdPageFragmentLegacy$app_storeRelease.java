/*
 * Registers NemIdPageFragmentLegacy with dagger.android by declaring its injector subcomponent and
 * binding the subcomponent's factory into the class-keyed injector map. Its key is distinct from
 * the one for NemIdPageFragment, so each fragment class gets its own entry.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.NemIdPageFragmentLegacy;

@Module(subcomponents = ActivityModule_ContributeNemIdPageFragmentLegacy$app_storeRelease.NemIdPageFragmentLegacySubcomponent.class)
public abstract class ActivityModule_ContributeNemIdPageFragmentLegacy$app_storeRelease {
    /**
     * The private constructor keeps the module from being instantiated, since it contains only
     * binding declarations.
     */
    private ActivityModule_ContributeNemIdPageFragmentLegacy$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(NemIdPageFragmentLegacy.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NemIdPageFragmentLegacySubcomponent.Factory builder);

    @Subcomponent
    public interface NemIdPageFragmentLegacySubcomponent extends AndroidInjector<NemIdPageFragmentLegacy> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NemIdPageFragmentLegacy> {}
    }
}
