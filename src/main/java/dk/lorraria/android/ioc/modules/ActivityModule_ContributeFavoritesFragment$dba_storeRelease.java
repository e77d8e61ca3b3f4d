/*
 * Declares a subcomponent for FavoritesFragment, built per fragment by its nested Factory. With no
 * modules of its own, the subcomponent can inject only types the enclosing component already knows
 * how to provide.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.favorites.presentation.FavoritesFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFavoritesFragment$dba_storeRelease.FavoritesFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFavoritesFragment$dba_storeRelease {

    @Subcomponent
    public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesFragment> { }
    }
}
