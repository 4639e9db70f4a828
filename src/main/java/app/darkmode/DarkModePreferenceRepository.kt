package app.darkmode

import darkmode.DarkModeDataStore
import kotlinx.coroutines.flow.Flow

/** The user's dark-mode choice, read as a stream and saved (DarkModePreferenceRepositoryImpl). */
interface DarkModePreferenceRepository {
    fun getDarkModePreference(): Flow<Int?>

    suspend fun saveDarkModePreference(preference: Int)
}

/** The data store's preference stream, in the call form the repository uses. */
internal fun DarkModeDataStore.getDarkModePreference(): Flow<Int> = darkModePreference
