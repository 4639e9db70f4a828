package app.darkmode

import darkmode.DarkModeDataStore
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of the DarkModePreferenceRepository interface.
 */
class DarkModePreferenceRepositoryImpl(
    private val darkModeDataStore: DarkModeDataStore
) : DarkModePreferenceRepository {

    /**
     * Get the user's preferred dark mode setting.
     * Delegates to DarkModeDataStore.
     *
     * @return Flow<Int?> The dark mode preference as an integer.
     */
    override fun getDarkModePreference(): Flow<Int?> {
        // A null value in the flow means no preference has been stored yet, so callers must supply
        // their own default rather than treating null as a mode.
        return darkModeDataStore.getDarkModePreference()
    }

    /**
     * Save the user's dark mode preference.
     * Delegates to DarkModeDataStore.
     *
     * @param preference The dark mode preference as an integer.
     */
    override suspend fun saveDarkModePreference(preference: Int) {
        // The integer is stored unchanged, with no range check here, so callers must pass only
        // values that readers of getDarkModePreference understand.
        darkModeDataStore.saveDarkModePreference(preference)
    }
}
