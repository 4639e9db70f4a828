package app.darkmode

import darkmode.DarkModeDataStore
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of the DarkModeIntroRepository interface.
 *
 * This class provides the concrete implementation for managing dark mode intro displayed state.
 */
class DarkModeIntroRepositoryImpl(
    private val darkModeDataStore: DarkModeDataStore
) : DarkModeIntroRepository {

    /**
     * Save flag indicating whether the dark mode intro has been displayed.
     *
     * @param isDisplayed Boolean flag
     */
    override suspend fun saveDarkModeIntroDisplayed(isDisplayed: Boolean) {
        // No local caching or validation happens here, so every write goes straight to the data
        // store and observers of its flow see the new value.
        darkModeDataStore.saveDarkModeIntroDisplayed(isDisplayed)
    }

    /**
     * Check if the dark mode intro was displayed before.
     *
     * @return Flow of the Boolean flag
     */
    override fun wasDarkModeIntroDisplayed(): Flow<Boolean> {
        // The returned flow comes straight from the data store; callers should collect it rather
        // than read it once, since later saves are emitted on the same flow.
        return darkModeDataStore.wasDarkModeIntroDisplayed()
    }
}
