/*
 * Supplies the stored dark mode preference as an Int flow, mapping each null emission to -1 so
 * collectors never receive null.
 */
package app.darkmode2

import app.darkmode.DarkModePreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DarkModePreferenceProvider(
    private val darkModePreferencesRepository: DarkModePreferenceRepository
) : FlowSupplier<Int> {
    override fun invoke(): Flow<Int> = darkModePreferencesRepository.getDarkModePreference().map { it ?: -1 }
}
