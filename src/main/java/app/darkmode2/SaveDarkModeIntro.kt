/*
 * Suspend callback that stores the given flag as the repository's dark mode intro displayed value.
 */
package app.darkmode2

import app.darkmode.DarkModeIntroRepository

class SaveDarkModeIntro(
    private val darkModeIntroRepository: DarkModeIntroRepository
) : SuspendBooleanCallback {

    override suspend fun invoke(value: Boolean) {
        darkModeIntroRepository.saveDarkModeIntroDisplayed(value)
    }
}
