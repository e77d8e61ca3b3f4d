/*
 * Registers ListingOwnerToolbarDeleteFragment with dagger.android. The nested subcomponent injects
 * the fragment's fields, and its factory is added to the class-keyed map of injector factories, so
 * an AndroidInjector request for that fragment type is served by this entry.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.ListingOwnerToolbarDeleteFragment;

@Module(subcomponents = ActivityModule_ContributeListingOwnerToolbarDeleteFragment$app_storeRelease.ListingOwnerToolbarDeleteFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeListingOwnerToolbarDeleteFragment$app_storeRelease {
    private ActivityModule_ContributeListingOwnerToolbarDeleteFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(ListingOwnerToolbarDeleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ListingOwnerToolbarDeleteFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ListingOwnerToolbarDeleteFragmentSubcomponent extends AndroidInjector<ListingOwnerToolbarDeleteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ListingOwnerToolbarDeleteFragment> {}
    }
}
