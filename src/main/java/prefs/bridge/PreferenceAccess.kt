package prefs.bridge

/** Reads a stored string by its key (SharedPreferencesReader). */
interface PreferenceReader {
    operator fun invoke(key: String): String?
}

/** Stores a string under its key (SharedPreferencesWriter). */
interface PreferenceWriter {
    operator fun invoke(key: String)
}
