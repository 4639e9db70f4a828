/*
 * Fetches the current me user from the account repository, saves it locally when the response has
 * data, and returns it, or null when the fetch fails. Callers that do not force an instant fetch
 * share one running fetch, held in getMeUserFromServerDeferred and started in sharedFetchScope, so
 * concurrent calls await the same result. A forced call always runs its own fetch. getMeUser logs
 * repository exceptions, clears the stored user when the response reports an unauthenticated
 * error, and otherwise maps the data and saves it.
 */
package com.torrerix.android.domain.usecases.me

import app.error2.isUnauthenticated
import app.error.throwableToInfo
import app.logging4.LogDispatcher
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.mappers.me.toMeUser
import com.torrerix.android.domain.repository.account.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetMeUserUseCaseImpl(
    private val meRepository: AccountRepository
) : GetMeUserUseCase {

    /**
     * Holds the latest shared fetch. It is replaced once it is no longer active, so a finished
     * result is never handed to a later caller.
     */
    private var getMeUserFromServerDeferred: Deferred<MeUser?>? = null

    /**
     * Runs the shared fetch apart from any one caller, so that a cancelled caller does not
     * cancel the fetch for the others.
     */
    private val sharedFetchScope = CoroutineScope(SupervisorJob())

    override suspend operator fun invoke(forceInstantFetch: Boolean): MeUser? {
        return coroutineScope {
            if (forceInstantFetch) {
                getMeUser()
            } else {
                // Reuse a fetch that is still running instead of starting another one
                val sharedDeferred = synchronized(this@GetMeUserUseCaseImpl) {
                    // The check and the assignment run under one lock, so two callers cannot both
                    // start a fetch.
                    if (getMeUserFromServerDeferred?.isActive != true) {
                        getMeUserFromServerDeferred = sharedFetchScope.async {
                            getMeUser()
                        }
                    }
                    getMeUserFromServerDeferred
                }

                sharedDeferred?.await()
            }
        }
    }

    private suspend fun getMeUser(): MeUser? {
        val meResponseDeferred =
            runCatching {
                meRepository.getMeDeferred()
            }

        meResponseDeferred.exceptionOrNull()?.let { error ->
            val userMessage = error.throwableToInfo().message
            // Empty messages and the generic network request failure are skipped, so only other
            // exceptions are logged.
            if (userMessage.isNullOrEmpty()
                .not() && userMessage != "Failed to execute GraphQL http network request"
            ) {
                LogDispatcher.errorMessage(
                    "Unable to get me data due ${error.throwableToInfo().message}",
                    error
                )
            }
        }

        val meResponse = meResponseDeferred.getOrNull()

        return when {
            // Any server error yields null. Only an unauthenticated error also clears the stored
            // user.
            meResponse?.hasErrors == true -> {
                null.also {
                    if (meResponse.errors.isUnauthenticated()) {
                        meRepository.clearMeUserTable()
                    }
                }
            }

            else -> {
                val meResponseData = meResponse?.data

                meResponseData
                    ?.me
                    .toMeUser()?.also { meUser ->
                        meRepository.updateMeUser(meUser)
                    }
            }
        }
    }
}
