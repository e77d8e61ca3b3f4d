/*
 * Gives GalleryActivity its own AndroidInjector subcomponent. The Factory takes one activity and
 * returns its injector; because no modules are listed, every dependency comes from the enclosing
 * component's bindings.
 */
package dk.lorraria.android.ioc.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import dk.lorraria.android.gallery.GalleryActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeGalleryActivity$dba_storeRelease.GalleryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGalleryActivity$dba_storeRelease {

    @Subcomponent
    public interface GalleryActivitySubcomponent extends AndroidInjector<GalleryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GalleryActivity> { }
    }
}
