/*
 * Builds SharedPreferencesStore instances from a Context and hands them out typed as either
 * CacheStore or SharedPreferencesContract.
 */
package app.cache.factory

import android.content.Context
import app.prefs.SharedPreferencesStore
import cache.CacheStore
import cache.SharedPreferencesContract

/**
 * Factory for cache stores.
 */
object CacheFactory {
    fun createCacheStore(appContext: Context): CacheStore {
        return SharedPreferencesStore(appContext)
    }

    fun createSnapshotStore(appContext: Context): SharedPreferencesContract {
        // Each call constructs a new instance, separate from any that createCacheStore returned.
        return SharedPreferencesStore(appContext)
    }
}
