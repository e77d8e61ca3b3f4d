/*
 * Registers DefaultWebViewFragment with dagger.android. Its subcomponent injects the fragment, and
 * the subcomponent's factory is bound into the class-keyed map of injector factories, so an
 * injection request for that class resolves here.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import dk.lorraria.android.ui.webviews.DefaultWebViewFragment;

@Module(subcomponents = ActivityModule_ContributeDefaultWebViewFragment$app_storeRelease.DefaultWebViewFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeDefaultWebViewFragment$app_storeRelease {
    /**
     * The private constructor prevents instances, because the module only holds abstract binding
     * declarations.
     */
    private ActivityModule_ContributeDefaultWebViewFragment$app_storeRelease() {}

    @Binds @IntoMap @ClassKey(DefaultWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DefaultWebViewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DefaultWebViewFragmentSubcomponent extends AndroidInjector<DefaultWebViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DefaultWebViewFragment> {}
    }
}
