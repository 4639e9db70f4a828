package app.storage;

import android.content.Context;

import app.language.datastore.LanguageStore;

import inject.Preconditions;
import inject.ViewModelFactory;

public abstract class FactoryHolder implements ViewModelFactory {
    /**
     * The provided store goes through Preconditions.checkNotNull before the cast to LanguageStore.
     */
    public static LanguageStore fromContext(Context context) {
        return (LanguageStore) Preconditions.checkNotNull(StorageModule.INSTANCE.provideStorage(context));
    }
}
