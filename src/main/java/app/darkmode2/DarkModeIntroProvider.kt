/*
 * Exposes, as a ValueFlowSupplier, the repository's flow telling whether the dark mode intro was
 * already displayed.
 */
package app.darkmode2

import app.darkmode.DarkModeIntroRepository
import kotlinx.coroutines.flow.Flow

class DarkModeIntroProvider(
    private val darkModeIntroRepository: DarkModeIntroRepository
) : ValueFlowSupplier<Boolean> {

    override fun invoke(): Flow<Boolean> = darkModeIntroRepository.wasDarkModeIntroDisplayed()
}
