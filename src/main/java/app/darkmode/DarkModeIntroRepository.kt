package app.darkmode

import kotlinx.coroutines.flow.Flow

/** Whether the dark-mode intro was shown once on this device (kept in the dark-mode data store). */
interface DarkModeIntroRepository {
    suspend fun saveDarkModeIntroDisplayed(isDisplayed: Boolean)

    fun wasDarkModeIntroDisplayed(): Flow<Boolean>
}
