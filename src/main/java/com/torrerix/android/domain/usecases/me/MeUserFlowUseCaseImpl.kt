/*
 * Exposes the repository's stored me user as a flow and copies each emitted user's timezone and
 * language preference into UserAttributes.
 */
package com.torrerix.android.domain.usecases.me

import app.di.UserAttributes
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.repository.account.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MeUserFlowUseCaseImpl(
    private val repository: AccountRepository
) : MeStateUseCase {

    override fun invoke(): Flow<MeUser> {
        return repository.getMeUserFlow()
            .map {
                UserAttributes.setTimezone(it?.timezone)
                UserAttributes.setLanguagePreference(it?.languagePreference)
                // A null emission fails the flow with IllegalStateException, after the attributes
                // have been set with null values.
                return@map it ?: throw IllegalStateException("Me user should not be null")
            }
    }

    /**
     * Return a Flow containing the MeUser or null if not available.
     */
    override fun getMeOrNull(): Flow<MeUser?> {
        return repository.getMeUserFlow()
            .onEach {
                // Unlike invoke, nulls pass through and leave UserAttributes unchanged.
                it?.let {
                    UserAttributes.setTimezone(it.timezone)
                    UserAttributes.setLanguagePreference(it.languagePreference)
                }
            }
    }
}
