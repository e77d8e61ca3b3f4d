/*
 * Registers NemIdPageFragment with dagger.android. A nested subcomponent injects the fragment, and
 * its factory is bound into the map of injector factories keyed by class, so an injection lookup
 * for that fragment type finds this entry.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.NemIdPageFragment;

@Module(subcomponents = ActivityModule_ContributeNemIdPageFragment$app_storeRelease.NemIdPageFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeNemIdPageFragment$app_storeRelease {
    private ActivityModule_ContributeNemIdPageFragment$app_storeRelease() {}

    /**
     * The key is the fragment's class, so this entry stays separate from the one for
     * NemIdPageFragmentLegacy.
     */
    @Binds @IntoMap @ClassKey(NemIdPageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NemIdPageFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface NemIdPageFragmentSubcomponent extends AndroidInjector<NemIdPageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NemIdPageFragment> {}
    }
}
