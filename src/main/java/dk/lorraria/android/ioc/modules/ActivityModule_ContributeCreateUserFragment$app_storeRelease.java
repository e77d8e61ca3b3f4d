/*
 * Declares an injector subcomponent for CreateUserFragment and binds its factory into the
 * dagger.android map of factories keyed by class. An AndroidInjector lookup for that class then
 * creates the subcomponent that fills the fragment's injected fields.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.fragment.CreateUserFragment;

@Module(subcomponents = ActivityModule_ContributeCreateUserFragment$app_storeRelease.CreateUserFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeCreateUserFragment$app_storeRelease {
    private ActivityModule_ContributeCreateUserFragment$app_storeRelease() {}

    /**
     * The ClassKey must match the injected type; a duplicate key in the same map fails the graph
     * build.
     */
    @Binds @IntoMap @ClassKey(CreateUserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CreateUserFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CreateUserFragmentSubcomponent extends AndroidInjector<CreateUserFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateUserFragment> {}
    }
}
