/*
 * Registers MapListingsFragment with dagger.android: it declares an injector subcomponent for that
 * fragment and binds the subcomponent's factory into the map of injector factories under
 * MapListingsFragment.class, which is the key injection requests look up.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.MapListingsFragment;

@Module(subcomponents = ActivityModule_ContributeListingsFragment$app_storeRelease.MapListingsFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeListingsFragment$app_storeRelease {
    /**
     * The private constructor blocks instantiation of this declaration-only module.
     */
    private ActivityModule_ContributeListingsFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(MapListingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MapListingsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MapListingsFragmentSubcomponent extends AndroidInjector<MapListingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapListingsFragment> {}
    }
}
