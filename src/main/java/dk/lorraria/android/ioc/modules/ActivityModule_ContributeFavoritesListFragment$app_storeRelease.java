/*
 * Registers FavoritesFragment with dagger.android: a subcomponent carries out the fragment's
 * injection, and its factory is bound into the injector-factory map under the FavoritesFragment
 * class key, which injection lookups consult.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.FavoritesFragment;

@Module(subcomponents = ActivityModule_ContributeFavoritesListFragment$app_storeRelease.FavoritesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFavoritesListFragment$app_storeRelease {
    private ActivityModule_ContributeFavoritesListFragment$app_storeRelease() {}

    /**
     * The key is FavoritesFragment.class; the map entry is found through this key, not through the
     * module's name.
     */
    @Binds @IntoMap @ClassKey(FavoritesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FavoritesFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
    }
}
