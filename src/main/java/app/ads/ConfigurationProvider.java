/*
 * Builds a store on each get call. It pulls values from its six providers and describes the store
 * in a StoreSpec with the given uri, a default schema, enabled set to false and a migration from
 * MigrationFactory. It then hands that spec to the module's store factory. Construction only saves
 * the module and the providers.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

public final class ConfigurationProvider implements InstanceProvider {
    public final StoreModule factory;
    public final InstanceProvider contextProvider;
    public final InstanceProvider uriProvider;
    public final InstanceProvider dataProvider;
    public final InstanceProvider optionsProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider keyProvider;

    @Override
    public final Object get() {
        StoreModule storeModule = this.factory;
        // contextProvider must be a ContextHolder and settingsProvider a MigrationProvider, or
        // these casts throw ClassCastException.
        Context context = ((ContextHolder) this.contextProvider).getContext();
        Uri uri = (Uri) this.uriProvider.get();
        FileManager fileManager = (FileManager) this.dataProvider.get();
        FlagDefaults defaultFlags = (FlagDefaults) this.optionsProvider.get();
        MigrationFlagStore flag = ((MigrationProvider) this.settingsProvider).get();
        OptionalValue opt = (OptionalValue) this.keyProvider.get();
        // All providers are queried before the module is checked for null.
        Objects.requireNonNull(storeModule);
        StoreSpecBuilder builder = StoreSpec.builder();
        // A null uri fails here with the message "Null uri" before the spec is built.
        Objects.requireNonNull(uri, "Null uri");
        builder.uri = uri;
        builder.setSchema(SchemaMessage.getDefaultInstance());
        builder.setEnabled(false);
        builder.setMigration(MigrationFactory.create(context, storeModule.settings, defaultFlags, flag, opt));
        StoreSpec spec = builder.build();
        return storeModule.storeFactory.create(spec);
    }

    public ConfigurationProvider(StoreModule storeModule, InstanceProvider contextProvider, InstanceProvider uriProvider, InstanceProvider dataProvider, InstanceProvider optionsProvider, InstanceProvider settingsProvider, InstanceProvider keyProvider) {
        this.factory = storeModule;
        this.contextProvider = contextProvider;
        this.uriProvider = uriProvider;
        this.dataProvider = dataProvider;
        this.optionsProvider = optionsProvider;
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
    }
}
