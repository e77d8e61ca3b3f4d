/*
 * Supplies PersistentApplicationSettings objects to Dagger. get() takes a Context from the stored
 * provider and passes it to newInstance, which calls the constructor. This class keeps no
 * instance, so each get() call builds a new settings object.
 */
package dk.lorraria.android.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistentApplicationSettings_Factory implements Factory<PersistentApplicationSettings> {
    /**
     * The Context is read through this provider on each get() call, not once when the factory is
     * built.
     */
    public final Provider<Context> contextProvider;

    public PersistentApplicationSettings_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PersistentApplicationSettings get() {
        return newInstance(contextProvider.get());
    }

    /**
     * These static entry points build the factory or a settings object directly, without going
     * through get().
     */
    public static PersistentApplicationSettings_Factory create(Provider<Context> contextProvider) {
        return new PersistentApplicationSettings_Factory(contextProvider);
    }

    public static PersistentApplicationSettings newInstance(Context context) {
        return new PersistentApplicationSettings(context);
    }
}
