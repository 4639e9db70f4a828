/*
 * Forwards the flow from the CleverTap repository's clearInbox call unchanged, so what it emits
 * comes entirely from that repository.
 */
package com.torrerix.android.domain.usecases.leanplum

import com.torrerix.android.domain.repository.clevertap.CleverTapRepository
import kotlinx.coroutines.flow.Flow

class ClearInboxUseCase(
    private val clevertapInboxRepository: CleverTapRepository
) : LeanplumSyncUseCase {

    override operator fun invoke(): Flow<Any?> {
        return clevertapInboxRepository.clearInbox()
    }
}
