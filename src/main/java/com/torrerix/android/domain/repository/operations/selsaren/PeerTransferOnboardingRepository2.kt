/*
 * Passes peer transfer onboarding flags straight through to an OnboardingDataSource. The three
 * read methods return its Flows of Booleans, and the three suspend setters each forward one
 * Boolean. Nothing is cached, mapped or held as state here.
 */
package com.torrerix.android.domain.repository.operations.selsaren

import app.onboarding.OnboardingDataSource
import kotlinx.coroutines.flow.Flow

class PeerTransferOnboardingRepository2(
    private val dataSource: OnboardingDataSource,
) : PeerTransferOnboardingRepository  {
    // ------------------
    // region Properties
    // ------------------
    override fun isFirstTimeAcceptOperation(): Flow<Boolean> = dataSource.isFirstTimeAcceptOperation()
    override fun isFirstTimeHideOperation(): Flow<Boolean> = dataSource.isFirstTimeHideOperation()
    override fun isOnboardingCompleted(): Flow<Boolean> = dataSource.isOnboardingCompleted()
    // endregion
    // ---------------
    // region Methods
    // ---------------
    override suspend fun setFirstTimeAcceptOperation(
        isAccepted: Boolean
    ) = dataSource.setFirstTimeAcceptOperation(isAccepted)

    /**
     * Each setter returns whatever the data source's setter returns, because the expression body
     * gives it no type of its own. No order between the setters is enforced here.
     */
    override suspend fun setIsOnboardingCompleted(
        isCompleted: Boolean
    ) = dataSource.setIsOnboardingCompleted(isCompleted)

    override suspend fun setFirstTimeHideOperation(
        isHidden: Boolean
    ) = dataSource.setFirstTimeHideOperation(isHidden)
    // endregion
}
