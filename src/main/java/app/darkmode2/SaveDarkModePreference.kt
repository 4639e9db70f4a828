/*
 * Suspend callback that passes the given Int straight to the repository as the saved dark mode
 * preference.
 */
package app.darkmode2

import app.darkmode.DarkModePreferenceRepository

class SaveDarkModePreference(
    private val darkModePreferencesRepository: DarkModePreferenceRepository
) : SuspendIntCallback {

    override suspend fun invoke(value: Int) {
        darkModePreferencesRepository.saveDarkModePreference(value)
    }
}
