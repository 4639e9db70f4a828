package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.preferences.CacheStore
import preferences.PreferenceChangeListener
import preferences.SharedPreferencesContract

/**
 * The app's preferences over one Android SharedPreferences file, so that every instance reads
 * and writes the same values and they outlive the process. Listeners hear of changes made
 * through any instance.
 */
class SharedPreferencesStore(context: Context) : SharedPreferencesContract, CacheStore {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    // SharedPreferences holds its listeners weakly, so the wrappers are kept here.
    private val listeners =
        mutableMapOf<PreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean =
        preferences.getBoolean(key, default)

    fun readBoolean(key: String): Boolean = getBoolean(key, false)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /** Whatever is stored under [key], of any type, or null. */
    fun getPreference(key: String): Any? = preferences.all[key]

    override fun remove(vararg keys: String) {
        val editor = preferences.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    override fun addListener(listener: PreferenceChangeListener) {
        val wrapper = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            listener.onPreferenceChanged(key)
        }
        synchronized(listeners) { listeners.put(listener, wrapper) }
            ?.let { preferences.unregisterOnSharedPreferenceChangeListener(it) }
        preferences.registerOnSharedPreferenceChangeListener(wrapper)
    }

    override fun removeListener(listener: PreferenceChangeListener) {
        synchronized(listeners) { listeners.remove(listener) }
            ?.let { preferences.unregisterOnSharedPreferenceChangeListener(it) }
    }

    fun registerListener(listener: PreferenceChangeListener) = addListener(listener)

    fun unregisterListener(listener: PreferenceChangeListener) = removeListener(listener)

    companion object {
        private const val FILE_NAME = "torrerix_preferences"

        @Volatile
        private var instance: SharedPreferencesStore? = null

        @Volatile
        private var appContext: Context? = null

        /** Gives [getInstance] the application context; the application calls it on create. */
        @JvmStatic
        fun init(context: Context) {
            // A new application (another test's, under Robolectric) gets a store over its own files.
            val application = context.applicationContext
            if (application !== appContext) {
                appContext = application
                instance = null
            }
        }

        /** The process-wide store; [init] must have run before the first call. */
        @JvmStatic
        fun getInstance(): SharedPreferencesStore =
            instance ?: synchronized(this) {
                instance ?: SharedPreferencesStore(
                    checkNotNull(appContext) { "SharedPreferencesStore.init(context) was not called" }
                ).also { instance = it }
            }
    }
}
