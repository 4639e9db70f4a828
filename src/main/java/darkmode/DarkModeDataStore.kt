package darkmode

import kotlinx.coroutines.flow.Flow

/** The stored dark-mode choice (an AppCompatDelegate night mode, -1 when none) and whether its intro was shown. */
interface DarkModeDataStore {
    val darkModePreference: Flow<Int>

    fun wasDarkModeIntroDisplayed(): Flow<Boolean>

    suspend fun saveDarkModeIntroDisplayed(displayed: Boolean)

    suspend fun saveDarkModePreference(preference: Int)
}
