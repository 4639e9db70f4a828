/*
 * Saves account preferences through the repository, then reloads the current user and returns the
 * repository's result unchanged.
 */
package com.torrerix.android.domain.usecases.account

import app.preferences.AccountPreferences
import app.user.GetMeUserUseCase
import com.torrerix.android.domain.repository.account.PreferencesRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class UpdatePreferencesUseCase(
    private val updatePreferencesRepository: PreferencesRepository,
    private val getMeUserUseCase: GetMeUserUseCase
) : UpdateAccountUseCase {

    /**
     * The reload takes its first emitted value or none, and its errors are swallowed, so it never
     * changes the result; errors from updatePreferences itself still propagate.
     */
    override suspend operator fun invoke(accountPreferences: AccountPreferences? ): AccountPreferences? =
        updatePreferencesRepository
            .updatePreferences(accountPreferences)
            .also {
                // Reload the user after the preferences change
                getMeUserUseCase(true).catch { }.firstOrNull()
            }
}
