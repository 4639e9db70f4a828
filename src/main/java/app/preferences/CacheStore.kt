package app.preferences

import preferences.PreferenceChangeListener

/** A preferences store that tells listeners which key changed. */
interface CacheStore {

    fun addListener(listener: PreferenceChangeListener)

    fun removeListener(listener: PreferenceChangeListener)
}
