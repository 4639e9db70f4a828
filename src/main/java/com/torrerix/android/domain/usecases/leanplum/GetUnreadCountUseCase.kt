/*
 * Returns the repository's unreadMessagesCount flow unchanged, typed as Flow<Any?>, so callers
 * must cast an emitted count themselves.
 */
package com.torrerix.android.domain.usecases.leanplum

import com.torrerix.android.domain.repository.clevertap.CleverTapRepository
import kotlinx.coroutines.flow.Flow

class GetUnreadCountUseCase(
    private val clevertapInboxRepository: CleverTapRepository
) : LeanplumResetUseCase {

    override operator fun invoke(): Flow<Any?> {
        return clevertapInboxRepository.unreadMessagesCount
    }
}
