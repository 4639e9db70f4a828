/*
 * Serves the current user from two sources: a remote flow, and a local MeUser store that can be
 * read, updated and cleared. Nothing here copies remote data into the local store, so callers do
 * that through updateMeUser.
 */
package com.torrerix.android.domain.repository.account

import com.torrerix.android.common.domain.model.me.MeUser
import data.repository.me.MeLocalDataSource
import data.repository.me.MeRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AccountRepositoryImpl(
    private val remoteDataSource: MeRemoteDataSource,
    private val meLocalDataSource: MeLocalDataSource,
) : AccountRepository {

    /**
     * Suspends for the first remote emission only; first() then cancels the rest of the flow.
     */
    override suspend fun getMeDeferred() = remoteDataSource.getMe().first()

    override fun getMeFlow() = remoteDataSource.getMe()

    override fun getMeUserFlow(): Flow<MeUser?> {
        return meLocalDataSource.getMeUser()
    }

    override suspend fun updateMeUser(user: MeUser) {
        meLocalDataSource.updateMeUser(user)
    }

    override suspend fun clearMeUserTable() {
        meLocalDataSource.clearMeUserTable()
    }
}
