package app.storage;

import android.content.Context;

import app.language.datastore.LanguageStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class FactoryHolder implements Factory {
    /**
     * The provided store goes through Preconditions.checkNotNullFromProvides before the cast to LanguageStore.
     */
    public static LanguageStore fromContext(Context context) {
        return (LanguageStore) Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideStorage(context));
    }
}
