/*
 * Lists a child injector for FavoritesQnaFragment on this module. The Factory creates an injector
 * for one fragment instance, and every dependency it fills in comes from the parent component,
 * since no modules are added.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.feature.favorites.presentation.FavoritesQnaFragment;

@dagger.Module(subcomponents = ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease.FavoritesQnaFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeFavoritesQnaFragment$dba_storeRelease {

    @Subcomponent
    public interface FavoritesQnaFragmentSubcomponent extends AndroidInjector<FavoritesQnaFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesQnaFragment> { }
    }
}
