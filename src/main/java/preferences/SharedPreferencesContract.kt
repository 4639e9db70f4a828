package preferences

/**
 * Key-value preferences kept on disk (the JWT, device id, flags and counters). A value written
 * through one instance is read back by every other instance and after a restart.
 */
interface SharedPreferencesContract {

    /** The stored text for [key], or null when nothing is stored under it. */
    fun getString(key: String): String?

    /** Stores [value] under [key]; a null value removes the key. */
    fun putString(key: String, value: String?)

    fun put(key: String, value: String?) = putString(key, value)

    fun saveString(key: String, value: String?) = putString(key, value)

    fun getBoolean(key: String, default: Boolean = false): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    fun getInt(key: String, default: Int = 0): Int

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    /** Drops each of [keys]; keys that hold nothing are skipped. */
    fun remove(vararg keys: String)

    fun removeKeys(vararg keys: String) = remove(*keys)
}
