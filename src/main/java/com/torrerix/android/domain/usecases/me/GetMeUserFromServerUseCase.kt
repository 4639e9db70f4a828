package com.torrerix.android.domain.usecases.me

import com.torrerix.android.common.domain.model.me.MeUser

/**
 * Fetches the signed-in user from the server and stores it; null when the fetch failed.
 * Without [forceInstantFetch] overlapping callers share one request.
 */
interface GetMeUserFromServerUseCase {
    suspend operator fun invoke(forceInstantFetch: Boolean = false): MeUser?
}

/** The name GetMeUserUseCaseImpl implements it under. */
typealias GetMeUserUseCase = GetMeUserFromServerUseCase
