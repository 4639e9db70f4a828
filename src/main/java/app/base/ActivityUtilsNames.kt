package app.base

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The helpers of ActivityUtils.kt under the class name their callers use. */
object ActivityUtils {
    /** The app's default preference store ([Context.dataStore]). */
    @JvmStatic
    fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)
}
