/*
 * Registers BrowseFragment with dagger.android by declaring an injector subcomponent for it and
 * putting that subcomponent's factory into the class-keyed map that injection lookups read.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.BrowseFragment;

@Module(subcomponents = ActivityModule_ContributeBrowseFragment$app_storeRelease.BrowseFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeBrowseFragment$app_storeRelease {
    private ActivityModule_ContributeBrowseFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(BrowseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BrowseFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BrowseFragment> {}
    }
}
